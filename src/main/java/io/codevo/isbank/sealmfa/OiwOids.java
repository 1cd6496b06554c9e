package io.codevo.isbank.sealmfa;

/**
 * OIW algorithm identifiers under the arc 1.3.14.3.2. elGamal is the exception and sits under
 * 1.3.14.7. Interface fields are implicitly public static final.
 */
public interface OiwOids {

    /** 1.3.14.3.2.2 */
    ObjectIdentifier md4WithRsa = new ObjectIdentifier("1.3.14.3.2.2");

    /** 1.3.14.3.2.3 */
    ObjectIdentifier md5WithRsa = new ObjectIdentifier("1.3.14.3.2.3");

    /** 1.3.14.3.2.4 */
    ObjectIdentifier desEcb = new ObjectIdentifier("1.3.14.3.2.4");

    /** 1.3.14.3.2.6 */
    ObjectIdentifier desCbc = new ObjectIdentifier("1.3.14.3.2.6");

    /** 1.3.14.3.2.7 */
    ObjectIdentifier desOfb = new ObjectIdentifier("1.3.14.3.2.7");

    /** 1.3.14.3.2.8 */
    ObjectIdentifier desCfb = new ObjectIdentifier("1.3.14.3.2.8");

    /** 1.3.14.3.2.9 */
    ObjectIdentifier desMac = new ObjectIdentifier("1.3.14.3.2.9");

    ObjectIdentifier rsaSignature = new ObjectIdentifier("1.3.14.3.2.17");
    ObjectIdentifier sha1 = new ObjectIdentifier("1.3.14.3.2.26");
    ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier sha1WithRsaSignature = new ObjectIdentifier("1.3.14.3.2.29");
    ObjectIdentifier elGamal = new ObjectIdentifier("1.3.14.7.2.1.1");

}
