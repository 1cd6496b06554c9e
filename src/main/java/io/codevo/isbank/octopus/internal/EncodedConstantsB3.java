package io.codevo.isbank.octopus.internal;

final class EncodedConstantsB3 {
    static final EncryptedString first = new EncryptedString<>("wzFpTOOUo/BQoaA/kYlLG10Y2eLj4NEIi/XfMNpkhk617lwUPxzRmE3S5DWRiksjcjryyN/Csiax1PIc/E78d5TN",0);
    static final EncryptedString second = new EncryptedString<>("supBlZJPiykherPy5kslkTvL8D2VM7k=",0);
    static final EncryptedString third = new EncryptedString<>("rhK5wo63c349gkG3667GkiI=",0);
}
