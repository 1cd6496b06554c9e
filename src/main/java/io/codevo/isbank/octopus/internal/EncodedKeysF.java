package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysF {

    /**
     * Package-private encoded constant. Its plain value is obtained only through decrypt().
     */
    static final EncryptedString enabledKey = new EncryptedString<>("XyxZDX+Jk7HMvK5+DZczQMQN9KI=", 0);
}
