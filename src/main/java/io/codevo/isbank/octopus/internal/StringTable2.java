/*
 * Holds seven encrypted string constants, each built from a Base64 text and the same 0 argument.
 * The class is package-private, so only code in this package can read them.
 */
package io.codevo.isbank.octopus.internal;

final class StringTable2 {

    static final EncryptedString STRING_A = new EncryptedString<>("EC1orzCIohODvZXeXos=", 0);
    static final EncryptedString STRING_B = new EncryptedString<>("zIR28OwhvExfFIuBgjQ=", 0);
    static final EncryptedString STRING_C = new EncryptedString<>("t1ud5pf+V1oky2CX+eo=", 0);
    static final EncryptedString STRING_D = new EncryptedString<>("Ok2fthroVQqp3WLKZus=", 0);
    static final EncryptedString STRING_E = new EncryptedString<>("IZNdEwE2l6+yA6dvfTU1", 0);
    static final EncryptedString STRING_F = new EncryptedString<>("pKwdwIQJ13w3POek9hhi", 0);
    static final EncryptedString STRING_G = new EncryptedString<>("2xUH4PuwzVxIhf2RlaVm", 0);

}
