/*
 * Maps a short lookup key to a string rebuilt from a stored byte array, and returns null for any
 * other key. Each entry is restored by walking from the last byte down to the second, XORing each
 * byte with its still-masked predecessor. The first byte is then XORed with a constant that
 * differs per entry. The walk must go back to front, because a forward walk would XOR against
 * bytes that were already unmasked.
 */
package app.config.online;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ConfigKeyDecoderP {
   // Each entry is stored with every byte XORed against its predecessor; undo that back to front.
    public static final String decode(String k) {
      Intrinsics.checkNotNullParameter(k, "k");
      byte[] input;
      // The hashCode switch only narrows the candidates; equals confirms the match, so another
      // string with a colliding hash falls through to null.
      switch (k.hashCode()) {
         case 3459:
            if (k.equals("n1")) {
                input = new byte[]{34, 67, 47, 67, 51, 82, 34, 71, 53};
               // The loop starts at 8, the last index of this nine-byte entry, and stops at 1 so
               // that index 0 is handled separately below.
               for (int i = 8; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)85);
               return new String(input, Charsets.UTF_8);
            }
            break;
         case 3490:
            if (k.equals("o1")) {
                input = new byte[]{-22, -115, -1, -102, -1, -110, -9, -103, -19, -66, -54, -77, -33, -70};
               for (int i = 13; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)139);
               return new String(input, Charsets.UTF_8);
            }
            break;
         case 3521:
            if (k.equals("p1")) {
                input = new byte[]{3, 112, 63, 79, 13, 97, 0, 99, 8};
               for (int i = 8; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)106);
               return new String(input, Charsets.UTF_8);
            }
      }
      return null;
   }
}
