/*
 * Encodes and decodes strings with a Base64-style scheme that uses its own 64-entry alphabet in
 * place of the standard one. encode pads the plain bytes with '$' up to a multiple of three and
 * maps each 3-byte group to four alphabet characters. decode reverses the mapping through
 * DECODE_TABLE, and decodeToString turns the bytes back into text and strips trailing '$' padding.
 * Both tables are static and are filled once when the class loads.
 */
package app.util;

import android.text.TextUtils;

import app.ads.core.base.interfaces.Codec;
import app.common.util.text.StringUtils;

/**
 * 自定义加解密
 */
public class Base64Codec implements Codec {

    public static final byte[] ENCODE_TABLE = new byte[]{0x30, 0x4B, 0x61, 0x6A,
            0x44, 0x37, 0x41, 0x5A, 0x63, 0x46, 0x32, 0x51, 0x6E, 0x50, 0x72,
            0x35, 0x66, 0x77, 0x69, 0x48, 0x52, 0x4E, 0x79, 0x67, 0x6D, 0x75,
            0x70, 0x55, 0x54, 0x49, 0x58, 0x78, 0x36, 0x39, 0x42, 0x57, 0x62,
            0x2D, 0x68, 0x4D, 0x43, 0x47, 0x4A, 0x6F, 0x5F, 0x56, 0x38, 0x45,
            0x73, 0x6B, 0x7A, 0x31, 0x59, 0x64, 0x76, 0x4C, 0x33, 0x34, 0x6C,
            0x65, 0x74, 0x71, 0x53, 0x4F};
    /**
     * Indexed by character code below 128; the static block puts each alphabet character's 6-bit
     * position in its slot, so encode and decode stay inverse.
     */
    public static final byte[] DECODE_TABLE = new byte[128];

    static {
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
        }
    }

    public final byte[] decode(String meta) {

        boolean isNotBase64Format = false;
        for (int i = 0; i < meta.length(); i++) {
            byte b = (byte) meta.charAt(i);
            // Accepts only '$' or characters below 128; any other character makes decode return
            // null.
            if (!(b == (byte) '$' || (b >= 0 && b < 128) && DECODE_TABLE[b] != -1)) {
                isNotBase64Format = true;
                break;
            }
        }

        if (isNotBase64Format) {
            return null;
        }
        if (meta.length() < 4) {
            return null;
        }
        int dataSize;
        // The output size depends on the last quartet: for 8 characters, '$' second to last gives
        // (8/4-1)*3+1 = 4 bytes, '$' last gives 5, and no '$' gives 6.
        if (meta.charAt(meta.length() - 2) == '$') {
            dataSize = (meta.length() / 4 - 1) * 3 + 1;
        } else if (meta.charAt(meta.length() - 1) == '$') {
            dataSize = (meta.length() / 4 - 1) * 3 + 2;
        } else {
            dataSize = meta.length() / 4 * 3;
        }
        byte[] data = new byte[dataSize];
        // Decodes every quartet except the last, packing each group of four 6-bit values into 3
        // bytes; the final quartet is handled below because it may carry '$'.
        for (int i = 0, wp = 0; i < meta.length() - 4; i += 4, wp += 3) {
            byte v1 = DECODE_TABLE[meta.charAt(i)];
            byte v2 = DECODE_TABLE[meta.charAt(i + 1)];
            byte v3 = DECODE_TABLE[meta.charAt(i + 2)];
            byte v4 = DECODE_TABLE[meta.charAt(i + 3)];
            data[wp] = (byte) ((v1 << 2) | (v2 >> 4));
            data[wp + 1] = (byte) ((v2 << 4) | (v3 >> 2));
            data[wp + 2] = (byte) ((v3 << 6) | (v4));
        }
        if (meta.charAt(meta.length() - 2) == '$') {
            byte v1 = DECODE_TABLE[meta.charAt(meta.length() - 4)];
            byte v2 = DECODE_TABLE[meta.charAt(meta.length() - 3)];
            data[data.length - 1] = (byte) ((v1 << 2) | (v2 >> 4));
        } else if (meta.charAt(meta.length() - 1) == '$') {
            byte v1 = DECODE_TABLE[meta.charAt(meta.length() - 4)];
            byte v2 = DECODE_TABLE[meta.charAt(meta.length() - 3)];
            byte v3 = DECODE_TABLE[meta.charAt(meta.length() - 2)];
            data[data.length - 2] = (byte) ((v1 << 2) | (v2 >> 4));
            data[data.length - 1] = (byte) ((v2 << 4) | (v3 >> 2));
        } else {
            byte v1 = DECODE_TABLE[meta.charAt(meta.length() - 4)];
            byte v2 = DECODE_TABLE[meta.charAt(meta.length() - 3)];
            byte v3 = DECODE_TABLE[meta.charAt(meta.length() - 2)];
            byte v4 = DECODE_TABLE[meta.charAt(meta.length() - 1)];
            data[data.length - 3] = (byte) ((v1 << 2) | (v2 >> 4));
            data[data.length - 2] = (byte) ((v2 << 4) | (v3 >> 2));
            data[data.length - 1] = (byte) ((v3 << 6) | (v4));
        }
        return data;
    }

    /**
     * 对数据进行解密，去掉尾部填充的$符号
     *
     * @param base64Str 编码字符串
     * @return 解密后的字符串；输入为null或长度不足4时返回null，解码失败返回空串
     */
    @Override
    public String decodeToString(String base64Str) {
        if (base64Str == null || base64Str.length() < 4) {
            return null;
        }

        try {
            // decode returns null for a disallowed character, so new String throws here and the
            // catch turns that into an empty string.
            String orig = new String(decode(base64Str));
            while (orig.endsWith("$")) {
                orig = orig.substring(0, orig.length() - 1);
            }
            return orig;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 对要加密的数据用base64进行加密，长度不是3的倍数的数据，在尾部补$符号
     *
     * @param plainStr 要加密的字符串
     * @return 加密后的字符串
     */
    @Override
    public String encode(String plainStr) {
        if (TextUtils.isEmpty(plainStr)) {
            return "";
        }

        // Padding is counted in encoded bytes: 1 extra byte gets two '$' and 2 extra bytes get
        // one, so "abcd" (4 bytes) becomes "abcd$$" and encodes to 8 characters.
        int extraSize = plainStr.getBytes().length % 3;
        while (extraSize > 0 && extraSize < 3) {
            plainStr = StringUtils.concat(plainStr, "$");
            extraSize++;
        }

        byte[] orig = plainStr.getBytes();
        byte[] base64Data = new byte[orig.length / 3 * 4];

        // Each step splits 3 bytes into four 6-bit indices: the top 6 bits of byte one, its low 2
        // bits with byte two's top 4, byte two's low 4 bits with byte three's top 2, then byte
        // three's low 6 bits.
        for (int wp = 0, i = 0; i < orig.length; wp += 4, i += 3) {
            base64Data[wp] = ENCODE_TABLE[(orig[i] & 0xfc) >> 2];
            base64Data[wp + 1] = ENCODE_TABLE[((orig[i] & 0x03) << 4)
                    + ((orig[i + 1] & 0xf0) >> 4)];
            base64Data[wp + 2] = ENCODE_TABLE[((orig[i + 1] & 0x0f) << 2)
                    + ((orig[i + 2] & 0xc0) >> 6)];
            base64Data[wp + 3] = ENCODE_TABLE[orig[i + 2] & 0x3f];
        }

        return new String(base64Data);
    }
}
