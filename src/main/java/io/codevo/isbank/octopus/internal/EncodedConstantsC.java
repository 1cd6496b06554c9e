package io.codevo.isbank.octopus.internal;

/**
 * Encrypted string constant, read only through decrypt.
 */
final class EncodedConstantsC {
    static final EncryptedString cipherText1 = new EncryptedString<>("f2AR6V/F21Xs8IWPf5As6fMf8lQM87XoKvv1lTJ046QU63z7zg3vdOvLz4t/kCjp8x/yUAzzsegq+/WTMnTnpBTrfPHODeN068vPkn+QJOnzH/JGDPO2/H2z7tpsbPWxVvQvpNNJ5nWpwsuKeZVu8KUV4RZC", 0);
}
