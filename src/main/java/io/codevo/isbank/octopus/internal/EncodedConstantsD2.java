package io.codevo.isbank.octopus.internal;

final class EncodedConstantsD2 {
    static final EncryptedString cipherText1 = new EncryptedString<>("cCCPJFCFRZjjsHwbPYfsY6AHPIpX+H9u", 0);
    static final EncryptedString cipherText2 = new EncryptedString<>("ZF/94ET6N1z3zwu4OPiVs/ppWw==", 0);
    static final EncryptedString cipherText3 = new EncryptedString<>("9m9qRtbKoPpl/5gbmPdGKmhZzerZq5k=", 0);
    static final EncryptedString cipherText4 = new EncryptedString<>("KhdZ2Aqyk2S5h62leKYwkPU9+24B", 0);
    static final EncryptedString cipherText5 = new EncryptedString<>("IJqGLgA/TJKzCn1XczvvZg==", 0);
    static final EncryptedString cipherText6 = new EncryptedString<>("yV8Q+un62kZaz+2Lme4=", 0);
}
