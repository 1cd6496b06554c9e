package io.codevo.isbank.octopus.internal;

public final class EncodedConstants {

    public static final EncryptedString FIRST_VALUE = new EncryptedString<>("arSNikoRRzb5JEP7OQXzwfyUYCdNZ2yBLXcq/Gn2JYEbaKmIn9IOcu5HFukkCOPH+Zk6KGljdc4rcTs=", 0);

    public static final EncryptedString SECOND_VALUE = new EncryptedString<>("lorav7YvEAMFGizC+Dqk7QCtfA==", 0);

    public static final EncryptedString THIRD_VALUE = new EncryptedString<>("IUm/2QHsdWWy2Ve6efLXvL1uGXEclkuVa4APsxQOG95N", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyEight = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyFive = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyFour = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyOne = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keySeven = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keySix = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyThree = HiddenValue.EMPTY;
}
