/*
 * Turns byte arrays written in the source into strings at run time. Each decodeN method builds its
 * own array, passes it with the base number in its name to xorDecode, and decodes the same array
 * as UTF-8. xorDecode undoes a chained XOR in place: each byte is XORed with the byte before it,
 * and the first byte with the base. Because the array is changed in place and not copied, every
 * call has to start from a freshly built array, which the methods get by declaring a new array
 * literal on each call.
 */
package app.strings;

import java.nio.charset.StandardCharsets;

/**
 * 异或字符串解密
 */
public final class XorStringDecoder {

    
    public static final String decode41() {
                    byte[] key = {};
        
                    // xorDecode works on the array in place, so the String below is built from the
                    // decoded bytes without using the return value.
                    xorDecode(key, 41);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode242() {
                    byte[] key = {};
        
                    xorDecode(key, 242);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode159() {
                    byte[] key = {};
        
                    xorDecode(key, 159);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode210() {
                    byte[] key = {};
        
                    xorDecode(key, 210);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode54() {
                    byte[] key = {};
        
                    xorDecode(key, 54);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
                /**
                 * 从末尾起每个字节与前一个字节异或，首字节与 _base 异或。
                 */
                public static final byte[] xorDecode(byte[] key, int _base) {
                    // The loop runs backwards so each byte is XORed with its neighbour's
                    // still-undecoded value. For example, {0x10, 0x30, 0x70} with base 0x01 gives
                    // byte 2 = 0x70^0x30 = 0x40, byte 1 = 0x30^0x10 = 0x20, and then byte 0 =
                    // 0x01^0x10 = 0x11, for a result of {0x11, 0x20, 0x40}.
                    for (int i = key.length - 1; i >= 1; i--) {
                        byte current = key[i];
                        key[i] = (byte) (current ^ key[i - 1]);
                    }
                    // Casting the base to byte keeps its low 8 bits, so 242 becomes -14 (bit
                    // pattern 0xF2), and the XOR works the same as with the unsigned value.
                    key[0] = (byte) ((byte) _base ^ key[0]);
                    return key;
                }

    
    public static final String decode236() {
                    byte[] key = {};
        
                    xorDecode(key, 236);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode135() {
                    byte[] key = {};
        
                    xorDecode(key, 135);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode232() {
                    byte[] key = {};
        
                    xorDecode(key, 232);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode124() {
                    byte[] key = {};
        
                    xorDecode(key, 124);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode168() {
                    byte[] key = {};
        
                    xorDecode(key, 168);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    
    public static final String decode243() {
                    byte[] key = {};
        
                    xorDecode(key, 243);
        
                    return new String(key, StandardCharsets.UTF_8);
                }

    

}
