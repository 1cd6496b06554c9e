package io.codevo.isbank.octopus.internal;

/**
 * Package-private final holder of nine EncryptedString constants, cipherA through cipherI, all
 * built with 0 as the second constructor argument. Like the other key tables in this package, it
 * only groups static fields. Callers, for example ConfigPayload with EncryptedKeys3, get a value
 * by calling decrypt and casting the result.
 */
final class EncryptedStringsSix {
    static final EncryptedString cipherA = new EncryptedString("bCt/jEyOtTD/u4T9GJAVxw==", 0);
    static final EncryptedString cipherB = new EncryptedString("9d0W2tV43GZmTe+ru3pWl3nt", 0);
    static final EncryptedString cipherC = new EncryptedString("w5XJq+MwAxdQBT/LjROx7kikeQ==", 0);
    static final EncryptedString cipherD = new EncryptedString("hzEBaKeUy9QUofwL2Zc=", 0);
    static final EncryptedString cipherE = new EncryptedString("j8eaDK9iULAcV2JvxnPiXQM=", 0);
    static final EncryptedString cipherF = new EncryptedString("ieEvoqlE5R4acdPexw==", 0);
    static final EncryptedString cipherG = new EncryptedString("ozPbSYOWEfUwoyc88w==", 0);
    static final EncryptedString cipherH = new EncryptedString("f10Dx1/4yXvszf62Iew=", 0);
    static final EncryptedString cipherI = new EncryptedString("R2zEx2fJDnvU/D62Gd26", 0);
}
