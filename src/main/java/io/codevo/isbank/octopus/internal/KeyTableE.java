/*
 * Four package-private encrypted string constants, each turned into text by decrypt() at its point
 * of use.
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableE {
    final static EncryptedString keyA = new EncryptedString<>("r+eRio9CWzY8d2by80HZyybKMTQ=", 0);
    final static EncryptedString keyB = new EncryptedString<>("aKSXz0gBXXP7NGO7MAfyiPKuNXlD", 0);
    final static EncryptedString keyC = new EncryptedString<>("gN8m26B67GcTT9Cv2HxDnBrSgQ==", 0);
    final static EncryptedString keyD = new EncryptedString<>("lNacY7RzVt8HRmYAwHn1", 0);
}
