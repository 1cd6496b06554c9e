package io.codevo.isbank.octopus.internal;

/**
 * Package-private encoded constants, decoded on demand through EncryptedString. Every entry passes
 * 0 as the second argument.
 */
final class EncryptedStringsB {
    static final EncryptedString encryptedKeyA = new EncryptedString<>("R6TdV2cBF+vUNAAjH1+jHNqWMO1ndjkdCGA3PEf6b1s7OshRpJ9yiuJGSiMdFA==", 0);
    static final EncryptedString encryptedKeyB = new EncryptedString<>("nICIV7wlQusPEHojyCblEQ+hA+O9XW0=", 0);
    static final EncryptedString encryptedKeyC = new EncryptedString<>("77QVx88R33t8JP6Pog5qhnS4uXPKUOaPpmKwuNzkp8s=", 0);
    static final EncryptedString encryptedKeyD = new EncryptedString<>("NViOqxX9RBemyGHzZ+Lp5qR7bRQSnXnsf50ulg==", 0);
}
