package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysN {

    /**
     * Package-private encoded constants. Their plain values are obtained only through decrypt().
     */
    static final EncryptedString keyA = new EncryptedString<>("G+Sl4DtBb1yIdFKYUkXZlJbPHkI=", 0);
    static final EncryptedString keyB = new EncryptedString<>("jWaEmK3DTiQe9nTgxMf4kgJQKDu6mH3O3w==", 0);
    static final EncryptedString keyC = new EncryptedString<>("j6Sf0q8BVW4cNG+qxgXj2ACSM3G4QmaF3Q==", 0);
}
