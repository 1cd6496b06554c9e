/*
 * Three package-private EncryptedString constants, each built from an encoded string and the
 * argument 0.
 */
package io.codevo.isbank.octopus.internal;

final class SettingKeys {
    static final EncryptedString keyOne = new EncryptedString("Lf4ihQ1b6Dm+btjhaVtL", 0);
    static final EncryptedString keyTwo = new EncryptedString("mSQHZbmBzdkKtPwZxZNuLQ==", 0);
    static final EncryptedString keyThree = new EncryptedString("GQSPojmhRR6KlHfTR6Xq6Yg=", 0);
}
