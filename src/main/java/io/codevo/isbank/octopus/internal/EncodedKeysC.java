package io.codevo.isbank.octopus.internal;

/**
 * A public encoded constant. Its plain value is obtained only via decrypt().
 */
public final class EncodedKeysC {

    public static final EncryptedString key1 = new EncryptedString<>("wuOImuJGQiZRc3ey", 0);
}
