/*
 * Seven encoded string constants, keyA to keyG, each an EncryptedString created once at class load
 * with 0 as its second argument. The class is final and package-private, so only this package
 * reads them.
 */
package io.codevo.isbank.octopus.internal;

final class NetworkKeys {
    static final EncryptedString keyA = new EncryptedString<>("OatrQxkOof+qO5c6cA==", 0);
    static final EncryptedString keyB = new EncryptedString<>("wBhQMeC9mo1TiKxTlA==", 0);
    static final EncryptedString keyC = new EncryptedString<>("Zf0fyUVY1XX2beK4K1s=", 0);
    static final EncryptedString keyD = new EncryptedString<>("W9q9I3t/d5/ISkBeFXw=", 0);
    static final EncryptedString keyE = new EncryptedString<>("gXOTaaHWWdUS42kd0cXs", 0);
    static final EncryptedString keyF = new EncryptedString<>("1NHaavR0ENZHQSAIhGel", 0);
    static final EncryptedString keyG = new EncryptedString<>("uDbXn5iTHSMrpirk6pA=", 0);
}
