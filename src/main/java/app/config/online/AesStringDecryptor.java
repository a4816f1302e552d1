/*
 * Decrypts Base64 text with AES in CBC mode, using a key string that is rebuilt once, at class
 * load, from a chained-XOR byte table. The static block restores the key and registers the Bouncy
 * Castle provider. It does this before decrypt runs, so that decrypt can ask for the
 * "PKCS7Padding" transformation by name. Every decrypt call then uses the key's UTF-8 bytes both
 * as the secret key and as the IV.
 */
package app.config.online;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesStringDecryptor {
   /**
    * Public and mutable; decrypt reads it afresh on each call, so reassigning it changes every
    * later decryption.
    */
   public static String key;

   static {
      byte[] keyData = {123, 69, 17, 82, 85, 35, 10, 101, 73, 116, 18, 88, 7, 91, 77, 5};
      // Undo the chained XOR over the stored bytes, back to front.
      for (int i = keyData.length - 1; i >= 1; i--) {
         keyData[i] ^= keyData[i - 1];
      }
      // The first byte has no predecessor to XOR with, so it is unmasked with a fixed byte
      // instead.
      keyData[0] = (byte) ((byte) 17 ^ keyData[0]);
      key = new String(keyData, Charsets.UTF_8);
      try {
         // A failure to register the provider is printed and swallowed, so class loading still
         // completes.
         Security.addProvider(new BouncyCastleProvider());
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   public AesStringDecryptor() {
   }

    public static String decrypt(String s) {
      try {
         byte[] encoded = Base64.decode(s, Base64.DEFAULT);
         byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
         SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
         AlgorithmParameters parameters = AlgorithmParameters.getInstance("AES");
         // CBC needs a 16-byte IV, so this only initializes when the key string encodes to exactly
         // 16 UTF-8 bytes.
         IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
         parameters.init(ivSpec);
         cipher.init(Cipher.DECRYPT_MODE, secretKey, parameters);
         byte[] decrypted = cipher.doFinal(encoded);
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Throwable e) {
         // Any failure reaches the caller as the original throwable, not wrapped, whether it is
         // checked or not (malformed Base64, bad padding, unknown transformation).
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable unchanged without declaring checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
