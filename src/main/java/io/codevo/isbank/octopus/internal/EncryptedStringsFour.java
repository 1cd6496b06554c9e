/*
 * Package-private holder of four EncryptedString constants, cipherA to cipherD. Each uses 0 as its
 * second constructor argument, and callers read a value through decrypt.
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedStringsFour {
    static final EncryptedString cipherA = new EncryptedString("y5GyzOs0eHBYAUu9hi/tgU6w", 0);
    static final EncryptedString cipherB = new EncryptedString("RsbHPmZjDYLVVjRPC3iYctiwMdNAESJz", 0);
    static final EncryptedString cipherC = new EncryptedString("qQMErommzhI6k/Hf5L1b4jd2jxSU3Q==", 0);
    static final EncryptedString cipherD = new EncryptedString("ReGSs2VEWA/WcWbCCF/T84/tMBtj", 0);
}
