package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysO {

    /**
     * Package-private encoded constants. Their plain values are obtained only through decrypt().
     */
    static final EncryptedString key1 = new EncryptedString<>("AaoBaCEPy9SSOvg5Uht/I5eK", 0);

    static final EncryptedString key2 = new EncryptedString<>("fAUNyVygx3XvleOBbJ9imewxu2Ef5/qfMeyt", 0);
    static final EncryptedString key3 = new EncryptedString<>("unFab5rUkNMp4bMK9MEkGzda792QoqgD+LTwCKMm8mPQsg==", 0);
}
