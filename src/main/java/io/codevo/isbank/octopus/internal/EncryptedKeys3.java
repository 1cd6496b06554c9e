/*
 * Holds the six EncryptedString constants that ConfigPayload decrypts to get its JSON key names.
 * Every one is built with 0 as the second constructor argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedKeys3 {
    static final EncryptedString keyA = new EncryptedString("L8sd1Q9u12m8W+exa250", 0);
    static final EncryptedString keyB = new EncryptedString("irgwtKod+ggZKMnG2wJf+yC1", 0);
    static final EncryptedString keyC = new EncryptedString("zBlS8+y8mE9fiaGHmK0yuFQe/kb2yqqi", 0);
    static final EncryptedString keyD = new EncryptedString("Mh5KyRK7gHWhjrGtZr8qiA==", 0);
    static final EncryptedString keyE = new EncryptedString("s910GpN4vqYgTY5o4WwB", 0);
    static final EncryptedString keyF = new EncryptedString("qwV8s4ugtg84lYXB46QE+Doy", 0);

}
