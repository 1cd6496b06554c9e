/*
 * Declares Bouncy Castle ASN1ObjectIdentifier constants for dotted identifiers under the 1.3.14
 * arc. As interface fields they are implicitly public, static and final, are created once when the
 * interface initializes, and can be used unqualified by any implementing type.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OiwOids {

    /** 1.3.14.3.2.2 */
    ASN1ObjectIdentifier md4WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.2");

    /** 1.3.14.3.2.3 */
    ASN1ObjectIdentifier md5WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.3");

    /** 1.3.14.3.2.4 */
    ASN1ObjectIdentifier desEcb = new ASN1ObjectIdentifier("1.3.14.3.2.4");

    /** 1.3.14.3.2.6 */
    ASN1ObjectIdentifier desCbc = new ASN1ObjectIdentifier("1.3.14.3.2.6");

    /** 1.3.14.3.2.7 */
    ASN1ObjectIdentifier desOfb = new ASN1ObjectIdentifier("1.3.14.3.2.7");

    /** 1.3.14.3.2.8 */
    ASN1ObjectIdentifier desCfb = new ASN1ObjectIdentifier("1.3.14.3.2.8");

    /** 1.3.14.3.2.9 */
    ASN1ObjectIdentifier desMac = new ASN1ObjectIdentifier("1.3.14.3.2.9");

    ASN1ObjectIdentifier rsaSignature = new ASN1ObjectIdentifier("1.3.14.3.2.17");
    ASN1ObjectIdentifier sha1 = new ASN1ObjectIdentifier("1.3.14.3.2.26");
    ASN1ObjectIdentifier sha1WithRsa = new ASN1ObjectIdentifier("1.3.14.3.2.27");
    ASN1ObjectIdentifier sha1WithRsaSignature = new ASN1ObjectIdentifier("1.3.14.3.2.29");
    /**
     * Unlike the other entries, which sit under 1.3.14.3.2, this one is under 1.3.14.7.
     */
    ASN1ObjectIdentifier elGamal = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");

}
