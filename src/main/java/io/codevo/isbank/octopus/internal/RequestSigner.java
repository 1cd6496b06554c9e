package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import io.codevo.isbank.octopus.Octopus;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Signs outgoing requests with the private key from CryptoKeyManager. Encrypts payloads with its
 * AES secret key or its second RSA public key.
 */
public final class RequestSigner {
    public static final class RequestToken {
        String value;

        public RequestToken(String value) {
            super();
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public static final class SignedResult {
        String algorithm;
        byte[] signature;

        public String getAlgorithm() {
            return this.algorithm;
        }

        public byte[] getSignature() {
            return this.signature;
        }
    }

    private final CryptoKeyManager keys;
    private final EncodedMessage rsaCipher;
    private final SecureRandom random;

    private RequestSigner(CryptoKeyManager keys) {
        super();
        this.random = new SecureRandom();
        this.keys = keys;
        // Built once per signer from the hex digest of the public key's encoding. Every encryptRsa
        // result shares this one object.
        this.rsaCipher = new EncodedMessage(DigestUtils.digestHexN(keys.getPublicKey2().getEncoded()), CipherType.RSA_ECB_PKCS1Padding);
    }

    private EncryptedData encryptAesWith(String text, SecretKey key, CipherType cipherType, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec spec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(cipherType.getTransformation());
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, key, spec);
        // Uses the platform default charset, which on Android is UTF-8. This matches the UTF-8
        // decode in decryptAesWith.
        byte[] encrypted = cipher.doFinal(text.getBytes());
        EncryptedData result = new EncryptedData();
        result.setData(encrypted);
        // Carries the raw key bytes and the IV, each Base64 with flag 2 (NO_WRAP), so neither
        // string contains line breaks.
        result.setCipherKey(new EncodedMessage(Base64.encodeToString(key.getEncoded(), 2), cipherType, Base64.encodeToString(iv, 2)));
        return result;
    }

    private String decryptAesWith(byte[] data, SecretKey key, CipherType cipherType, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec spec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(cipherType.getTransformation());
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, key, spec);
        return new String(cipher.doFinal(data), "UTF-8");
    }

    /**
     * Tries the default provider first. NoSuchAlgorithmException is rethrown at once, since no
     * provider offers the algorithm. Any other failure retries with each other provider that
     * reports support for this key.
     */
    private Signature createSignature(PrivateKey key, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException {
        try {
            String nullKeyName = "(null)";
            // Stays "(null)" when getInstance itself fails, so no provider is left out of the
            // fallback list.
            String defaultProviderName = "(null)";
            try {
                Signature signature = Signature.getInstance(algorithm);
                defaultProviderName = signature.getProvider().getName();
                signature.initSign(key);
                return signature;
            } catch (NoSuchAlgorithmException e) {
                Logger3.infoWithThrowable("#CRS01#", e);
                throw e;
            } catch (Exception e) {
                Exception lastError = e;
                Logger3.info("#CRS02#");
                // Fall back to the other installed providers that accept this key.
                Provider[] providers = Security.getProviders("Signature." + algorithm);
                if (providers == null) {
                    throw lastError;
                }

                List<Provider> candidates = new LinkedList<>();
                for (Provider provider : providers) {
                    // Leaves out the default provider, which has already failed with this key.
                    if (!provider.getName().equals(defaultProviderName) && provider.getService("Signature", algorithm).supportsParameter(key)) {
                        candidates.add(provider);
                    }
                }

                for (Provider provider : candidates) {
                    try {
                        Signature signature = Signature.getInstance(algorithm, provider);
                        signature.initSign(key);
                        return signature;
                    } catch (InvalidKeyException providerError) {
                        lastError = providerError;
                    } catch (Exception providerError) {
                        lastError = providerError;
                    }
                }

                // The last failure decides the exception. InvalidKeyException is thrown as it is.
                // Other checked exceptions are wrapped in one naming the key class. Runtime
                // exceptions are rethrown unchanged.
                if (lastError instanceof InvalidKeyException) {
                    throw (InvalidKeyException) lastError;
                }

                if (!(lastError instanceof RuntimeException)) {
                    String keyName = key != null ? key.getClass().getName() : nullKeyName;
                    throw new InvalidKeyException("No installed provider supports this key: " + keyName, lastError);
                }

                throw (RuntimeException) lastError;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not. The return type only lets
            // this be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    public static RequestSigner forKeys(CryptoKeyManager keys) {
        return new RequestSigner(keys);
    }

    public EncryptedData encryptAes(String text, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return this.encryptAesWith(text, this.keys.getSecretKey(), CipherType.AES_CBC_PKCS5Padding, iv);
    }

    public EncryptedData encryptRsa(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        CipherType cipherType = CipherType.RSA_ECB_PKCS1Padding;
        PublicKey key = this.keys.getPublicKey2();
        Cipher cipher = Cipher.getInstance(cipherType.getTransformation());
        cipher.init(1, key);
        cipher.update(data);
        byte[] encrypted = cipher.doFinal();
        EncryptedData result = new EncryptedData();
        result.setData(encrypted);
        result.setCipherKey(this.rsaCipher);
        return result;
    }

    private String randomNonce() {
        SecureRandom nonceRandom = new SecureRandom();
        // 8 random bytes encode to 12 Base64 characters, including one trailing '='.
        byte[] bytes = new byte[8];
        nonceRandom.nextBytes(bytes);
        return Base64.encodeToString(bytes, 2);
    }

    public byte[] randomIv() {
        // 16 bytes, the AES block size, which CBC needs as IV length.
        byte[] iv = new byte[16];
        this.random.nextBytes(iv);
        return iv;
    }

    /**
     * Signs the upper-cased method name, the body if non-empty, the APK identifier, the time in
     * milliseconds and the nonce. They are joined with no separators. The header carries the same
     * identifier, time and nonce values.
     */
    public RequestToken buildRequest(RequestBuilder2 request, String body) {
        Octopus octopus = Octopus.getInstance();
        String nonce = this.randomNonce();
        String time = this.timestamp();
        String apkIdentifier = DeviceIdentifiers.getApkIdentifier(octopus.getContext());
        StringBuilder builder = new StringBuilder();
        builder.append(request.getMethod().getValue().toUpperCase());
        if (StringUtils.isNotEmpty(body)) {
            builder.append(body);
        }

        SignedResult signed = this.sign(builder.append(apkIdentifier).append(time).append(nonce).toString());
        String signatureText = Base64.encodeToString(signed.getSignature(), 2);
        String androidId = DeviceIdentifiers.getAndroidId(octopus.getContext());
        String publicKeyHash = this.keys.getPublicKeyHash();
        // The decrypted format string must take its arguments in this order: algorithm, key hash,
        // identifier, time, nonce, signature, the literal "1.8.4", Android ID, request name. A
        // null Android ID or name is sent as an empty string.
        String header = new Formatter()
                .format((String) EncodedKeyStore.encodedKeyE.decrypt(), signed.getAlgorithm(), publicKeyHash, apkIdentifier, time, nonce, signatureText, "1.8.4", androidId != null ? androidId : "",
                request.getName() != null ? request.getName() : "").toString();
        return new RequestToken(header);
    }

    public EncodedMessage getRsaCipher() {
        return this.rsaCipher;
    }

    public String decryptAes(byte[] data, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return this.decryptAesWith(data, this.keys.getSecretKey(), CipherType.AES_CBC_PKCS5Padding, iv);
    }

    public EncodedMessage wrapKey(byte[] iv) {
        this.keys.getSecretKeyString();
        return new EncodedMessage(this.keys.getSecretKeyString(), CipherType.AES_CBC_PKCS5Padding, Base64.encodeToString(iv, 2), Integer.valueOf(2));
    }

    public SignedResult sign(String data) {
        try {
            PrivateKey key = this.keys.loadPrivateKey();
            String algorithm;
            // Keys of type KEY_ALGORITHM get one signature algorithm, and every other key type
            // gets the other.
            if (CryptoKeyManager.KEY_ALGORITHM.equals(key.getAlgorithm())) {
                algorithm = (String) EncodedKeyStore.encodedKeyD.decrypt();
            } else {
                algorithm = (String) EncodedKeyStore.encodedKeyC.decrypt();
            }
            SignedResult result = new SignedResult();
            result.algorithm = algorithm;
            Signature signature = this.createSignature(key, algorithm);
            // The charset name is itself decrypted. An unknown name raises
            // UnsupportedEncodingException, which is wrapped in RuntimeException like the other
            // failures.
            signature.update(data.getBytes((String) StringKeys.encodedKeyA.decrypt()));
            result.signature = signature.sign();
            return result;
        }
        catch(InvalidKeyException e) {
            throw new RuntimeException(e);
        }
        catch(UnsupportedEncodingException | SignatureException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private String timestamp() {
        // Wall-clock milliseconds, so it follows changes to the device clock.
        return String.valueOf(System.currentTimeMillis());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
