package io.codevo.isbank.octopus.internal;

/**
 * Encrypted string constants read through decrypt at each use. Code refers to them by field name,
 * so a rename must reach every reference.
 */
final class EncodedConstantsB2 {
    static final EncryptedString cipherText1 = new EncryptedString<>("J+VYLwdAkpO0daJzUXEC", 0);
    static final EncryptedString cipherText2 = new EncryptedString<>("ZB1B2kS4i2b3jbGca44/pM0P9VVH/aG2Ew==", 0);
    static final EncryptedString cipherText3 = new EncryptedString<>("e+kKhVtMwDnoeeDBK2pvxdPjpgdiDen6BTn4z1OR9g==", 0);
    static final EncryptedString cipherText4 = new EncryptedString<>("L3+Ysw/aUg+873LwIPz49JVXaz45i2XPUY0w+h5zZA==", 0);
    static final EncryptedString cipherText5 = new EncryptedString<>("vAkgT5ys6vMvmcge8axAAiAsl/2d0eAP6NqNM6J7jkLB", 0);
    static final EncryptedString cipherText6 = new EncryptedString<>("8i1Dy9KIiXdhvbeIq5MZin8a6X/S", 0);
    static final EncryptedString cipherText7 = new EncryptedString<>("OCQRbxiB29OrtPo5bINuP44OocAX/usrau26Ehx8vWM=", 0);
}
