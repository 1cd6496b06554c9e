/*
 * Builds 32-character ids from two longs and validates them, treating the all-zero id as absent:
 * formatId returns it for zero input and isValidId rejects it.
 */
package io.codevo.isbank.octopus.internal;

public class IdUtil {

   public static String zeroId() {
      return "00000000000000000000000000000000";
   }

   public static String formatId(long msb, long lsb) {
      if (msb == 0 && lsb == 0) {
         return zeroId();
      }
      final char[] buf = CharBufferPool.acquireCharBuffer(32);

      HexEncoder.appendHexLong(msb, buf, 0);
      HexEncoder.appendHexLong(lsb, buf, 16);

      // The String constructor copies the pooled buffer, so later reuse of that buffer does not
      // change the returned id.
      return new String(buf, 0, 32);
   }


   /**
    * Returns a boolean true if id is valid and false otherwise
    */
   public static boolean isValidId(CharSequence id) {
      if (id == null) {
         return false;
      }
      if (id.length() != 32) {
         return false;
      }
      if (zeroId().contentEquals(id)) {
         return false;
      }
      return HexEncoder.isHexString(id);
   }
}
