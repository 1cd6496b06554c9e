/*
 * Issues a self-signed X.509 certificate for a key pair, with issuer and subject both taken from
 * properties.subject. issueCertificate chooses the path by deviceInfo.sdkInt: buildCertificate
 * uses Bouncy Castle directly, while buildCertificateReflectively loads a builder class, fills it
 * through setters found by name, then signs through signWithKey or signWithKeyAndLabel. Every
 * reflective class name, method name and extra argument is decoded at call time by ObjectDecoder
 * from a value/key pair in ConfigConstants. Failures on either path end in issueCertificate's
 * runCatching.
 */
package io.codevo.isbank.sealmfa

import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.Date
import javax.security.auth.x500.X500Principal
import org.bouncycastle.asn1.x500.X500Name as DistinguishedName
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo as PublicKeyInfo
import org.bouncycastle.cert.X509v3CertificateBuilder as CertificateBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter as CertificateConverter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder as ContentSigner

object CertificateGenerator {

    // Returns null and logs the cause when building the certificate fails.
    fun issueCertificate(
        keyPair: KeyPair,
        properties: CertificateProperties,
        deviceInfo: DeviceInfo = SystemDeviceInfo
    ): X509Certificate? = runCatching {
        // An sdkInt of 34 goes straight to Bouncy Castle, while 33 takes the reflective path. If
        // Class.forName finds no class with the decoded name, the exception is caught below and
        // the result is null.
        if (deviceInfo.sdkInt >= 34) buildCertificate(keyPair, properties)
        else buildCertificateReflectively(
            Class.forName(
                ObjectDecoder.decodeBase64Object(
                    ConfigConstants.builderClassName.value,
                    ConfigConstants.builderClassName.key
                ) as String
            ),
            keyPair,
            properties,
            deviceInfo
        )
    }.onFailure {
        // A failure is logged twice, once with a decoded message and once under a fixed tag. Both
        // calls run before getOrNull returns null.
        SealLogDelegate.errorWithCause(
            ObjectDecoder.decodeBase64Object(ConfigConstants.failureMessage.value, ConfigConstants.failureMessage.key) as String,
            it
        )
        SealLog.logError("\$BUTL00\$", it)
    }.getOrNull()

    fun buildCertificate(keyPair: KeyPair, properties: CertificateProperties): X509Certificate {
        // The JCA encoding of the public key is parsed into Bouncy Castle's key-info structure, so
        // the certificate embeds that key.
        val publicKeyInfo = PublicKeyInfo.getInstance(keyPair.public.encoded)
        // The same principal name serves as issuer and subject, which makes the certificate
        // self-signed. The name is re-parsed with the default style.
        val certificateBuilder = CertificateBuilder(
            DistinguishedName(DistinguishedName.getDefaultStyle(), properties.subject.name),
            properties.serialNumber,
            properties.startDate,
            properties.endDate,
            DistinguishedName(DistinguishedName.getDefaultStyle(), properties.subject.name),
            publicKeyInfo
        )
        // The algorithm name must be one the JCA signer accepts and must suit the private key,
        // otherwise build throws.
        val contentSigner = ContentSigner(properties.signatureAlgorithm)
            .build(keyPair.private)

        // Converts Bouncy Castle's certificate holder into a standard X509Certificate.
        return CertificateConverter()
            .getCertificate(certificateBuilder.build(contentSigner))
    }

    // Fills a builder instance of the given class through reflection, then has it sign the certificate.
    fun buildCertificateReflectively(
        builderCls: Class<*>,
        keyPair: KeyPair,
        properties: CertificateProperties,
        deviceInfo: DeviceInfo
    ): X509Certificate {
        // Needs a public no-argument constructor on builderCls.
        val builder = builderCls.newInstance()
        // getMethod matches public methods by name and exact parameter type, so any mismatch
        // throws NoSuchMethodException.
        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.publicKeySetterName.value, ConfigConstants.publicKeySetterName.key) as String,
            PublicKey::class.java
        ).invoke(builder, keyPair.public)

        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.serialNumberSetterName.value, ConfigConstants.serialNumberSetterName.key) as String,
            BigInteger::class.java
        ).invoke(builder, properties.serialNumber)

        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.firstPrincipalSetterName.value, ConfigConstants.firstPrincipalSetterName.key) as String,
            X500Principal::class.java
        ).invoke(builder, properties.subject)

        // Receives the same subject as the previous setter, so issuer equals subject, as on the
        // direct path.
        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.secondPrincipalSetterName.value, ConfigConstants.secondPrincipalSetterName.key) as String,
            X500Principal::class.java
        ).invoke(builder, properties.subject)

        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.startDateSetterName.value, ConfigConstants.startDateSetterName.key) as String,
            Date::class.java
        ).invoke(builder, properties.startDate)

        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.endDateSetterName.value, ConfigConstants.endDateSetterName.key) as String,
            Date::class.java
        ).invoke(builder, properties.endDate)

        builderCls.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.signatureAlgorithmSetterName.value, ConfigConstants.signatureAlgorithmSetterName.key) as String,
            String::class.java
        ).invoke(builder, properties.signatureAlgorithm)

        // At 28 or more the one-argument sign method is used; below 28 the overload taking an
        // extra String is used.
        return if (deviceInfo.sdkInt >= 28)
            signWithKey(builder, keyPair.private)
        else
            signWithKeyAndLabel(builder, keyPair.private)
    }

    /**
     * Exceptions thrown inside the target method arrive wrapped in InvocationTargetException. A
     * result that is not an X509Certificate fails the cast.
     */
    @Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
    fun signWithKey(builder: Any, key: PrivateKey): X509Certificate =
        (builder.javaClass.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.generateMethodName.value, ConfigConstants.generateMethodName.key) as String,
            PrivateKey::class.java
        ).invoke(builder, key)) as X509Certificate

    /**
     * Looks up the same decoded method name as signWithKey but picks the overload with a trailing
     * String parameter. The decoded extra argument is passed uncast, so invoke checks its type at
     * runtime.
     */
    @Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
    fun signWithKeyAndLabel(builder: Any, key: PrivateKey): X509Certificate =
        (builder.javaClass.getMethod(
            ObjectDecoder.decodeBase64Object(ConfigConstants.generateMethodName.value, ConfigConstants.generateMethodName.key) as String,
            PrivateKey::class.java,
            String::class.java
        ).invoke(
            builder,
            key,
            ObjectDecoder.decodeBase64Object(ConfigConstants.generateExtraArgument.value, ConfigConstants.generateExtraArgument.key)
        )) as X509Certificate
}
