package app.util.hex

import java.util.Locale

/**
 * Hex formatting utility class.
 */
object HexFormatter {

    /**
     * Convert byte array to fingerprint-style format (uppercase with colons).
     * Example: [0xA1, 0xB2] -> "A1:B2"
     */
    fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // Negative bytes sign-extend, so 0xA1 becomes "ffffffa1" and is cut to its last two
            // characters.
            var hex = Integer.toHexString(bytes[i].toInt())
            val len = hex.length
            // A single digit is padded, so 0x0A gives "0A".
            if (len == 1) {
                hex = "0$hex"
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len)
            }
            sb.append(hex.uppercase(Locale.getDefault()))
            if (i < bytes.size - 1) {
                sb.append(':')
            }
        }
        return sb.toString()
    }
}
