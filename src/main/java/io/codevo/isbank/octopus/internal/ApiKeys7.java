/*
 * Holds eight public EncryptedString constants, each built from an encoded string with the same
 * second argument 0. They are readable from any package, and their usable values come only through
 * the EncryptedString objects.
 */
package io.codevo.isbank.octopus.internal;

public final class ApiKeys7 {

    /**
     * All eight are created together when the class is first initialized, on the first access to
     * any key.
     */
    public static final EncryptedString keyOne = new EncryptedString("80DjWtPlKeZg0BYJisPCLU8pEbGQxw==", 0);
    public static final EncryptedString keyTwo = new EncryptedString("780dUs9o1+58XegBlk48JVOk77mMSQ==", 0);
    public static final EncryptedString keyThree = new EncryptedString("S5M2K2s2/JfYA8N4MhAXTvX6xMAoFg==", 0);
    public static final EncryptedString keyFour = new EncryptedString("zkWaIe7gUJ1d1W9yt8a7RHAsaMqtxw==", 0);
    public static final EncryptedString keyFive = new EncryptedString("aYb12UkjP2X6FgCKEAXUvNfvBzIKBQ==", 0);
    public static final EncryptedString keySix = new EncryptedString("IN9Z/gB6k0KzT6ytWVx4m562qxVDXw==", 0);
    public static final EncryptedString keySeven = new EncryptedString("mClyJ7iMuJsLuYd04apTQiZAgMz7qA==", 0);
    public static final EncryptedString keyEight = new EncryptedString("PdGgaR10atWuQVU6RFKBDIO4UoJeXw==", 0);
}
