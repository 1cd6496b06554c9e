/*
 * Declares one factory method per Java security engine class, each taking an algorithm or type
 * name and returning an instance of that engine, such as a Cipher, Signature, KeyStore or
 * CertificateFactory. Every method declares NoSuchProviderException alongside the engine's usual
 * lookup exceptions. Callers must therefore handle a provider that cannot be found as well as an
 * unknown name. The interface holds no state and fixes no call order; which provider serves a
 * request is left to the implementation.
 */
package io.codevo.isbank.sealmfa;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface ProviderFactory {

    /**
     * getMessageDigest and getDigest below share the same parameter, exceptions and return type;
     * the interface itself does not say how they differ.
     */
    public abstract MessageDigest getMessageDigest(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract Signature getSignature(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract SecretKeyFactory getSecretKeyFactory(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract SecureRandom getSecureRandom(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Declares KeyStoreException instead of NoSuchAlgorithmException, the same checked exception
     * KeyStore.getInstance uses for an unknown type.
     */
    public abstract KeyStore getKeyStore(String name) throws KeyStoreException, NoSuchProviderException;

    public abstract Mac getMac(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract KeyAgreement getKeyAgreement(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract KeyGenerator getKeyGenerator(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Likewise declares CertificateException, as CertificateFactory.getInstance does for an
     * unknown certificate type.
     */
    public abstract CertificateFactory getCertificateFactory(String name) throws NoSuchProviderException, CertificateException;

    public abstract KeyPairGenerator getKeyPairGenerator(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract CertPathBuilder getCertPathBuilder(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract ExemptionMechanism getExemptionMechanism(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract AlgorithmParameters getAlgorithmParameters(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * The only method with a second argument, because a CertStore is created together with its
     * parameters; a parameter set the store type rejects surfaces as
     * InvalidAlgorithmParameterException.
     */
    public abstract CertStore getCertStore(String name, CertStoreParameters params) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException;

    public abstract MessageDigest getDigest(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * The name may be a full transformation such as "AES/CBC/PKCS5Padding", which is why
     * NoSuchPaddingException is declared next to the algorithm lookup failure.
     */
    public abstract Cipher getCipher(String name) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException;

    public abstract CertPathValidator getCertPathValidator(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract AlgorithmParameterGenerator getAlgorithmParameterGenerator(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

    public abstract KeyFactory getKeyFactory(String name) throws NoSuchAlgorithmException, NoSuchProviderException;

}
