package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysK {

    /**
     * Package-private encoded constants, read only through decrypt(). Editing any value, including
     * the much longer key5, changes what its users receive.
     */
    static final EncryptedString key1 = new EncryptedString<>("Qc/O4mFqBF7SXzahNFvw84g=", 0);
    static final EncryptedString key2 = new EncryptedString<>("+lIGE9r3zK9pwv5Qj8Y/Bjc=", 0);
    static final EncryptedString key3 = new EncryptedString<>("3P1Be/xYi8dPbbgYiUl/ahWW", 0);
    static final EncryptedString key4 = new EncryptedString<>("qfqnmolfbSY6al75/E6ej2SR", 0);
    static final EncryptedString key5 = new EncryptedString<>("EwxosjOpog6AnNP6AOxUr8wb+yIUmrf5U8OM0gtS3LdvnEehvzTQbpL17sdK+RP/mCCLDDTOlvJHjIvSC1yb7j2TAuTwNoIsh/T3lx/rS7E=",
            0);
}
