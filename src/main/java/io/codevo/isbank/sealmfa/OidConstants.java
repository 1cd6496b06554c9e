package io.codevo.isbank.sealmfa;

/**
 * Interface fields are implicitly public static final. They are created once, when the interface
 * initializes, all under the 1.3.14 arc.
 */
public interface OidConstants {

    ObjectIdentifier md4WithRsa = new ObjectIdentifier("1.3.14.3.2.2");
    ObjectIdentifier md5WithRsa = new ObjectIdentifier("1.3.14.3.2.3");
    ObjectIdentifier md5WithRsaEncryption = new ObjectIdentifier("1.3.14.3.2.4");
    ObjectIdentifier desEcb = new ObjectIdentifier("1.3.14.3.2.6");
    ObjectIdentifier desCbc = new ObjectIdentifier("1.3.14.3.2.7");
    ObjectIdentifier desOfb = new ObjectIdentifier("1.3.14.3.2.8");
    ObjectIdentifier desCfb = new ObjectIdentifier("1.3.14.3.2.9");
    ObjectIdentifier desEde = new ObjectIdentifier("1.3.14.3.2.17");
    ObjectIdentifier sha1 = new ObjectIdentifier("1.3.14.3.2.26");
    ObjectIdentifier sha224 = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier sha256 = new ObjectIdentifier("1.3.14.3.2.29");
    ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.7.2.1.1");

}
