package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysG {

    /**
     * Package-private encoded constant. Its plain value is obtained only through decrypt().
     */
    static final EncryptedString key1 = new EncryptedString<>("P8YfWB9j1eSsVu4ranZwF7XyjuYCAOYTagM=", 0);
}
