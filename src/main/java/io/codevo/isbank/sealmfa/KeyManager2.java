/*
 * Declares alias-based key operations, plus a matching group for a device key: reading keys, key
 * info and certificate chains, signing into a SealContext, building metadata, and removing keys.
 * Signing can block, since it throws InterruptedException and ExecutionException. The nested
 * DefaultArguments helpers let callers that cannot use default parameters pass a bitmask that
 * marks which optional argument takes its default.
 */
package io.codevo.isbank.sealmfa;

import android.security.keystore.KeyInfo;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyManager2 {
   @Nullable
   PrivateKey getPrivateKey(@NotNull String alias);

   @Nullable
   KeyInfo getKeyInfo(@NotNull String alias);

   void clearKeys();

   @Nullable
   String getDeviceKeyAlias();

   @NotNull
   String getKeyAlias(@NotNull String alias);

   @Nullable
   String getKeyValue(@NotNull String alias);

   @Nullable
   Certificate[] getDeviceCertificateChain();

   @Nullable
   String getKeyFingerprint(@NotNull String alias);

   @Nullable
   PublicKey getDevicePublicKey();

   @Nullable
   PublicKey getPublicKey(@NotNull String alias);

   void removeDeviceKey();

   @NotNull
   SealContext sign(@NotNull String alias, @NotNull byte[] data) throws InterruptedException, ExecutionException;

   @NotNull
   SealContext signWithDeviceKey(@NotNull byte[] data) throws InterruptedException, ExecutionException;

   @NotNull
   String getDeviceKeyMetadata(@Nullable SealContext sealContext) throws CertificateEncodingException;

   @NotNull
   String getKeyMetadata(@NotNull String alias, @Nullable SealContext sealContext) throws CertificateEncodingException;

   void reset();

   @NotNull
   byte[] encrypt(@NotNull String alias, @Nullable String algorithm, @Nullable String blockMode, @Nullable String padding);

   @Nullable
   Certificate[] getKeyCertificateChain(@NotNull String alias);

   @Nullable
   KeyInfo getDeviceKeyInfo();

   void deleteKey(@NotNull String alias);

   @Nullable
   PrivateKey getDevicePrivateKey();

   void removeKey(@NotNull String alias);

   /**
    * In each helper, a set bit in mask replaces the matching parameter with its default, which is
    * null here. A non-null handler is refused with UnsupportedOperationException.
    */
   public static final class DefaultArguments {
      public static String getDeviceKeyMetadata(KeyManager2 keyManager, SealContext sealContext, int mask, Object handler) throws CertificateEncodingException {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeviceKeyMetadata");
         } else {
            // Bit 1 stands for the first parameter, sealContext. For example, mask 1 calls
            // getDeviceKeyMetadata(null) whatever context was passed.
            if ((mask & 1) != 0) {
               sealContext = null;
            }

            return keyManager.getDeviceKeyMetadata(sealContext);
         }
      }

      public static String getKeyMetadata(KeyManager2 keyManager, String alias, SealContext sealContext, int mask, Object handler) throws CertificateEncodingException {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKeyMetadata");
         } else {
            // Here sealContext is the second parameter, so bit 2 selects it. Mask 2 with alias "a"
            // calls getKeyMetadata("a", null), while mask 1 leaves the context as passed.
            if ((mask & 2) != 0) {
               sealContext = null;
            }

            return keyManager.getKeyMetadata(alias, sealContext);
         }
      }
   }
}
