/*
 * Holds four LazyString constants built from encoded literals and 0, and four more named fields
 * that callers read. Each named field is built from an empty literal.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStringsD {

    public static final LazyString<String> VALUE_1 = new LazyString<>("uxfJaTrXaM4sHDe2CmkIIGcg0Uzwnsfr7YA=", 0);
    public static final LazyString<String> VALUE_2 = new LazyString<>("gUj3QwCIVuQWQxacNz0sAko6hEjWmLfazt8y", 0);
    public static final LazyString<String> VALUE_3 = new LazyString<>("ME8uLbGPj4qnRM3mlSfiLeY2DRh2xiepKtryR/w=", 0);
    public static final LazyString<String> VALUE_4 = new LazyString<>("hzk5+Qb5mF4QMt4jLUDsqV1NHtzRsD1vyaOwmUj+yIvx", 0);

    // Names its callers read. Which VALUE_n above each one is, is not known; these hold no text.
    public static final LazyString<String> missingPrivateKey = new LazyString<>("", 0);
    /**
     * Each of these fields is static final, so its reference is fixed when the class loads, like
     * the VALUE_n fields.
     */
    public static final LazyString<String> missingPublicKey = new LazyString<>("", 0);
    public static final LazyString<String> nonStringInput = new LazyString<>("", 0);
    public static final LazyString<String> nullInput = new LazyString<>("", 0);
}
