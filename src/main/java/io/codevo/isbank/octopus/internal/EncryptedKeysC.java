package io.codevo.isbank.octopus.internal;

/**
 * Nine encrypted constants built once in the static block. keyH and keyI hold much longer literals
 * than the rest. Every entry passes 0 as its second argument. If any constructor throws, the whole
 * class cannot be used.
 */
final class EncryptedKeysC {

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
        keyA = new EncryptedString<>("BrmwMiYceo6VKVxxUgH/fpiTFIwMalJyQ20dThg=", 0);
        keyB = new EncryptedString<>("Py3sOh+IJoasvQJJMJSURvMnQ4Ic9xJ9WLAV", 0);
        keyC = new EncryptedString<>("keOSSrFGWPYCc3w562DnDDnLK/LtOXIN0H5r", 0);
        keyD = new EncryptedString<>("FC+yQTSKeP2Hv08CYLc=", 0);
        keyE = new EncryptedString<>("BgECeiakyMaVkfc5cplRF7cMlegJ+w==", 0);
        keyF = new EncryptedString<>("hc9pa6Vqo9cWX5ko8Vc6Hz/Z5/mYKrYB7Q==", 0);
        keyG = new EncryptedString<>("XV2oAn34Yr7OzUBBKcX7dudLJpBAuHdoNaI+VHsjIi4B", 0);
        keyH = new EncryptedString<>("qJyskIg5Ziw7DBzS8DjV0SSsT2mrS1Tc6Fkb9/bdCIvdRZKVTbsIBx1JE8TKGej7GZ0wGLJrbvCsHBjmqsAEisNFjogEsglbb21y9vQlydB3uwAlklhV2aA=", 0);
        keyI = new EncryptedString<>("cVTZ8lHxE07ixGu3P+Sn9vx1bEZUhyv3I5x4wXMAae4AlvHg3T5eKvitQYc/9fum62J3QEyRJrg52k+kQCFHyyGr2sGiT0cKwoEFwjzkp7vnY2lAUIxh", 0);
    }
}
