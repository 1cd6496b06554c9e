package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysE {

    /**
     * Package-private encoded constants. Their plain values are obtained only through decrypt().
     */
    static final EncryptedString primaryKey = new EncryptedString<>("q1Xq84vwIE84xRqB+u+FvDF1Z12IgRmk/g==", 0);
    static final EncryptedString secondaryKey = new EncryptedString<>("Nr746xYbMlelLheSbw6au6CcUlUcRhujcntOiw==", 0);
    // Stand-in: the key of ProfileData's primary value; the vendor's value is absent here; it
    // holds no text (see HiddenValue).
    static final HiddenValue<String> primaryValueKey = HiddenValue.EMPTY;
}
