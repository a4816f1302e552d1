/*
 * Returns the string stored for key "q1" or "r1", and null for any other key. Each entry's bytes
 * are XORed back to front with their predecessors, then the first byte is XORed with a per-entry
 * constant, and the result is decoded as UTF-8.
 */
package app.config.online;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class KeyStringDecoder {
   // Each entry is stored with every byte XORed against its predecessor; undo that back to front.
    public static final String decode(String k) {
      Intrinsics.checkNotNullParameter(k, "k");
      byte[] input;
      switch (k.hashCode()) {
         case 3552:
            if (k.equals("q1")) {
                input = new byte[]{-37, -66, -37, -85, -25, -114, -32, -117, -54, -72, -54};
               // Starts at 10, the last index of this eleven-byte entry; index 0 is unmasked
               // separately below.
               for (int i = 10; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)191);
               return new String(input, Charsets.UTF_8);
            }
            break;
         case 3583:
            if (k.equals("r1")) {
                input = new byte[]{-12, -101, -24, -100, -55, -69, -41};
               for (int i = 6; i >= 1; i--) {
                  input[i] = (byte) (input[i] ^ input[i - 1]);
               }
               input[0] = (byte) (input[0] ^ (byte)132);
               return new String(input, Charsets.UTF_8);
            }
      }
      return null;
   }
}
