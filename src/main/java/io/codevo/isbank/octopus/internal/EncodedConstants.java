package io.codevo.isbank.octopus.internal;

public final class EncodedConstants {

    public static final EncryptedString FIRST_VALUE = new EncryptedString<>("arSNikoRRzb5JEP7OQXzwfyUYCdNZ2yBLXcq/Gn2JYEbaKmIn9IOcu5HFukkCOPH+Zk6KGljdc4rcTs=", 0);

    public static final EncryptedString SECOND_VALUE = new EncryptedString<>("lorav7YvEAMFGizC+Dqk7QCtfA==", 0);

    public static final EncryptedString THIRD_VALUE = new EncryptedString<>("IUm/2QHsdWWy2Ve6efLXvL1uGXEclkuVa4APsxQOG95N", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyEight = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyFive = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyFour = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyOne = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keySeven = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keySix = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyThree = HiddenValue.EMPTY;
}
