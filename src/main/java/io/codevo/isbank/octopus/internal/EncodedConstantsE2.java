package io.codevo.isbank.octopus.internal;

/**
 * Encoded string constants. The plain text is not visible here, so look up usages before changing
 * one.
 */
final class EncodedConstantsE2 {
    static final EncryptedString encodedA = new EncryptedString<>("E2xK8zPJgE+A/LuRW9cyvoFNwEY7tZC/Rrg=", 0);
    static final EncryptedString encodedB = new EncryptedString<>("9C2RetSIW8ZnvWEGqIvpH2gdO9ff2GYzvg==", 0);
    static final EncryptedString encodedC = new EncryptedString<>("hbruKqUfJJYWKgBW2RyWRxSdQpyiYh9MwnZG", 0);
    static final EncryptedString encodedD = new EncryptedString<>("ZYkZrkUs0xL2Ge3dNDVw5O6ZsxhO", 0);
    static final EncryptedString encodedE = new EncryptedString<>("2KzMsPgJBgxLPD/Uigyj/G6GaQTacynh", 0);
    static final EncryptedString encodedF = new EncryptedString<>("yZxj1ek5qWlaDIaplToboUOryF3iSYCCinrLp97swci4Wk/XILA=", 0);

    static final EncryptedString encodedG = new EncryptedString<>("OEN83BjmtmCr05+gZOUEqLJ011QTlp+Le6XUri822NRDh1jc1X/TAQ==", 0);
    static final EncryptedString encodedH = new EncryptedString<>("K8Q9aAth99S4VM0ReHJeIb3umf0QH8kofw==", 0);
    static final EncryptedString encodedI = new EncryptedString<>("uQva9pmuEEoqmzOP95e4sSkicEOQ8zm+/c5spqZUb/7Czw==", 0);
    static final EncryptedString encodedJ = new EncryptedString<>("FAapCjSjY7aHlkV7SqfMWI4BC7029FpbV8UZfAA=", 0);
    static final EncryptedString encodedK = new EncryptedString<>("KzpjswufqQ+4qo3CdZsG4bE9wQQJwoD7b//V", 0);

    static final EncryptedString encodedL = new EncryptedString<>("Vud4/XZCskHFd5+EGHMXrcDV3mV5PYKWBSrei1SV1vo6Nlb/", 0);

}
