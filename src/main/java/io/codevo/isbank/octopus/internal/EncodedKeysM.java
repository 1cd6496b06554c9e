package io.codevo.isbank.octopus.internal;

/**
 * A public encoded constant. Its plain value is obtained only via decrypt().
 */
public final class EncodedKeysM {

    public static final EncryptedString key1 = new EncryptedString<>("wIGgjuAkajJTEVPOlTX/yV6rNDr8XFPZ", 0);

}
