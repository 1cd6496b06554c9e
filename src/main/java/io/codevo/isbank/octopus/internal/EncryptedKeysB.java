package io.codevo.isbank.octopus.internal;

/**
 * Nine encrypted constants, all built in the static block the first time the class is used. Each
 * one passes 0 as the second constructor argument, like the other key holders.
 */
final class EncryptedKeysB {

    static final EncryptedString keyA;

    static final EncryptedString keyB;

    static final EncryptedString keyC;

    static final EncryptedString keyD;

    static final EncryptedString keyE;

    static final EncryptedString keyF;

    static final EncryptedString keyG;

    static final EncryptedString keyH;

    static final EncryptedString keyI;

    static {
        keyA = new EncryptedString<>("DGldOCzMl4Sf+bIHQc4+f9xe+48k8LhpS73sWA==", 0);
        keyB = new EncryptedString<>("fJpL3lw/gWLvCryaMy4kn/GO4WE=", 0);
        keyC = new EncryptedString<>("t0fJuZfiAwUk1zLZ+bLo3A==", 0);
        keyD = new EncryptedString<>("RE+3ZmTqfdrX30sGCg==", 0);
        keyE = new EncryptedString<>("ECIWeDCH3MSDsuw9frJI", 0);
        keyF = new EncryptedString<>("6VgyY8n9+N96yM8jnck=", 0);
        keyG = new EncryptedString<>("4O8czMBK1nBzf+aMjXNU", 0);
        keyH = new EncryptedString<>("qC1a+YiIkEU7vaCn1LUT", 0);
        keyI = new EncryptedString<>("wd39A+F4N79STQBPjyM=", 0);
    }
}
