package io.codevo.isbank.octopus.internal;

/**
 * Each field holds ciphertext, not the value callers use. Replace one only with text produced by
 * the same scheme, because callers cast the result of decrypt() straight to String. Changing the
 * trailing 0 alone, without re-encrypting, would leave the stored text inconsistent with its
 * setting.
 */
final class StringKeys2 {
    static final EncryptedString keyA = new EncryptedString<>("jnqaSK7fUPQd6m8o0sz9DRZbF/KtqQ==", 0);
    static final EncryptedString keyB = new EncryptedString<>("a7Dv8ksVJU74IB+BMxeXhfyVHhwTThikJQ==", 0);
    static final EncryptedString keyC = new EncryptedString<>("/Jknm9w87SdvCdL9pD5Y1myzpy/WSg==", 0);
    static final EncryptedString keyD = new EncryptedString<>("6xGqEsu0YK54gURkv7bVQl07Gr3Ey1BjpNwL", 0);
    static final EncryptedString keyE = new EncryptedString<>("iWE+yanE9HUa8c611cdGuAZBnGaig8GByg==", 0);
    static final EncryptedString keyF = new EncryptedString<>("UDD0B3CVPrvDoAFnBYS7QtsRULNs/w==", 0);
    static final EncryptedString keyG = new EncryptedString<>("JnQXKwbR3Ze15ORaa8pIZ7gC4cYgo/Jm", 0);
    static final EncryptedString keyH = new EncryptedString<>("feBmaV1FrNXucJ8YMF45JPjB", 0);
    static final EncryptedString keyI = new EncryptedString<>("+YzO2dkpBGVqHDqgtx+wknW8ZGzQ", 0);
    static final EncryptedString keyJ = new EncryptedString<>("SRSZuWmxUwXahHLAB4D2/tMjKQtly2P1G80cyU1MLrU=", 0);
    static final EncryptedString keyK = new EncryptedString<>("W9tb+nt+kUbIS6mDFUI4ucvX8UVxCKM=", 0);
    static final EncryptedString keyL = new EncryptedString<>("x3yUW+fZXudU7Hkjm9rZG1VROdDsuG8Xkq85J9k+", 0);
    static final EncryptedString keyM = new EncryptedString<>("rpuuWo4+ZOY9C1Um8izHEg==", 0);
    static final EncryptedString keyN = new EncryptedString<>("az6PmUubRSX4rmvgOJj33PgWKSZj+nbRGPAg5HR4IKMc+7CMgg==", 0);
    static final EncryptedString keyO = new EncryptedString<>("jHIqE6zX4K8f4sBq39RSVh9ajLqSpd9dy7WLTp0ujg==", 0);
    static final EncryptedString keyP = new EncryptedString<>("NvSLrRZRQRGlZGTcaELi+rrZKh8UK2nxWTop0Q==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> appIdKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> appVersionKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> cancelledKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> codeKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> durationKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> endTimeKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> errorKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> errorTextKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> messageKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> retriedKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> skippedKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> sourceKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> startTimeKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> successKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> timedOutKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> timestampKey = HiddenValue.EMPTY;
}
