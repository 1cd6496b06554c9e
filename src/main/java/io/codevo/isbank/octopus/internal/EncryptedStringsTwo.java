/*
 * A single EncryptedString whose decrypt result SuspiciousPackagesCheck casts to a String array of
 * patterns.
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedStringsTwo {
    static final EncryptedString cipherText = new EncryptedString("tJz0OpQ5PoYmfgo50gWSfz25GY2bRAUxwUhCQKrKDv5+el6lJa95gVMMclqJSfgcP9gmz9BMEHb2XWwHt8hHJclel2ZM1DKteWBjSO87kXoq9h0=", 0);
}
