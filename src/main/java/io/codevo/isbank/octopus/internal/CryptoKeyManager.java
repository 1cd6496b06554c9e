/*
 * Creates, checks and deletes one signing key pair, storing it in the place chosen by the mode
 * KeyStoreConfig reports: a provider key store (RSA by default, EC in EC mode), a
 * password-protected key store file (BC), or raw encoded keys written through LocalCache (NO_KS).
 * createKey generates a pair for the current mode and proves it with a sign-and-verify round trip
 * in checkKeyStatus. On failure it asks nextFallback for another mode, stores it in the config,
 * re-resolves the alias and retries. Loads and deletes read config.getMode() each time they run,
 * so a mode change redirects every later call. All instances share one process-wide read/write
 * lock around the key store file.
 */
package io.codevo.isbank.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

@SuppressLint("InlinedApi")
public class CryptoKeyManager {
    /**
     * Compared with key.getAlgorithm() in getSignatureInstance to choose between two signature
     * algorithms.
     */
    final static String KEY_ALGORITHM = ((String) CacheKeys.keyC.decrypt());
    /**
     * Static, so it applies to every instance. While true, isBlacklisted reports true, and
     * generateKey throws in every mode except EC.
     */
    protected static boolean rootDetected = false;
    private static final String KEY_FACTORY_ALGORITHM = (String) CacheKeys.keyB.decrypt();
    /**
     * Base64 X.509 public key strings that isBlacklisted compares, ignoring case, with
     * getPublicKeyString().
     */
    private static final String[] BLACKLISTED_PUBLIC_KEYS = { "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9RmCTb9FJG8rS9ldKiLQsQ7wNtKMvr8aLB+5V7VlNxKkL14ZE+gBMbsHg0QNEL7SL+UiorDeHT5gMg1pHQrq/dJY8WehjXmOsjol8DZaX0qsOLKAqCP0mYK90OjbyZOoGNs7qq7crtSv+oF8aDFzUcTbx/SghEQM9ZjGXSgckpPUsMX3zzf3cZvwZPbTG6y9qAR43nlEAIRaeAPtz8hh/FunW5UeXajsHpyoD9im4HRgm3OzoZYdHXd6kSy1eCmqNJ4DzVmq9EVpX5YTBb3RqeADk7pVGck+eJK4d91Vk5cdsykX6ITCfQwFi1duywHkAZjIG6lXxsTW1HoC96qIfwIDAQAB"
    };

    /**
     * Built once per instance by generateSecretKey. It is null if that key algorithm is not
     * available.
     */
    private final SecretKey secretKey;
    private final KeyStoreConfig config;
    private final LocalCache storage;
    private final Context context;
    /**
     * Parsed from the constructor argument and only handed out by getPublicKey2. It is separate
     * from the generated key pair and is null if parsing fails.
     */
    private final PublicKey publicKey;
    /**
     * Not final because createKey re-resolves it after switching mode, since EC mode uses a
     * different alias.
     */
    private String keyAlias;

    /**
     * TLDR the constructor is private, only create instances from CryptoKeyManager.create().
     */
    private CryptoKeyManager(final Context context, final String publicKey, final KeyStoreConfig config, final LocalCache storage) {
        // Keeps the application context, not the caller's, so this manager does not hold on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.secretKey = generateSecretKey();
        this.config = config;
        this.storage = storage;
        // Bad key bytes give null, but Base64.decode runs before the try in parsePublicKey, so its
        // IllegalArgumentException reaches the caller.
        this.publicKey = parsePublicKey(publicKey);
        // Must run after config is assigned, because resolveAlias reads the mode from it.
        this.keyAlias = resolveAlias();
    }

    /**
     * Returns null when there is no store (a missing BC file), no entry for the alias, or an entry
     * that is not a private key entry. Checked exceptions propagate so that loadEntry and
     * isKeyInvalidated can tell UnrecoverableEntryException apart.
     */
    private KeyStore.PrivateKeyEntry loadPrivateKeyEntry() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        KeyStore.Entry entry;
        final KeyStore keyStore = openKeyStore();
        if ((keyStore != null) && keyStore.containsAlias(keyAlias)) {
            // Stores of the type CertificateGenerator recognises need the getPassword value.
            // Provider stores take no protection parameter.
            if (CertificateGenerator.isKeyStoreOfType(keyStore)) {
                final char[] password = getPassword();
                final KeyStore.ProtectionParameter parameter = new KeyStore.PasswordProtection(password);
                entry = keyStore.getEntry(keyAlias, parameter);
            } else {
                entry = keyStore.getEntry(keyAlias, null);
            }
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                Logger3.warn("#KES06#");
                return null;
            }
            return (KeyStore.PrivateKeyEntry) entry;
        }
        return null;
    }

    /**
     * In NO_KS mode the key comes from the stored X.509 bytes. Otherwise it is the public key of
     * the entry's certificate. It is null when either one is absent.
     */
    private PublicKey loadPublicKey() {
        if (FallbackMode.NO_KS.equals(config.getMode())) {
            return loadStoredPublicKey();
        }
        final KeyStore.PrivateKeyEntry entry = loadEntry();
        return (entry == null) ? null : entry.getCertificate().getPublicKey();
    }

    /**
     * BC mode: builds an RSA pair in software, wraps it in a self-signed certificate and writes it
     * as the only entry of a new key store file. Returns the public key as Base64. Checked
     * exceptions become RuntimeException, which createKey catches and falls back from.
     */
    private String generateKeyStoreEntry() {
        try {
            final KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize((Integer) CacheKeys.keyQ.decrypt());
            final KeyPair keyPair = keyGen.generateKeyPair();

            final Calendar start = Calendar.getInstance();
            final Calendar end = Calendar.getInstance();
            // The certificate is valid from now until 20 years ahead.
            end.add(Calendar.YEAR, 20);
            // params
            final BigInteger serial = new BigInteger(String.valueOf(789984));
            final X500Principal subject = new X500Principal(String.format("CN=%s, OU=%s", "Octopus Certificate", context.getPackageName()));
            final CertificateGenerator.CertificateParams params = new CertificateGenerator.CertificateParams(serial, subject, start.getTime(), end.getTime(), "SHA256WithRSA");
            final X509Certificate certificate = CertificateGenerator.generate(keyPair, params);

            final KeyStore keyStore = KeyStore.getInstance((String) CacheKeys.keyG.decrypt());
            // Removes any earlier file under the write lock before the fresh in-memory store is
            // filled and saved.
            deleteKeyStoreFile();
            keyStore.load(null);

            // Uses the same password that loadKeyStoreFromFile supplies later, so the file opens
            // only while getPassword returns the same value.
            keyStore.setKeyEntry(keyAlias, keyPair.getPrivate(), getPassword(), new Certificate[]{certificate});
            saveKeyStore(keyStore);

            return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (final NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null if the key factory cannot be created or rejects the decoded bytes.
     */
    private static PublicKey parsePublicKey(final String publicKey) {
        PublicKey key = null;
        final X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        try {
            final KeyFactory keyFactory = KeyFactory.getInstance((String) CacheKeys.keyB.decrypt());
            key = keyFactory.generatePublic(publicKeySpec);
        } catch (final Exception ignored) {/* ignored */}
        return key;
    }

    private File getKeyStoreFile() {
        // Passed through config.resolve, so the config can change the final path.
        return new File(config.resolve(context.getFilesDir() + "/" + (String) CacheKeys.keyH.decrypt()));
    }

    /**
     * EC mode yields an EC pair. Every other mode that reaches here yields RSA and then checks the
     * blacklist. When the key is blacklisted, it has already been generated and stays stored under
     * the alias when the exception is thrown.
     */
    private String generateKey() {
        if (FallbackMode.EC.equals(config.getMode())) {
            return generateKeyPairWithFallback("EC");
        } else {
            final String key = generateKeyPairWithFallback("RSA");
            if (isBlacklisted()) {
                throw new IllegalStateException("#KES16#");
            }
            return key;
        }
    }

    /**
     * Tries first with an attestation challenge. After any Throwable it logs and tries again
     * without one. On that second attempt the three listed checked exceptions become
     * UnsupportedOperationException, and unchecked ones propagate as they are.
     */
    private String generateKeyPairWithFallback(final String algorithm) {
        try {
            // generate with key attestation first
            return generateKeyPairFor(algorithm, true);
        } catch (final Throwable t) {
            try {
                Logger3.warnWithThrowable("#KES05#", t);
                // generate without attestation
                return generateKeyPairFor(algorithm, false);
            } catch (final NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                throw new UnsupportedOperationException(e);
            }
        }
    }


    /**
     * Status codes: "0" means signed and verified, "4" no private key, "5" verification failed,
     * "2" key permanently invalidated, "3" user not authenticated. Any other exception returns its
     * message, or "1" if the message is null. Because messages can be any text, callers should
     * test only for "0", as isKeyValid does.
     */
    private String checkKeyStatus() {
        try {
            Logger3.debugFiltered("#KES22#");
            final PrivateKey privateKey = loadPrivateKey();
            if (privateKey == null) {
                return "4";
            }

            final PublicKey publicKey = loadPublicKey();

            Logger3.debugFiltered("#KES23#");

            final Signature signature = getSignatureInstance(privateKey);
            signature.initSign(privateKey);
            // The signer and the verifier must both use these same fixed bytes in the same
            // charset, or verification would fail.
            final String OCTOPUS = "octopus";
            final var charset = StringKeys.encodedKeyA;
            signature.update(OCTOPUS.getBytes((String) charset.decrypt()));

            final byte[] sign = signature.sign();
            Logger3.debugFiltered("#KES23#");

            // Verifies with the same algorithm the signer resolved, using the public key loaded
            // for the current mode.
            final Signature verSignature = Signature.getInstance(signature.getAlgorithm());
            verSignature.initVerify(publicKey);
            verSignature.update(OCTOPUS.getBytes((String) charset.decrypt()));
            final boolean verify = verSignature.verify(sign);

            if (verify) {
                return "0";
            } else {
                Logger3.warn("#KES25#");
                return "5";
            }
        } catch (final Throwable t) {
            Logger3.errorWithThrowable("#KES02#", t);
            // The two platform exceptions are checked first so that they map to fixed codes
            // instead of their messages.
            if (t instanceof KeyPermanentlyInvalidatedException) {
                return "2";
            }
            if (t instanceof UserNotAuthenticatedException) {
                return "3";
            } else {
                final String message = t.getMessage();
                return (message == null) ? "1" : message;
            }
        }
    }

    /**
     * UnrecoverableEntryException is treated as "no entry" and gives null. The other checked
     * exceptions are wrapped in RuntimeException.
     */
    private KeyStore.PrivateKeyEntry loadEntry() {
        try {
            return loadPrivateKeyEntry();
        } catch (final UnrecoverableEntryException ignored) {
        } catch (final KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
        return null;

    }

    /**
     * The key store file password is the device identifier from DeviceIdentifiers. A null or blank
     * identifier falls back to a fixed value, so the password changes whenever that identifier
     * changes.
     */
    private char[] getPassword() {
        final String androidId = DeviceIdentifiers.getAndroidId(context);
        if ((androidId == null) || "".equals(androidId.trim())) {
            return ((String) CacheKeys.keyL.decrypt()).toCharArray();
        } else {
            return androidId.toCharArray();
        }
    }

    /**
     * True only when loading throws UnrecoverableEntryException. Success and every other exception
     * give false.
     */
    private boolean isKeyInvalidated() {
        try {
            loadPrivateKeyEntry();
        } catch (final Exception e) {
            if (e instanceof UnrecoverableEntryException) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any failure gives null, including a missing file or the empty bytes that deleteAlias writes.
     */
    private PublicKey loadStoredPublicKey() {
        PublicKey key = null;
        try {
            final String filename = (String) CacheKeys.keyJ.decrypt();
            key = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(new X509EncodedKeySpec(storage.readFile(filename)));
        } catch (final Exception ignored) {/* no public key */}
        return key;
    }

    /**
     * A null current key never equals a list entry, so a missing key is not blacklisted unless
     * rootDetected is set.
     */
    private boolean isBlacklisted() {
        if (rootDetected) {
            return true;
        }
        final String currentPublicKey = getPublicKeyString();
        for (final String keyHash : BLACKLISTED_PUBLIC_KEYS) {
            if (keyHash.equalsIgnoreCase(currentPublicKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Limits the key to sign and verify, with no user authentication. EC keys use the P-256 curve
     * with SHA-256 or SHA-512. RSA keys use PKCS#1 padding, SHA-512 only, and the key size from
     * CacheKeys. These digests and paddings restrict which Signature algorithms the key accepts
     * later.
     */
    private KeyGenParameterSpec.Builder buildKeySpec(final boolean attest, final String alg) {
        final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
            .setUserAuthenticationRequired(false);
        if (attest) {
            builder.setAttestationChallenge(buildAttestationChallenge());
        }
        if ("EC".equals(alg)) {
            builder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"));
            builder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512);
        } else {
            builder.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1);
            builder.setDigests(KeyProperties.DIGEST_SHA512);
            builder.setKeySize((Integer) CacheKeys.keyQ.decrypt());
        }
        return builder;
    }


    public static CryptoKeyManager create(final Context context, final String publicKey, final KeyStoreConfig config, final LocalCache storage) {
        return new CryptoKeyManager(context, publicKey, config, storage);
    }

    /**
     * A null previous mode yields NO_FALLBACK. A transient error in a mode whose code is below
     * BC's goes from NO_FALLBACK to EC, and from any other such mode to BC. Example: NO_FALLBACK
     * fails transiently and becomes EC; EC then fails transiently and becomes BC. All other cases
     * defer to getNext(). When that returns null, createKey gives up and rethrows.
     */
    private FallbackMode nextFallback(final FallbackMode previousFallback, final Throwable t) {
        if (previousFallback == null) {
            return FallbackMode.NO_FALLBACK;
        }
        if ((previousFallback.getCode() < FallbackMode.BC.getCode()) && CertificateGenerator.isTransient(t)) {
            Logger3.warnWithThrowable("#KES10#", t);
            return FallbackMode.NO_FALLBACK.equals(previousFallback) ? FallbackMode.EC : FallbackMode.BC;
        }
        return previousFallback.getNext();
    }

    /**
     * Generates the pair in the provider under keyAlias, then compares it with what loadPublicKey
     * now returns for the current mode. On a mismatch it deletes the alias and throws, so the
     * createKey fallback can take over. With no stored key the comparison is skipped.
     */
    private String generateKeyPairFor(final String algorithm, final boolean attest) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String pubKey;
        Logger3.info("#KES11#" + " alg: " + algorithm + " att: " + attest);
        final KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm, (String) CacheKeys.keyF.decrypt());
        final KeyGenParameterSpec setup = buildKeySpec(attest, algorithm).build();
        kpg.initialize(setup);
        final KeyPair keyPair = kpg.generateKeyPair();
        final Key storedPublicKey = loadPublicKey();
        final byte[] generatedPublicKey = keyPair.getPublic().getEncoded();
        pubKey = Base64.encodeToString(generatedPublicKey, Base64.NO_WRAP);
        if ((storedPublicKey != null) && !Arrays.equals(generatedPublicKey, storedPublicKey.getEncoded())) {
            tryDeleteKey();
            throw new IllegalStateException("Public key in key certificate is different than generated public key");
        }
        return pubKey;
    }

    private Signature getSignatureInstance(final Key key) throws NoSuchAlgorithmException {
        if (KEY_ALGORITHM.equals(key.getAlgorithm())) {
            return Signature.getInstance((String) EncodedKeyStore.encodedKeyD.decrypt());
        } else {
            return Signature.getInstance((String) EncodedKeyStore.encodedKeyC.decrypt());
        }
    }

    /**
     * Writes under the write lock so that it cannot interleave with loadKeyStoreFromFile readers.
     */
    private void saveKeyStore(final KeyStore keyStore) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        final File file = getKeyStoreFile();
        // Starts as an empty array so the finally block can clear it even if opening the stream
        // fails before the password is fetched.
        char[] password = new char[0];
        final Lock lock = LockHolder.LOCK.writeLock();
        FileOutputStream fos = null;
        lock.lock();
        try {
            fos = new FileOutputStream(file);
            password = getPassword();
            keyStore.store(fos, password);
        } finally {
            lock.unlock();
            IoUtils.close(fos);
            // Clears the password copy once the store is written.
            Arrays.fill(password, '\0');
        }
    }

    /**
     * Parses PKCS#8 bytes from storage. Any failure, including empty bytes, gives null.
     */
    private PrivateKey loadStoredPrivateKey() {
        PrivateKey key = null;
        try {
            key = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(storage.readFile((String) CacheKeys.keyI.decrypt())));
        } catch (final Exception ignored) {/* no private key */}
        return key;
    }

    /**
     * Returns null instead of throwing when the algorithm is missing, so construction still
     * succeeds.
     */
    private static SecretKey generateSecretKey() {
        try {
            final KeyGenerator generator = KeyGenerator.getInstance((String) CacheKeys.keyA.decrypt());
            generator.init((Integer) CacheKeys.keyP.decrypt());
            return generator.generateKey();
        } catch (final NoSuchAlgorithmException e) {
            Logger3.errorWithThrowable("#KES21#", e);
            return null;
        }
    }

    /**
     * In BC mode this can return null when the file does not exist. Otherwise the provider store
     * is loaded with no input stream.
     */
    private KeyStore openKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (FallbackMode.BC.equals(config.getMode())) {
            return loadKeyStoreFromFile();
        }
        final KeyStore keyStore = KeyStore.getInstance((String) CacheKeys.keyF.decrypt());
        keyStore.load(null);
        return keyStore;
    }

    private void deleteKeyStoreFile() {
        final Lock lock = LockHolder.LOCK.writeLock();
        try {
            final File keyStoreFile = getKeyStoreFile();
            lock.lock();
            // The boolean result is not checked, so a file that cannot be deleted stays in place
            // silently.
            keyStoreFile.delete();
        } finally {
            lock.unlock();
        }
    }

    /**
     * In key store modes it removes the entry and saves it back to the file for file-based stores.
     * A KeyStoreException is ignored only when the entry is unrecoverable. NO_KS overwrites both
     * key files with empty bytes, which the loadStored* methods then fail to parse and report as
     * null.
     */
    private void deleteAlias(final String alias) {
        if (!FallbackMode.NO_KS.equals(config.getMode())) {
            try {
                final KeyStore keyStore = openKeyStore();
                if (keyStore == null) {
                    return;
                }
                keyStore.deleteEntry(alias);
                if (CertificateGenerator.isKeyStoreOfType(keyStore)) {
                    saveKeyStore(keyStore);
                }
            } catch (final KeyStoreException e) {
                if (!isKeyInvalidated()) {
                    throw new RuntimeException(e);
                }
            } catch (final CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                storage.writeFile((String) CacheKeys.keyI.decrypt(), new byte[0]);
                storage.writeFile((String) CacheKeys.keyJ.decrypt(), new byte[0]);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns null rather than an empty store when the file is missing. The read lock lets readers
     * overlap but keeps them out while saveKeyStore or deleteKeyStoreFile holds the write lock.
     */
    private KeyStore loadKeyStoreFromFile() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        final KeyStore keyStore = KeyStore.getInstance((String) CacheKeys.keyG.decrypt());
        final File file = getKeyStoreFile();
        if (!file.exists()) {
            return null;
        } else {
            FileInputStream bis = null;
            final Lock lock = LockHolder.LOCK.readLock();
            lock.lock();
            try {
                bis = new FileInputStream(file);
                keyStore.load(bis, getPassword());
            } finally {
                lock.unlock();
                IoUtils.close(bis);
            }
            return keyStore;
        }
    }

    private static class LockHolder {
        /**
         * Static, so one lock guards the key store file for every instance in the process. The
         * holder class creates it on first use.
         */
        private static final ReadWriteLock LOCK = new ReentrantReadWriteLock();
    }

    /**
     * Builds fresh JSON on each call from a random UUID and the device identifier. getBytes() uses
     * the platform default charset.
     */
    private byte[] buildAttestationChallenge() {
        final UUID uuid = UUID.randomUUID();
        final String androidId = DeviceIdentifiers.getAndroidId(context);
        final JsonBuilder2 builder = new JsonBuilder2();
        return builder.putValue((String) CacheKeys.keyN.decrypt(), uuid.toString()).putValue((String) CacheKeys.keyO.decrypt(), androidId)
            .toString().getBytes();
    }

    private PrivateKey getPrivateKey() {
        final KeyStore.PrivateKeyEntry entry = loadEntry();
        return (entry == null) ? null : entry.getPrivateKey();
    }

    /**
     * EC mode has its own alias and all other modes share one, so after a mode change the alias
     * must be resolved again.
     */
    private String resolveAlias() {
        if (FallbackMode.EC.equals(config.getMode())) {
            return config.resolve((String) CacheKeys.keyE.decrypt());
        }
        return config.resolve((String) CacheKeys.keyD.decrypt());
    }

    /**
     * NO_KS mode: private key bytes are PKCS#8 and public key bytes are X.509, which are the
     * formats loadStoredPrivateKey and loadStoredPublicKey parse back.
     */
    String generateNoKsKeyPair() {
        try {
            Logger3.info("Generating NoKS KeyPair");
            final KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize((Integer) CacheKeys.keyQ.decrypt());
            final KeyPair keyPair = keyGen.generateKeyPair();
            storage.writeFile((String) CacheKeys.keyI.decrypt(), keyPair.getPrivate().getEncoded());
            storage.writeFile((String) CacheKeys.keyJ.decrypt(), keyPair.getPublic().getEncoded());
            return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs and rethrows the same throwable. This compiles because generateKey declares no checked
     * exceptions.
     */
    String generateKeyOrThrow() {
        try {
            return generateKey();
        } catch (final Throwable throwable) {
            Logger3.errorWithThrowable("#KES17#", throwable);
            throw throwable;
        }

    }

    /**
     * Uses the current alias, so after a mode switch it deletes the new mode's entry.
     */
    void deleteKey() {
        deleteAlias(keyAlias);
    }

    /**
     * Generates the key pair for the current mode. On failure the next fallback mode is stored
     * and the generation is retried with it.
     */
    public String createKey() {
        Logger3.debug("#KES04#");
        // Read once, so the catch block computes the fallback from the mode this attempt actually
        // used.
        final FallbackMode currentFallback = config.getMode();
        String publicKey;
        try {
            switch (currentFallback) {
                case BC:
                    publicKey = generateKeyStoreEntry();
                    break;
                case NO_KS:
                    publicKey = generateNoKsKeyPair();
                    break;
                default:
                    publicKey = generateKeyOrThrow();
            }
            // A generated key that fails the sign-and-verify round trip is treated like a
            // generation failure and goes to the fallback path.
            if (!isKeyValid()) {
                throw new IllegalStateException("#KES13#");
            }
            return publicKey;
        } catch (final Throwable t) {
            Logger3.errorWithThrowable("#KES12#", t);
            final FallbackMode nextFallback = nextFallback(currentFallback, t);
            // A null next mode ends the retry chain by rethrowing the original failure.
            if (nextFallback == null) {
                throw t;
            }
            config.setMode(nextFallback);
            // Re-resolved before retrying because EC mode uses a different alias from the other
            // modes.
            keyAlias = resolveAlias();
            Logger3.error("#KES20#" + nextFallback.getCode());
            // Retries recursively. Each level depends on nextFallback eventually returning null or
            // on a mode succeeding.
            return createKey();
        }
    }

    public PublicKey getPublicKey2() {
        return publicKey;
    }

    public boolean isKeyValid() {
        Logger3.debugFiltered("#KES01#");
        try {
            // Only the "0" code counts as valid.
            return "0".equals(checkKeyStatus());
        } catch (final Throwable t) {
            return false;
        }
    }

    /**
     * Hex digest of the encoded public key, or null if there is no key or on error. A transient
     * error switches the config to BC for later calls but does not re-resolve keyAlias here.
     */
    public String getPublicKeyHash() {
        try {
            final Key publicKey = loadPublicKey();
            if (publicKey == null) {
                return null;
            }
            return DigestUtils.toHex(MessageDigest.getInstance((String) CacheKeys.keyK.decrypt()).digest(publicKey.getEncoded()));
        } catch (final Throwable t) {
            Logger3.warnWithThrowable("#KES07#", t);
            if (CertificateGenerator.isTransient(t)) {
                config.setMode(FallbackMode.BC);
                Logger3.warn("#KES08#");
            }
            return null;
        }
    }

    public SecretKey getSecretKey() {
        return secretKey;
    }

    public String getSecretKeyString() {
        return Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Returns an empty array in NO_KS mode or on any exception, including a null BC store.
     * KeyStore.getCertificateChain returns null when the alias is missing.
     */
    Certificate[] getCertificateChain2() {
        if (FallbackMode.NO_KS.equals(config.getMode())) {
            return new Certificate[0];
        }
        try {
            final KeyStore keyStore = openKeyStore();
            return keyStore.getCertificateChain(keyAlias);
        } catch (final Exception e) {
            return new Certificate[0];
        }
    }

    /**
     * Swallows every Throwable and reports the outcome only through the returned boolean.
     */
    boolean tryDeleteKey() {
        try {
            Logger3.debug("#KES03#");
            deleteKey();
            return true;
        } catch (final Throwable ignored) {/* failure for deletion isn't handled! */}
        return false;
    }

    /**
     * Base64 with no line wrapping, the same form as the BLACKLISTED_PUBLIC_KEYS entries.
     */
    public String getPublicKeyString() {
        final Key key = loadPublicKey();
        return (key == null) ? null : Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    PrivateKey loadPrivateKey() {
        if (FallbackMode.NO_KS.equals(config.getMode())) {
            return loadStoredPrivateKey();
        }
        return getPrivateKey();
    }

    /**
     * Supplies the fallback mode and maps aliases and file paths. setMode is how createKey and
     * getPublicKeyHash record a new mode for later calls.
     */
    public interface KeyStoreConfig {
        String resolve(String alias);

        void setMode(FallbackMode mode);

        FallbackMode getMode();
    }
}
