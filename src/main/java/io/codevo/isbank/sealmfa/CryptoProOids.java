/*
 * Collects ASN.1 object identifiers that all hang under the single arc 1.2.643.2.2, so code
 * elsewhere can refer to them by constant rather than by dotted string. As interface fields, each
 * one is implicitly public, static and final, and nothing here is computed beyond appending
 * suffixes to the root.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface CryptoProOids {
    /**
     * Root arc. branch returns a new identifier with the given suffix appended, so
     * cryptoProArc.branch("9") yields 1.2.643.2.2.9, and every constant below reads this one, so
     * it has to be declared first.
     */
    ASN1ObjectIdentifier cryptoProArc = new ASN1ObjectIdentifier("1.2.643.2.2");

    ASN1ObjectIdentifier cryptoPro9 = cryptoProArc.branch("9");
    ASN1ObjectIdentifier cryptoPro10 = cryptoProArc.branch("10");
    /**
     * An underscore in a name stands for a dot in the suffix, so cryptoPro13_0 is
     * 1.2.643.2.2.13.0.
     */
    ASN1ObjectIdentifier cryptoPro13_0 = cryptoProArc.branch("13.0");
    ASN1ObjectIdentifier cryptoPro13_1 = cryptoProArc.branch("13.1");
    ASN1ObjectIdentifier cryptoPro21 = cryptoProArc.branch("21");
    ASN1ObjectIdentifier cryptoPro31_0 = cryptoProArc.branch("31.0");
    ASN1ObjectIdentifier cryptoPro31_1 = cryptoProArc.branch("31.1");
    ASN1ObjectIdentifier cryptoPro31_2 = cryptoProArc.branch("31.2");
    ASN1ObjectIdentifier cryptoPro31_3 = cryptoProArc.branch("31.3");
    ASN1ObjectIdentifier cryptoPro31_4 = cryptoProArc.branch("31.4");
    ASN1ObjectIdentifier cryptoPro20 = cryptoProArc.branch("20");
    ASN1ObjectIdentifier cryptoPro19 = cryptoProArc.branch("19");
    ASN1ObjectIdentifier cryptoPro4 = cryptoProArc.branch("4");
    ASN1ObjectIdentifier cryptoPro3 = cryptoProArc.branch("3");

    ASN1ObjectIdentifier cryptoPro30_1 = cryptoProArc.branch("30.1");
    ASN1ObjectIdentifier cryptoPro32_2 = cryptoProArc.branch("32.2");
    ASN1ObjectIdentifier cryptoPro32_3 = cryptoProArc.branch("32.3");
    ASN1ObjectIdentifier cryptoPro32_4 = cryptoProArc.branch("32.4");
    ASN1ObjectIdentifier cryptoPro32_5 = cryptoProArc.branch("32.5");
    ASN1ObjectIdentifier cryptoPro33_1 = cryptoProArc.branch("33.1");
    ASN1ObjectIdentifier cryptoPro33_2 = cryptoProArc.branch("33.2");
    ASN1ObjectIdentifier cryptoPro33_3 = cryptoProArc.branch("33.3");

    ASN1ObjectIdentifier cryptoPro35_1 = cryptoProArc.branch("35.1");
    ASN1ObjectIdentifier cryptoPro35_2 = cryptoProArc.branch("35.2");
    ASN1ObjectIdentifier cryptoPro35_3 = cryptoProArc.branch("35.3");
    ASN1ObjectIdentifier cryptoPro36_0 = cryptoProArc.branch("36.0");
    ASN1ObjectIdentifier cryptoPro36_1 = cryptoProArc.branch("36.1");
    ASN1ObjectIdentifier cryptoPro96 = cryptoProArc.branch("96");
    ASN1ObjectIdentifier cryptoPro98 = cryptoProArc.branch("98");

}
