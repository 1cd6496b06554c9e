/*
 * Holds eighteen public LazyString constants, each built from a fixed string literal and the
 * argument 0, for other code to read by field name. All of them are final and are assigned only in
 * the static block. They are set together when the class is first initialized and do not change
 * afterwards.
 */
package io.codevo.isbank.sealmfa;

/**
 * Declared final, so it cannot be subclassed; every member is static and reached through the class
 * name.
 */
public final class CryptoParamStrings
{
    public static final LazyString<String> encryptedValue01;
    public static final LazyString<String> encryptedValue02;
    public static final LazyString<String> encryptedValue03;
    public static final LazyString<String> encryptedValue04;
    public static final LazyString<String> encryptedValue05;
    public static final LazyString<String> encryptedValue06;
    public static final LazyString<String> encryptedValue07;
    public static final LazyString<String> encryptedValue08;
    public static final LazyString<String> encryptedValue09;
    public static final LazyString<String> encryptedValue10;
    public static final LazyString<String> encryptedValue11;
    public static final LazyString<String> encryptedValue12;
    public static final LazyString<String> encryptedValue13;
    public static final LazyString<String> encryptedValue14;
    public static final LazyString<String> encryptedValue15;
    public static final LazyString<String> encryptedValue16;
    public static final LazyString<String> encryptedValue17;
    public static final LazyString<String> encryptedValue18;
    
    static {
        // Every field is built the same way, from a literal plus 0. A new constant needs a final
        // field declared above and exactly one assignment in this block, because a static final
        // field must be assigned once before initialization ends.
        encryptedValue01 = new LazyString<String>("5ZL1KGRSVI9ymQWI", 0);
        encryptedValue02 = new LazyString<String>("en/aFvu/e7HtdC3wzTMFWaE=", 0);
        encryptedValue03 = new LazyString<String>("UnLFNdOyZJLFeSvf+A8KeYg2+RMUrMSwDcsNUJmiPW01wL1qEzMG9tIS", 0);
        encryptedValue04 = new LazyString<String>("ybPrNkhzSpFeuAzcY84kehP23ReObuOugSE4UR1vGEu4", 0);
        encryptedValue05 = new LazyString<String>("vi/stj/vTREpJBVRFUA12GBV2g==", 0);
        encryptedValue06 = new LazyString<String>("VweTEtbHMrXADGey4H5fXg==", 0);
        encryptedValue07 = new LazyString<String>("23vXt1q7dhBMcC4XcAQO+BQZ9w==", 0);
        encryptedValue08 = new LazyString<String>("nh2BZx/dIMAJFn+bP2BABE5kpkLUwLHx0I4=", 0);
        encryptedValue09 = new LazyString<String>("OICJhblAKCKvi2pln+hL1fLkmapkXYwKditB9/A=", 0);
        encryptedValue10 = new LazyString<String>("gqZPpgNm7gEVra9GJc6N9kjCVYjDe04/2zivxA==", 0);
        encryptedValue11 = new LazyString<String>("N/+RdLY/MNOg9HSUkJdTJP2bh1pmJIjzeW1XHNwvdA==", 0);
        encryptedValue12 = new LazyString<String>("mDSkEhn0BbUPP3XyP1xmQlJQpzvG8rCxx7x5fVbmfm7or/9e1nxrxBpYMA==", 0);
        encryptedValue13 = new LazyString<String>("5DbIq2X2aQxzPSRLQ14K+y5S3pOm+ssou6kg3TTTNduNnJHwh3oEbA==", 0);
        encryptedValue14 = new LazyString<String>("eZk0YvhZlcXuktmC3vH2MrP9Ilo7VTfhJgbcFKl/wBBJZzwUNcf9", 0);
        encryptedValue15 = new LazyString<String>("dlKR4PeSMEfhWXMawStOia0ArMM2goFjJcZWrbOe", 0);
        encryptedValue16 = new LazyString<String>("XzzoEt78SbXINwzo6EU3e4Ru1TEf7PiRDKgvX5rwPWU=", 0);
        encryptedValue17 = new LazyString<String>("cs8/JfMPnoLlxNnfxbbgTKmdAgYyHy+mIVv4aLcD908AYQ==", 0);
        encryptedValue18 = new LazyString<String>("ZJ8CiuVfoy3zlOVx0vbc3r7sAb80WgseFQHSxKVZ9vwV", 0);
    }
}
