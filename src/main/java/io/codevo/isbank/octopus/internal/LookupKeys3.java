package io.codevo.isbank.octopus.internal;

/**
 * Lookup keys are kept as ciphertext and become text only through decrypt() where they are used.
 * Every entry passes the same second constructor argument, 0.
 */
final class LookupKeys3 {
    /**
     * Each ciphertext must stay exactly as written, since any change alters the decrypted key. As
     * static final fields, these are built once, when the class first loads.
     */
    static final EncryptedString lookupKey01 = new EncryptedString<>("bsSUUk5hXu79VGkNGlU=", 0);
    static final EncryptedString lookupKey02 = new EncryptedString<>("yla7qerzcRVZxkH2tMfl", 0);
    static final EncryptedString lookupKey03 = new EncryptedString<>("BRf1YiWyP96Whw87fpaw", 0);
    static final EncryptedString lookupKey04 = new EncryptedString<>("G170pTv7PhmIzg74Z8K0", 0);
    static final EncryptedString lookupKey05 = new EncryptedString<>("2Y0YmPko0iRKHeLapRlY", 0);
    static final EncryptedString lookupKey06 = new EncryptedString<>("z4xHEu8pja5cHL1SugoD", 0);
    static final EncryptedString lookupKey07 = new EncryptedString<>("hc3Wr6VoHBMWXSv9/FA=", 0);
    static final EncryptedString lookupKey08 = new EncryptedString<>("i9Optqt2YwoYQ1Hh80Xs1jw=", 0);
    static final EncryptedString lookupKey09 = new EncryptedString<>("7dXy3M1wOGB+RQqOk0utsUc=", 0);
    static final EncryptedString lookupKey10 = new EncryptedString<>("AgECASKkyL2RkfVabItIZ6kKhJk=", 0);
    static final EncryptedString lookupKey11 = new EncryptedString<>("8Wim7NHNbFBi+FO3n+LsilpjK3j0jQ==", 0);
    static final EncryptedString lookupKey12 = new EncryptedString<>("ehHnblq0LdLpgR41FJutCMwN", 0);
    static final EncryptedString lookupKey13 = new EncryptedString<>("m03OC7voBLcI3TZU5N6RaiY=", 0);
    static final EncryptedString lookupKey14 = new EncryptedString<>("Z+AVq0dF3xf0cO31FX5K0Ms=", 0);
    static final EncryptedString lookupKey15 = new EncryptedString<>("mGcNbLjCx9AL9/Uy6vlSFzc=", 0);
    static final EncryptedString lookupKey16 = new EncryptedString<>("9jnTudacGQVlqSj6mamLwg==", 0);
    static final EncryptedString lookupKey17 = new EncryptedString<>("QmHYnmLEEiLR8SLCPveA", 0);
    static final EncryptedString lookupKey18 = new EncryptedString<>("dTPgeVWWKsXmoxslAaivCQ==", 0);
    static final EncryptedString lookupKey19 = new EncryptedString<>("g3b+RqPTNPoQ5gYC/eu7LDo=", 0);
    static final EncryptedString lookupKey20 = new EncryptedString<>("At0SySJ42HWRTe+QbEs=", 0);
    static final EncryptedString lookupKey21 = new EncryptedString<>("VNktUnR85+7HSdUOOV9nN/8=", 0);
    static final EncryptedString lookupKey22 = new EncryptedString<>("5puz6sY+eVZ1C0u2ix35ik0=", 0);
    static final EncryptedString lookupKey23 = new EncryptedString<>("tbwJV5UZw+smLPILyyBNLA==", 0);
    static final EncryptedString lookupKey24 = new EncryptedString<>("hhz7wKa5MXwVjAOZ9Yq5sTQ=", 0);
    static final EncryptedString lookupKey25 = new EncryptedString<>("OmHeJBrEFJip8SZ1ROCcVYg=", 0);
    static final EncryptedString lookupKey26 = new EncryptedString<>("zpu5Ou4+c4ZdC05jvQ37S3ycNa8=", 0);
    static final EncryptedString lookupKey27 = new EncryptedString<>("sxaUqZOzXhUghmP4zZfW2AERGDw=", 0);
    static final EncryptedString lookupKey28 = new EncryptedString<>("hps+vKY+9AAVC8bu9wV8zTQ=", 0);
    static final EncryptedString lookupKey29 = new EncryptedString<>("dRhn5FW9rVjmiJ+9DIsllcc=", 0);
    static final EncryptedString lookupKey30 = new EncryptedString<>("77m47c8cclF8KUKtnCDi", 0);
    static final EncryptedString lookupKey31 = new EncryptedString<>("RgZIPGajgoDVlrplL5wFVPADz7NE4I0=", 0);
    static final EncryptedString lookupKey32 = new EncryptedString<>("lqwdgLYJ1zwFPOfe6DBV", 0);
    static final EncryptedString lookupKey33 = new EncryptedString<>("BZLimSU3KCWWAh/Hewk=", 0);
    static final EncryptedString lookupKey34 = new EncryptedString<>("Sxcok2uy4i/Yh9LNIpZo", 0);
    static final EncryptedString lookupKey35 = new EncryptedString<>("flo/u17/9QftysXlF9dn", 0);
    static final EncryptedString lookupKey36 = new EncryptedString<>("jXPGPK3WDIAe4zxi+e+O", 0);
    /**
     * New keys should follow the same form, with a ciphertext string and second argument 0, so
     * they decrypt the same way.
     */
    static final EncryptedString lookupKey37 = new EncryptedString<>("DeYu+y1D5EeedtaleXBg6cY=", 0);

}
