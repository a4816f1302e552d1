/*
 * Maps each Java field to the JSON member name that Gson reads and writes for it. When asked for a
 * field's name, the strategy looks for a RemoteKey annotation and resolves its short key in three
 * stages: a string switch for keys a to d, then a hash switch for the other built-in keys, then
 * three decoder classes in a fixed order. Each built-in entry rebuilds its name from a byte array
 * by undoing a chained XOR and reading the result as UTF-8. The first stage to give a non-null
 * name wins. If no stage does, or the field carries no such annotation, the field's own Java name
 * is used.
 */
package ad.config.remote;

import app.config.online.ConfigKeyDecoderP;
import app.config.online.ConfigStringDecoderT;
import app.config.online.KeyStringDecoder;
import com.google.gson.FieldNamingStrategy;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Holds no fields and keeps nothing between calls, so each lookup redoes the byte work and one
 * call cannot affect another.
 */
public final class AnnotatedFieldNamingStrategy implements FieldNamingStrategy {
    /**
     * Gson uses the returned string as the JSON member name when writing and when reading, so
     * changing an entry changes which JSON key the annotated field binds to in both directions.
     */
    @Override
    public String translateName(Field f) {
        // Only annotations declared directly on this field are examined.
        Annotation[] declaredAnnotations = f.getDeclaredAnnotations();
        // Annotations are visited in the order reflection returns them. The method returns at the
        // first RemoteKey whose key resolves, so later annotations are then never looked at.
        for (Annotation annotation : ArraysKt.asIterable(declaredAnnotations)) {
            // The cast below is needed because the array elements are typed as plain Annotation.
            // Annotations of any other type fail this check and are skipped.
            if (annotation instanceof RemoteKey) {
                // Every built-in entry below uses a key of one or two characters: a letter,
                // optionally followed by a digit.
                String k = ((RemoteKey) annotation).value();
                // Null means "not yet resolved". Each later stage runs only while it is still
                // null.
                String translated = null;
                // This first stage covers just the four keys a, b, c and d. Any other key leaves
                // translated null and falls through to the hash switch.
                switch (k) {
                    case "a": {
                        // Thirteen stored bytes, so the loop below starts at index 12.
                        byte[] bytes = {-61, -74, -44, -72, -47, -78, -15, -98, -16, -124, -10, -103, -11};
                        // The loop must run from the last index down, so that each step XORs
                        // bytes[i] with a neighbour that still holds its stored value. Running
                        // upward would use already-restored neighbours and give different bytes.
                        // For a made-up array {1, 3, 6}: index 2 becomes 6^3=5, then index 1
                        // becomes 3^1=2, leaving {1, 2, 5} before byte 0 is handled.
                        for (int i = 12; i >= 1; --i) {
                            // Both bytes are widened to int for the XOR, and the compound
                            // assignment narrows the result back to byte, so negative stored
                            // values need no cast.
                            bytes[i] ^= bytes[i - 1];
                        }
                        // Byte 0 has no predecessor, so it gets its own constant. This must come
                        // after the loop, because index 1 needed byte 0's stored value.
                        bytes[0] ^= -77;
                        // The restored bytes are read as UTF-8, so one character could span more
                        // than one array slot.
                        translated = new String(bytes, Charsets.UTF_8);
                        // Because translated is now non-null, the hash stage and all three
                        // decoders are skipped.
                        break;
                    }
                    // Key b: eleven bytes, so the chain starts at index 10.
                    case "b": {
                        byte[] bytes = {108, 3, 96, 11, 72, 39, 73, 61, 79, 32, 76};
                        for (int i = 10; i >= 1; --i) {
                            bytes[i] ^= bytes[i - 1];
                        }
                        // XOR with 0 leaves byte 0 as stored, so for this key the first byte is
                        // already in its final form.
                        bytes[0] ^= 0;
                        translated = new String(bytes, Charsets.UTF_8);
                        break;
                    }
                    // Key c: ten bytes, decoded by the same chain with its own constant for byte
                    // 0.
                    case "c": {
                        byte[] bytes = {-111, -16, -110, -47, -66, -48, -92, -42, -71, -43};
                        for (int i = 9; i >= 1; --i) {
                            bytes[i] ^= bytes[i - 1];
                        }
                        bytes[0] ^= -27;
                        translated = new String(bytes, Charsets.UTF_8);
                        break;
                    }
                    // Key d: eleven bytes, indices 10 down to 1, then byte 0.
                    case "d": {
                        byte[] bytes = {24, 125, 24, 104, 36, 77, 35, 72, 11, 109, 10};
                        for (int i = 10; i >= 1; --i) {
                            bytes[i] ^= bytes[i - 1];
                        }
                        bytes[0] ^= 124;
                        translated = new String(bytes, Charsets.UTF_8);
                        break;
                    }

                }
                // Reached for every key except a to d, since those four always set translated.
                if (translated == null) {
                    // Dispatch on the key's hash, then confirm the exact key
                    switch (k.hashCode()) {
                        // 3087 is the hash of "b1": 'b' (98) times 31 plus '1' (49). For a
                        // one-character key the hash is just the character code, so "e" hashes to
                        // 101.
                        case 3087: {
                            // A hash match alone is not proof, since other strings can share the
                            // value. A mismatch leaves translated null, and the break below exits
                            // the switch.
                            if (k.equals("b1")) {
                                byte[] bytes = {-104, -9, -102, -1, -96, -52, -88, -47};
                                for (int i = 7; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -16;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3088 = 98*31 + '2' (50), the hash of "b2". The entry has five bytes, so
                        // the loop starts at 4.
                        case 3088: {
                            if (k.equals("b2")) {
                                byte[] bytes = {-48, -79, -1, -118, -25};
                                for (int i = 4; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -92;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3118 = 'c' (99) times 31 plus 49, the hash of "c1". Twelve bytes.
                        case 3118: {
                            if (k.equals("c1")) {
                                byte[] bytes = {27, 116, 25, 124, 53, 91, 47, 74, 56, 78, 47, 67};
                                for (int i = 11; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 115;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3119 is the hash of "c2", one more than "c1" because '2' is one above
                        // '1'. Four bytes.
                        case 3119: {
                            if (k.equals("c2")) {
                                byte[] bytes = {-28, -123, -42, -94};
                                for (int i = 3; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -112;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3149 = 'd' (100) times 31 plus 49, the hash of "d1".
                        case 3149: {
                            if (k.equals("d1")) {
                                byte[] bytes = {116, 27, 118, 19, 82, 39, 83, 60};
                                for (int i = 7; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 28;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3150 is the hash of "d2". Four bytes, so indices 3 down to 1.
                        case 3150: {
                            if (k.equals("d2")) {
                                byte[] bytes = {-37, -70, -1, -117};
                                for (int i = 3; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -81;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3180 = 'e' (101) times 31 plus 49, the hash of "e1". Seven bytes.
                        case 3180: {
                            if (k.equals("e1")) {
                                byte[] bytes = {88, 60, 69, 4, 113, 5, 106};
                                for (int i = 6; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 52;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3181 is the hash of "e2".
                        case 3181: {
                            if (k.equals("e2")) {
                                byte[] bytes = {13, 108, 37, 81};
                                for (int i = 3; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 121;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3211 = 'f' (102) times 31 plus 49, the hash of "f1". Fifteen bytes, the
                        // longest length used here together with i1 and r.
                        case 3211: {
                            if (k.equals("f1")) {
                                byte[] bytes = {-54, -93, -62, -84, -32, -119, -24, -122, -31, -78, -59, -84, -40, -69, -45};
                                for (int i = 14; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -82;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3212 is the hash of "f2". Five bytes.
                        case 3212: {
                            if (k.equals("f2")) {
                                byte[] bytes = {75, 42, 121, 13, 116};
                                for (int i = 4; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 63;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3242 = 'g' (103) times 31 plus 49, the hash of "g1".
                        case 3242: {
                            if (k.equals("g1")) {
                                byte[] bytes = {-5, -110, -13, -99, -47, -72, -39, -73, -48, -128, -27, -105};
                                for (int i = 11; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -97;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3243 is the hash of "g2".
                        case 3243: {
                            if (k.equals("g2")) {
                                byte[] bytes = {-12, -107, -58, -79};
                                for (int i = 3; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -128;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3273 = 'h' (104) times 31 plus 49, the hash of "h1". There is no h2
                        // entry: a key "h2" would hash to 3274, match no case and go on to the
                        // decoders.
                        case 3273: {
                            if (k.equals("h1")) {
                                byte[] bytes = {-22, -125, -30, -116, -64, -87, -56, -90, -63, -116, -29, -121, -30, -114};
                                for (int i = 13; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -114;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3304 = 'i' (105) times 31 plus 49, the hash of "i1".
                        case 3304: {
                            if (k.equals("i1")) {
                                byte[] bytes = {-13, -101, -12, -102, -3, -103, -16, -111, -1, -84, -37, -78, -58, -91, -51};
                                for (int i = 14; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -112;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3335 = 'j' (106) times 31 plus 49, the hash of "j1". Ten bytes.
                        case 3335: {
                            if (k.equals("j1")) {
                                byte[] bytes = {-9, -98, -8, -111, -62, -75, -36, -88, -53, -93};
                                for (int i = 9; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -128;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3366 = 'k' (107) times 31 plus 49, the hash of "k1". Five bytes.
                        case 3366: {
                            if (k.equals("k1")) {
                                byte[] bytes = {-48, -92, -35, -79, -44};
                                for (int i = 4; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -93;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3397 = 'l' (108) times 31 plus 49, the hash of "l1". Three bytes, so the
                        // loop runs only for indices 2 and 1.
                        case 3397: {
                            if (k.equals("l1")) {
                                byte[] bytes = {-112, -11, -121};
                                for (int i = 2; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -32;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3428 = 'm' (109) times 31 plus 49, the hash of "m1". Seven bytes.
                        case 3428: {
                            if (k.equals("m1")) {
                                byte[] bytes = {-13, -100, -20, -72, -63, -79, -44};
                                for (int i = 6; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -125;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // Case labels need not be in order. The one-character keys e to z follow,
                        // each labelled with its own character code.
                        case 101: {
                            if (k.equals("e")) {
                                byte[] bytes = {-125, -22, -104, -21, -97, -45, -68, -33, -76};
                                for (int i = 8; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -27;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 102 is the code of 'f'. Twelve bytes.
                        case 102: {
                            if (k.equals("f")) {
                                byte[] bytes = {-87, -63, -96, -46, -75, -48, -125, -13, -97, -2, -115, -27};
                                for (int i = 11; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -54;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 103 is the code of 'g'. Fourteen bytes.
                        case 103: {
                            if (k.equals("g")) {
                                byte[] bytes = {40, 70, 10, 101, 6, 109, 36, 74, 62, 91, 41, 95, 62, 82};
                                for (int i = 13; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 93;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 104 is the code of 'h'. Nine bytes.
                        case 104: {
                            if (k.equals("h")) {
                                byte[] bytes = {-115, -30, -127, -22, -71, -51, -76, -40, -67};
                                for (int i = 8; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -31;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 105 is the code of 'i'. Eleven bytes.
                        case 105: {
                            if (k.equals("i")) {
                                byte[] bytes = {-92, -54, -122, -23, -118, -31, -78, -58, -65, -45, -74};
                                for (int i = 10; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -47;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 106 is the code of 'j'.
                        case 106: {
                            if (k.equals("j")) {
                                byte[] bytes = {19, 124, 17, 116, 39, 83, 42, 70, 35};
                                for (int i = 8; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 123;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 107 is the code of 'k'. Thirteen bytes.
                        case 107: {
                            if (k.equals("k")) {
                                byte[] bytes = {-75, -33, -70, -39, -83, -28, -118, -2, -101, -23, -97, -2, -110};
                                for (int i = 12; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -48;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 108 is the code of 'l'. Its first nine stored bytes and its byte-0
                        // constant match the h1 entry. Each restored byte depends only on its own
                        // stored byte and the one before it, so the two results begin with the
                        // same nine bytes.
                        case 108: {
                            if (k.equals("l")) {
                                byte[] bytes = {-22, -125, -30, -116, -64, -87, -56, -90, -63, -110, -26, -97, -13, -106};
                                for (int i = 13; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -114;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 109 is the code of 'm'. Fourteen bytes.
                        case 109: {
                            if (k.equals("m")) {
                                byte[] bytes = {-109, -5, -108, -6, -99, -7, -112, -15, -97, -52, -72, -63, -83, -56};
                                for (int i = 13; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -16;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 110 is the code of 'n'. Nine bytes.
                        case 110: {
                            if (k.equals("n")) {
                                byte[] bytes = {51, 90, 60, 85, 6, 114, 11, 103, 2};
                                for (int i = 8; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 68;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 111 is the code of 'o'. Thirteen bytes.
                        case 111: {
                            if (k.equals("o")) {
                                byte[] bytes = {6, 105, 10, 97, 62, 78, 33, 82, 13, 98, 18, 98, 13};
                                for (int i = 12; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 106;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 112 is the code of 'p'.
                        case 112: {
                            if (k.equals("p")) {
                                byte[] bytes = {-74, -39, -70, -47, -114, -2, -111, -30, -67, -53, -94, -44, -69};
                                for (int i = 12; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -38;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 113 is the code of 'q'. Eleven bytes.
                        case 113: {
                            if (k.equals("q")) {
                                byte[] bytes = {115, 28, 127, 20, 75, 59, 84, 39, 120, 21, 124};
                                for (int i = 10; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 31;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 114 is the code of 'r'. Fifteen bytes, so the loop starts at 14.
                        case 114: {
                            if (k.equals("r")) {
                                byte[] bytes = {44, 67, 32, 75, 20, 100, 11, 120, 39, 79, 58, 91, 44, 73, 32};
                                for (int i = 14; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 64;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 115 is the code of 's'.
                        case 115: {
                            if (k.equals("s")) {
                                byte[] bytes = {49, 88, 42, 89, 45, 97, 14, 109, 6, 72, 45, 90};
                                for (int i = 11; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 87;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 116 is the code of 't'.
                        case 116: {
                            if (k.equals("t")) {
                                byte[] bytes = {90, 51, 65, 50, 70, 19, 125, 49, 94, 61, 86};
                                for (int i = 10; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 60;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 117 is the code of 'u'. Nine bytes.
                        case 117: {
                            if (k.equals("u")) {
                                byte[] bytes = {-38, -77, -63, -78, -58, -114, -31, -116, -23};
                                for (int i = 8; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -68;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 118 is the code of 'v'.
                        case 118: {
                            if (k.equals("v")) {
                                byte[] bytes = {20, 123, 24, 115, 39, 72, 60, 93, 49, 127, 10, 103};
                                for (int i = 11; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= 120;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 119 is the code of 'w'. Fourteen bytes.
                        case 119: {
                            if (k.equals("w")) {
                                byte[] bytes = {-89, -55, -91, -54, -87, -62, -106, -7, -115, -20, -128, -50, -69, -42};
                                for (int i = 13; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -46;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 120 is the code of 'x'. Seven bytes.
                        case 120: {
                            if (k.equals("x")) {
                                byte[] bytes = {-69, -44, -71, -36, -110, -25, -118};
                                for (int i = 6; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -45;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 121 is the code of 'y'. Ten bytes.
                        case 121: {
                            if (k.equals("y")) {
                                byte[] bytes = {-110, -3, -98, -11, -90, -47, -72, -52, -81, -57};
                                for (int i = 9; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -2;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 122 is the code of 'z', the last single letter handled here.
                        case 122: {
                            if (k.equals("z")) {
                                byte[] bytes = {-34, -80, -36, -77, -48, -69, -24, -97, -10, -126, -31, -119};
                                for (int i = 11; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -85;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3056 = 'a' (97) times 31 plus 49, the hash of "a1". Only a has three
                        // numbered keys, at consecutive hashes 3056 to 3058.
                        case 3056: {
                            if (k.equals("a1")) {
                                byte[] bytes = {-48, -65, -46, -73, -28, -109, -6, -114, -19, -123};
                                for (int i = 9; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -72;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3057 is the hash of "a2". Four bytes.
                        case 3057: {
                            if (k.equals("a2")) {
                                byte[] bytes = {-119, -24, -82, -54};
                                for (int i = 3; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -3;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }
                        // 3058 is the hash of "a3". Four bytes.
                        case 3058: {
                            if (k.equals("a3")) {
                                byte[] bytes = {-97, -18, -86, -34};
                                for (int i = 3; i >= 1; --i) {
                                    bytes[i] ^= bytes[i - 1];
                                }
                                bytes[0] ^= -15;
                                translated = new String(bytes, Charsets.UTF_8);
                                } break;
                        }

                    }
                }
                // Keys without a built-in entry are tried against each decoder in turn
                if (translated == null)
                    translated = KeyStringDecoder.decode(k);
                // Each decoder is reached only when every earlier stage left translated null, so
                // the order decides which result wins if more than one could answer.
                if (translated == null)
                    translated = ConfigStringDecoderT.decode(k);
                // Tried only after both earlier decoders returned null.
                if (translated == null)
                    translated = ConfigKeyDecoderP.decode(k);
                // If no stage resolves the key, the loop goes on to the field's remaining
                // annotations rather than returning.
                if (translated != null)
                    return translated;
            }
        }
        // Fallback when the field has no RemoteKey or none of its keys resolved. Gson then uses
        // the Java field name unchanged.
        String name = f.getName();
        return name;
    }
}
