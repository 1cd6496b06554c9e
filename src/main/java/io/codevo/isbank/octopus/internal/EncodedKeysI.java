package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysI {

    /**
     * Package-private encoded constant. Its plain value is obtained only through decrypt().
     */
    static final EncryptedString accountKey = new EncryptedString<>("7hzTRM65Gfh9jCI3u6y8C2QoQvrT2ioPu9k=", 0);
}
