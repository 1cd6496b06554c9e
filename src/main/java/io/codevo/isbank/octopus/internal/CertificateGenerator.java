/*
 * Builds an X509 certificate for a key pair by loading a builder class named by a decrypted string
 * and calling its setters through reflection. generate resolves the class, then createCertificate
 * copies each CertificateParams value into the builder and signs through one of two sign overloads
 * picked by API level. The subject principal is also used as issuer. Every reflection failure
 * reaches callers as a RuntimeException. isKeyStoreOfType compares a keystore's type against a
 * decrypted name cached when the class loads.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

public final class CertificateGenerator {
    /**
     * Plain value holder; its fields are read only by createCertificate, which hands each one to a
     * builder setter.
     */
    public static final class CertificateParams {
        private BigInteger serialNumber;
        private X500Principal subject;
        private Date notBefore;
        private Date notAfter;
        private String alias;

        public CertificateParams(BigInteger serialNumber, X500Principal subject, Date notBefore, Date notAfter, String alias) {
            this.serialNumber = serialNumber;
            this.subject = subject;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.alias = alias;
        }
    }

    /**
     * Decrypted once at class initialisation and only used by isKeyStoreOfType.
     */
    private static final String providerName = (String) EncryptedStrings2.keyStoreType.decrypt();

    private static X509Certificate createCertificate(Class<?> certificateBuilderClass, KeyPair keyPair, CertificateParams params) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

        // Needs a public no-arg constructor; otherwise InstantiationException or
        // IllegalAccessException reaches generate, which wraps it.
        final Object certificateBuilder = certificateBuilderClass.newInstance();
        // Each setter is looked up by decrypted name and exact parameter type, so a builder
        // lacking that signature throws NoSuchMethodException.
        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.publicKeyMethod.decrypt(), PublicKey.class).invoke(certificateBuilder, keyPair.getPublic());

        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.serialNumberMethod.decrypt(), BigInteger.class).invoke(certificateBuilder, params.serialNumber);

        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.subjectMethod.decrypt(), X500Principal.class).invoke(certificateBuilder, params.subject);

        // The issuer is set from params.subject, so issuer and subject of the result are the same
        // principal.
        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.issuerMethod.decrypt(), X500Principal.class).invoke(certificateBuilder, params.subject);

        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.notBeforeMethod.decrypt(), Date.class).invoke(certificateBuilder, params.notBefore);

        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.notAfterMethod.decrypt(), Date.class).invoke(certificateBuilder, params.notAfter);

        certificateBuilder.getClass().getMethod((String) EncryptedStrings2.aliasMethod.decrypt(), String.class).invoke(certificateBuilder, params.alias);

        //noinspection ConstantConditions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 (P) and later the one-argument sign method is used; earlier versions use
            // the two-argument form that also takes a signature algorithm name.
            return createCertificateApi28(certificateBuilder, keyPair.getPrivate());
        } else {
            return createCertificateLegacy(certificateBuilder, keyPair.getPrivate());
        }
    }

    /**
     * Signs with the private key plus the decrypted signature algorithm string as the second
     * argument.
     */
    private static X509Certificate createCertificateLegacy(Object certificateBuilder, PrivateKey privateKey)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Build certificate
        return (X509Certificate) certificateBuilder.getClass().getMethod((String) EncryptedStrings2.signMethod.decrypt(), PrivateKey.class, String.class).invoke(certificateBuilder, privateKey, EncryptedStrings2.signatureAlgorithm.decrypt());
    }

    /**
     * Signs with the private key alone; the builder chooses the algorithm.
     */
    private static X509Certificate createCertificateApi28(Object certificateBuilder, PrivateKey privateKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Build certificate
        return (X509Certificate) certificateBuilder.getClass().getMethod((String) EncryptedStrings2.signMethod.decrypt(), PrivateKey.class).invoke(certificateBuilder, privateKey);
    }


    /**
     * A missing builder class is logged with code #BCU01# and the class name, then rethrown as
     * RuntimeException. Any exception from createCertificate, including InvocationTargetException
     * from the invoked setters, is wrapped the same way, so callers only ever see unchecked
     * failures.
     */
    public static X509Certificate generate(KeyPair keyPair, CertificateParams params) {
        Class builderClass;
        try {
            builderClass = Class.forName((String) EncryptedStrings2.cipherLong.decrypt());
        } catch (ClassNotFoundException e) {
            Logger3.errorWithThrowable("#BCU01#" + (String) EncryptedStrings2.cipherLong.decrypt(), e);
            throw new RuntimeException(e);
        }
        try {
            return createCertificate(builderClass, keyPair, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns false for every throwable, null included.
     */
    public static boolean isTransient(Throwable e) {
        return false;
    }

    /**
     * The comparison is case-sensitive; a null keyStore throws NullPointerException.
     */
    public static boolean isKeyStoreOfType(KeyStore keyStore) {
        return providerName.equals(keyStore.getType());
    }
}
