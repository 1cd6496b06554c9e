package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Interface fields are implicitly public static final. They are created once, when the interface
 * initializes, all under the 1.3.14 arc except sha224 and sha256 (NIST) and md5WithRsaEncryption
 * (PKCS #1).
 */
public interface OidConstants {

    ASN1ObjectIdentifier md4WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.2");
    ASN1ObjectIdentifier md5WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.3");
    ASN1ObjectIdentifier md5WithRsaEncryption = new ASN1ObjectIdentifier("1.2.840.113549.1.1.4");
    ASN1ObjectIdentifier desEcb = new ASN1ObjectIdentifier("1.3.14.3.2.6");
    ASN1ObjectIdentifier desCbc = new ASN1ObjectIdentifier("1.3.14.3.2.7");
    ASN1ObjectIdentifier desOfb = new ASN1ObjectIdentifier("1.3.14.3.2.8");
    ASN1ObjectIdentifier desCfb = new ASN1ObjectIdentifier("1.3.14.3.2.9");
    ASN1ObjectIdentifier desEde = new ASN1ObjectIdentifier("1.3.14.3.2.17");
    ASN1ObjectIdentifier sha1 = new ASN1ObjectIdentifier("1.3.14.3.2.26");
    ASN1ObjectIdentifier sha224 = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.2.4");
    ASN1ObjectIdentifier sha256 = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.2.1");
    ASN1ObjectIdentifier sha1WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.29");

}
