/*
 * Holds seven package-private EncryptedString constants, each built from an encoded text and the
 * argument 0. Callers get a plain value by calling decrypt() on a constant where it is used, so no
 * value is kept here as a literal.
 */
package io.codevo.isbank.octopus.internal;

final class ApiStrings {

    static final EncryptedString keyA = new EncryptedString<>("+ZLSz9k3GHNqAiuorSG3pme1", 0);
    static final EncryptedString keyB = new EncryptedString<>("7i0Mu86Ixgd9veOb4cIwrytZ/1qQq6Cu+Lf4mA==", 0);
    static final EncryptedString keyC = new EncryptedString<>("J9kL+Qd8wUW0SfDMKj5f5w==", 0);
    static final EncryptedString keyD = new EncryptedString<>("Ni46rhaL8BKlvsHJZ5pYug==", 0);
    static final EncryptedString keyE = new EncryptedString<>("E8hyrjNtuBKAWKz3QG4L7Irl0hw4EJCrfCbi+DG39pMrCFqq8unLZJ034g==", 0);
    static final EncryptedString keyF = new EncryptedString<>("vvOyap5WeNYtY1Qy4lTaOSDFFJGRIUA9/SAFWaexU23TL5M=", 0);
    static final EncryptedString keyG = new EncryptedString<>("XF99dnz6t8rPz6clDv8dNoN10dkyj4I9Ht/YC1VO0nowmF9yuzfeoc+q8QAA6RQ=", 0);

}
