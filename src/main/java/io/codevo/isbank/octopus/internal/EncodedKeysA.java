package io.codevo.isbank.octopus.internal;

/**
 * Encoded string constants whose plain form is obtained only through decrypt(). They are
 * package-private, so only classes in this package can reach them. Any edit to an encoded value
 * changes what its users read after decrypting.
 */
final class EncodedKeysA {

    static final EncryptedString key1 = new EncryptedString<>("CPaCXyhTSOObZn0/", 0);
    static final EncryptedString key2 = new EncryptedString<>("ApHGqSI0DBWRATraVw==", 0);
    static final EncryptedString key3 = new EncryptedString<>("uDjsnZidJiErqBP7", 0);
    static final EncryptedString key4 = new EncryptedString<>("cNn0dVB8PsnjSQgMOQ==", 0);
    static final EncryptedString key5 = new EncryptedString<>("3UQs3P3h5mBO1NC5lA==", 0);
    static final EncryptedString key6 = new EncryptedString<>("TRePdW2yRcneh3AG", 0);
    static final EncryptedString key7 = new EncryptedString<>("4py0nsI5fiJxDEjvtw==", 0);
    static final EncryptedString key8 = new EncryptedString<>("cB+FTFC6T/Djj3k9Pg==", 0);
    static final EncryptedString key9 = new EncryptedString<>("vydMG5+Chqcst7Nt", 0);
    static final EncryptedString key10 = new EncryptedString<>("4glaM8KskI9xmaZCvg==", 0);
    static final EncryptedString key11 = new EncryptedString<>("wf6gCOFbarRSblx0lA==", 0);
    static final EncryptedString key12 = new EncryptedString<>("QwNFFmOmj6rQk7lnDg==", 0);
    static final EncryptedString key13 = new EncryptedString<>("SLALCWgVwbXbIPZ1Fwk=", 0);
    static final EncryptedString key14 = new EncryptedString<>("fQhRf12tm8PumKsGJqgu", 0);
    static final EncryptedString key15 = new EncryptedString<>("AQ0NyyGox3eSnfCyTLY=", 0);
}
