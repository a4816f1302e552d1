/*
 * Returns the string stored for key "s1" or "t1", and null for any other key. Each entry is
 * rebuilt the same way: bytes are XORed back to front with their predecessors, then the first byte
 * with a per-entry constant, and the result is decoded as UTF-8.
 */
package app.config.online;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ConfigStringDecoderT {
   // Each entry is stored with every byte XORed against its predecessor; undo that back to front.
    public static final String decode(String k) {
      Intrinsics.checkNotNullParameter(k, "k");
      byte[] input;
      switch (k.hashCode()) {
         case 3614:
            if (k.equals("s1")) {
                input = new byte[]{126, 27, 108, 31, 64, 52, 91, 43};
               // Starts at 7, the last index of this eight-byte entry; a wrong bound would leave
               // bytes masked or index out of range.
               for (int i = 7; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)16);
               return new String(input, Charsets.UTF_8);
            }
            break;
         case 3645:
            if (k.equals("t1")) {
                input = new byte[]{-77, -42, -95, -46, -115, -17, -114, -3, -104};
               for (int i = 8; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)221);
               return new String(input, Charsets.UTF_8);
            }
      }
      return null;
   }
}
