/*
 * Holds eighteen EncryptedString<String> constants, each built from an encoded literal and a mode
 * of 0, so the text is not stored readably here. Such holders are turned into text by passing
 * their encoded and mode fields to ObjectDecoder.decode, as SealConfigValidator does with
 * EncodedStrings. Because the constants are static final, each holder is created once when this
 * class initializes and is then shared by every reader.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStrings2 {

    /**
     * A literal cannot be edited by hand to change the resulting text; a replacement has to be
     * produced for the same mode that ObjectDecoder.decode is given, or decoding yields different
     * output.
     */
    public static final EncryptedString<String> protectedString01 = new EncryptedString<>("Xv5rMt8+ypXJ9Z/tt9DzJA==", 0);
    public static final EncryptedString<String> protectedString02 = new EncryptedString<>("hSxCDATs46sSJ7rwJFOfHg8NY30=", 0);
    public static final EncryptedString<String> protectedString03 = new EncryptedString<>("EuyMs5MsLRSF53hs+8MZpw==", 0);
    public static final EncryptedString<String> protectedString04 = new EncryptedString<>("4tAFbGMQpMt12/2QQ6/Yf2XzJB0=", 0);
    public static final EncryptedString<String> protectedString05 = new EncryptedString<>("O5xzYLpc0sesl4e/0rXscQ==", 0);
    public static final EncryptedString<String> protectedString06 = new EncryptedString<>("BgiwdofIEdGRA0iKp3dtY4sukQc=", 0);
    public static final EncryptedString<String> protectedString07 = new EncryptedString<>("2gTu71vET0hNDxYTe3sz/VAl1p4=", 0);
    public static final EncryptedString<String> protectedString08 = new EncryptedString<>("EAYxXZHGkPqHDcmhsXnsT5onCSw=", 0);
    public static final EncryptedString<String> protectedString09 = new EncryptedString<>("B9u60oYbG3WQ0E0N7vUixPM=", 0);
    public static final EncryptedString<String> protectedString10 = new EncryptedString<>("cGEKzPGhq2vnavIw0R7X3vpAMr0=", 0);
    public static final EncryptedString<String> protectedString11 = new EncryptedString<>("qXY1ECi2lLc+fcPaCVitBSdY", 0);
    public static final EncryptedString<String> protectedString12 = new EncryptedString<>("u45HBDpO5qMshbHOG6DfETWg", 0);
    public static final EncryptedString<String> protectedString13 = new EncryptedString<>("3ZPHLFxTZotKmDPmfbteNA==", 0);
    public static final EncryptedString<String> protectedString14 = new EncryptedString<>("MS1bRLDt+uOmJq+OkQXCXA==", 0);
    public static final EncryptedString<String> protectedString15 = new EncryptedString<>("WsILktsCqjXNyfxFrOuTg9w=", 0);
    public static final EncryptedString<String> protectedString16 = new EncryptedString<>("koJc+RNC/V4FiasuZKvE6BQ=", 0);
    public static final EncryptedString<String> protectedString17 = new EncryptedString<>("SMASj8kAsyjfy+dYuOiH", 0);
    public static final EncryptedString<String> protectedString18 = new EncryptedString<>("Jonxk6dJUDSxggRE1qFk", 0);

}
