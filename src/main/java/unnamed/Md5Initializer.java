/*
 * Background task that creates the MD5 MessageDigest for CryptoUtil and then opens CryptoUtil's
 * latch.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Md5Initializer implements Runnable {
   Md5Initializer(byte unused) {
      this();
   }

   @Override
   public final void run() {
      try {
         CryptoUtil.digest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         // digest stays unset; callers see it as unavailable
      } finally {
         // Runs on both paths, so threads waiting in getDigest never wait the full timeout once
         // this task ends.
         CryptoUtil.digestReady.countDown();
      }

   }

   private Md5Initializer() {
   }
}
