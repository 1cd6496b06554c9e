package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysH {

    /**
     * Package-private encoded constant. Its plain value is obtained only through decrypt().
     */
    static final EncryptedString key1 = new EncryptedString<>("2NeLrfhyQRFLR3nSh3Hi+1HyPB/5D24=", 0);
}
