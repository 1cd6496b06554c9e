/*
 * Groups five package-private EncryptedString constants, each constructed from an encoded text
 * with 0 as the second argument. Being static final, every one is created once when the class
 * first loads and is shared by all readers.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeyStore {

    static final EncryptedString encodedKeyA = new EncryptedString<>("RRAssWW15g3WgMH5VYpD4dUkmhkm9dPzDdGc10dE", 0);

    static final EncryptedString encodedKeyB = new EncryptedString<>("8aOAq9EGShdiM23rvh/67nqCYxvabDbnpCMqze3+", 0);

    static final EncryptedString encodedKeyC = new EncryptedString<>("yIBcgOglljxbEK/DvRRllQWz9i/uZJnk", 0);

    static final EncryptedString encodedKeyD = new EncryptedString<>("hzERS6eU2/cUoeAI8qUvWk4Cu+ShwsQq8tA=", 0);

    static final EncryptedString encodedKeyE = new EncryptedString<>("8a0e99EI1EtiPWTC/Vxh6C6PtELYfvqipWS0kLy57bqaJnPjCIuwInNUhIKiDHu1Z4yvEZoorKHsLa6N7Pms6ohwI7xY0fA9LR2OiKIbd+4r3PlfhDv7u7Bju5D07rqjzCt38kbFpyp9S4WVvxF9vTPM6gjMIKizuWmoi+j4tvrUOGulDt70JmRU3cL1XGE=", 0);
}
