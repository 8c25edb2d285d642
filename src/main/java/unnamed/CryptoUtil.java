/*
 * Packs a serialized message into 256-byte encrypted blocks and returns them as a string through
 * zzam.zza. It also builds a signature string from two strings. encodeData either encrypts one
 * block with an MD5 prefix, or splits the bytes into 255-byte chunks, encrypts each chunk, and
 * wraps them with an MD5 of the whole input. Md5Initializer creates the single MD5 instance once
 * on a background thread. digest, digestReady and started are the state shared with it, and
 * computeDigest waits on the latch before hashing.
 */
package unnamed;

import com.google.android.gms.internal.zzag$zza;
import com.google.android.gms.internal.zzag$zzc;
import com.google.android.gms.internal.zzag$zzf;
import com.google.android.gms.internal.zzam;
import com.google.android.gms.internal.zzap;
import com.google.android.gms.internal.zzbxb;
import com.google.android.gms.internal.zzbyj;
import com.google.android.gms.internal.zzgd;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CryptoUtil {
   /**
    * Set by the Md5Initializer thread and read only after digestReady opens; stays null if MD5
    * could not be created.
    */
   static MessageDigest digest = null;
   /**
    * Counted down in Md5Initializer's finally block, so waiters wake on both the success and the
    * failure path.
    */
   static CountDownLatch digestReady = new CountDownLatch(1);
   private static final Object digestLock = new Object();
   /**
    * Guarded by threadLock and never reset, so at most one initializer thread starts for the life
    * of the class.
    */
   static boolean started = false;
   private static final Object threadLock = new Object();

   /**
    * With singleBlock, the serialized message must fit in 239 bytes or encryptBlock replaces it
    * with the default request. Otherwise each chunk is at most 255 bytes, so a chunk is never
    * replaced.
    */
   public static String encodeData(zzag$zza data, String key, boolean singleBlock) throws UnsupportedEncodingException, NoSuchAlgorithmException {
      byte[] serialized = zzbyj.zzf(data);
      byte[] result;
      if(singleBlock) {
         result = encryptBlock(serialized, key, true);
      } else {
         Vector<byte[]> chunks = splitIntoChunks(serialized);
         if(chunks != null && chunks.size() != 0) {
            zzag$zzf container = new zzag$zzf();
            container.zzcA = new byte[chunks.size()][];
            int index = 0;

            for(byte[] chunk : chunks) {
               byte[] encrypted = encryptBlock(chunk, key, false);
               container.zzcA[index] = encrypted;
               ++index;
            }

            // The digest covers the plain serialized bytes, not the encrypted chunks.
            container.zzcv = computeDigest(serialized);
            result = zzbyj.zzf(container);
         } else {
            zzag$zza fallback = createDefaultRequest();
            result = encryptBlock(zzbyj.zzf(fallback), key, true);
         }
      }

      return zzam.zza(result, true);
   }

   // Pads the data into a length-prefixed block, optionally prefixes its digest, then encrypts it to 256 bytes.
   private static byte[] encryptBlock(byte[] data, String key, boolean withDigest) throws UnsupportedEncodingException, NoSuchAlgorithmException {
      int blockSize;
      if(withDigest) {
         // 239 data bytes, plus the length byte, plus the 16-byte MD5 prefix fill exactly 256.
         // Without a digest, 255 plus the length byte fill 256.
         blockSize = 239;
      } else {
         blockSize = 255;
      }

      // Oversized input is not truncated; it is replaced whole by the serialized default request.
      if(data.length > blockSize) {
         zzag$zza fallback = createDefaultRequest();
         data = zzbyj.zzf(fallback);
      }

      byte[] padding;
      byte[] block;
      // Random padding fills the block to blockSize + 1 bytes, and the leading length byte marks
      // where the real data ends. The length is cast to a signed byte, so 200 is stored as -56.
      if(data.length < blockSize) {
         padding = new byte[blockSize - data.length];
         (new SecureRandom()).nextBytes(padding);
         block = ByteBuffer.allocate(blockSize + 1).put((byte)data.length).put(data).put(padding).array();
      } else {
         block = ByteBuffer.allocate(blockSize + 1).put((byte)data.length).put(data).array();
      }

      if(withDigest) {
         byte[] hash = computeDigest(block);
         // The 16-byte hash of the padded block goes first: 16 + 240 = 256 bytes.
         block = ByteBuffer.allocate(256).put(hash).put(block).array();
      }

      byte[] output = new byte[256];
      (new zzap()).a(block, output);
      if(key != null && key.length() > 0) {
         // Truncation counts characters, not bytes, so 32 non-ASCII characters give more than 32
         // UTF-8 key bytes.
         if(key.length() > 32) {
            key = key.substring(0, 32);
         }

         byte[] keyBytes = key.getBytes("UTF-8");
         (new zzbxb(keyBytes)).zzab(output);
      }

      return output;
   }

   /**
    * Returns the zzam.zza form of the serialized pair, or the string "7" when serializePair
    * returns null.
    */
   public static String computeSignature(String first, String second) {
      ((Boolean)zzgd.zzDP.get()).booleanValue();
      byte[] serialized = serializePair(first, second);
      String result;
      if(serialized != null) {
         result = zzam.zza(serialized, true);
      } else {
         result = Integer.toString(7);
      }

      return result;
   }

   /**
    * Only the first call starts a thread; later calls return at once. getDigest calls this on
    * every hash.
    */
   public static void startDigestInit() {
      synchronized(threadLock) {
         if(!started) {
            started = true;
            Thread thread = new Thread(new Md5Initializer((byte)0));
            thread.start();
         }

      }
   }

   /**
    * Holding digestLock lets only one thread at a time reset, feed and finish the shared
    * MessageDigest. Throws when MD5 is not ready within two seconds or was never created.
    */
   public static byte[] computeDigest(byte[] data) throws NoSuchAlgorithmException {
      synchronized(digestLock) {
         MessageDigest md = getDigest();
         if(md == null) {
            throw new NoSuchAlgorithmException("Cannot compute hash");
         } else {
            md.reset();
            md.update(data);
            return digest.digest();
         }
      }
   }

   /**
    * Waits up to two seconds on the latch. A timeout, an interrupt or a failed MD5 lookup all
    * yield null.
    */
   private static MessageDigest getDigest() {
      startDigestInit();

      boolean ready;
      try {
         ready = digestReady.await(2L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         ready = false;
      }

      MessageDigest result;
      if(ready && digest != null) {
         result = digest;
      } else {
         result = null;
      }

      return result;
   }

   private static Vector<byte[]> splitIntoChunks(byte[] data) {
      Vector<byte[]> result = null;
      // Null or empty input returns null rather than an empty Vector, which sends encodeData to
      // its default-request branch.
      if(data != null && data.length > 0) {
         // Ceiling division: 600 bytes give (254 + 600) / 255 = 3 chunks, covering 0-255, 255-510
         // and 510-600.
         int chunkCount = (255 + data.length - 1) / 255;
         Vector<byte[]> chunks = new Vector<>();
         int index = 0;

         while(true) {
            if(index >= chunkCount) {
               result = chunks;
               break;
            }

            try {
               int offset = 255 * index;
               int end = data.length - offset;
               if(end > 255) {
                  end = offset + 255;
               } else {
                  end = data.length;
               }

               byte[] chunk = Arrays.copyOfRange(data, offset, end);
               chunks.add(chunk);
            } catch (IndexOutOfBoundsException e) {
               break;
            }

            ++index;
         }
      }

      return result;
   }

   private static byte[] serializePair(String first, String second) {
      zzag$zzc pair = new zzag$zzc();

      byte[] result;
      try {
         byte[] bytes;
         // Strings shorter than three characters are taken byte for byte as ISO-8859-1; longer
         // ones go through zzam.zza.
         if(first.length() < 3) {
            bytes = first.getBytes("ISO-8859-1");
         } else {
            bytes = zzam.zza(first, true);
         }

         pair.zzct = bytes;
         if(second.length() < 3) {
            bytes = second.getBytes("ISO-8859-1");
         } else {
            bytes = zzam.zza(second, true);
         }

         pair.zzcu = bytes;
         result = zzbyj.zzf(pair);
      } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
         result = null;
      }

      return result;
   }

   /**
    * Used as the replacement payload when input is too large for a block or yields no chunks.
    */
   private static zzag$zza createDefaultRequest() {
      zzag$zza request = new zzag$zza();
      request.zzbt = 4096L;
      return request;
   }
}
