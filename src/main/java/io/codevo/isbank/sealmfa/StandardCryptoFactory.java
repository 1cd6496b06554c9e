/*
 * Implements ProviderFactory by passing each algorithm, type or transformation straight to the
 * matching JCA getInstance call with no provider named. The JCA therefore selects the first
 * installed provider, in preference order, that supports the request. Each method returns what
 * getInstance returns and lets its checked exceptions reach the caller unchanged, such as
 * NoSuchAlgorithmException when no provider supports the name.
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

public class StandardCryptoFactory implements ProviderFactory {
    /**
     * The returned Signature must be initialized with initSign or initVerify before update, sign
     * or verify are called.
     */
    @Override
    public Signature getSignature(String str) throws NoSuchAlgorithmException {
        return Signature.getInstance(str);
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String str) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(str);
    }

    /**
     * getMessageDigest and getDigest make the same MessageDigest.getInstance call, so either one
     * serves the same requests.
     */
    @Override
    public MessageDigest getMessageDigest(String str) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(str);
    }

    @Override
    public SecureRandom getSecureRandom(String str) throws NoSuchAlgorithmException {
        return SecureRandom.getInstance(str);
    }

    /**
     * KeyStore.getInstance reports an unknown type as KeyStoreException, and the returned store
     * must be loaded with load before its entries can be used.
     */
    @Override
    public KeyStore getKeyStore(String type) throws KeyStoreException {
        return KeyStore.getInstance(type);
    }

    /**
     * The returned Mac must be initialized with a key before it can process data.
     */
    @Override
    public Mac getMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm);
    }

    @Override
    public KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithm);
    }

    @Override
    public KeyGenerator getKeyGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithm);
    }

    /**
     * An unsupported certificate type surfaces as CertificateException rather than
     * NoSuchAlgorithmException.
     */
    @Override
    public CertificateFactory getCertificateFactory(String str) throws CertificateException {
        return CertificateFactory.getInstance(str);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public KeyPairGenerator getKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithm);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public CertPathBuilder getCertPathBuilder(String algorithm) throws NoSuchAlgorithmException {
        return CertPathBuilder.getInstance(algorithm);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public ExemptionMechanism getExemptionMechanism(String algorithm) throws NoSuchAlgorithmException {
        return ExemptionMechanism.getInstance(algorithm);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * A transformation is either an algorithm name or algorithm/mode/padding. An unsupported
     * padding throws NoSuchPaddingException, and the Cipher needs init before use.
     */
    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public CertPathValidator getCertPathValidator(String algorithm) throws NoSuchAlgorithmException {
        return CertPathValidator.getInstance(algorithm);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(algorithm);
    }

    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    /**
     * Unlike the other methods, this one also takes parameters, and it throws
     * InvalidAlgorithmParameterException when they do not suit the store type.
     */
    @Override // io.codevo.isbank.sealmfa.ProviderFactory
    public CertStore getCertStore(String type, CertStoreParameters params) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        return CertStore.getInstance(type, params);
    }
}
