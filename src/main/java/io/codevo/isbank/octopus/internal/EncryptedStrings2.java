package io.codevo.isbank.octopus.internal;

/**
 * Encrypted string constants, each read through decrypt(). Changing a literal changes what
 * decrypt() returns to every caller. All are built with 0 as the second argument, like the other
 * constant classes here.
 */
final class EncryptedStrings2 {

    static final EncryptedString cipherPrimary = new EncryptedString("zLMKn+wWwCNfI9bsnhNq3xOZpjCiYvnUj2Gv+NmioJOtIy6HYJClX1hXm/2U", 0);
    static final EncryptedString cipherSecondary = new EncryptedString("1/YpUvdT4+5EZtknmFFKBBKCrrmuco9Asw==", 0);
    static final EncryptedString cipherLong = new EncryptedString("KJUjYggw6d67BeERei0BJ7m1ktYPR5sofFLJEzfRjGhJRg9n0LGM9bcw7Us7GBp27ofT+gNRwS5oXIQQLMGlbl5AHHXQsps=", 0);
    static final EncryptedString cipherD = new EncryptedString("tiCAUZaFSu0lsH0DwKY=", 0);
    static final EncryptedString cipherE = new EncryptedString("Kze0TguSfvK4p0gcVQ==", 0);
    static final EncryptedString cipherF = new EncryptedString("0hjU9/K9HktBiCaUirmIpk8wfk/Xyzs=", 0);
    static final EncryptedString cipherG = new EncryptedString("pWEN74XEx1M28fyM/cBSrihMr1ilovao5rM=", 0);
    static final EncryptedString cipherH = new EncryptedString("mSvXR7mOHfsKuyUkwYqIFgQFcf+j2Q8=", 0);
    static final EncryptedString cipherI = new EncryptedString("tWGqfJXEYMAm8V8f7cDvKzlQDNW/mQ==", 0);
    static final EncryptedString cipherJ = new EncryptedString("d3qhb1ffa9Pk6lMML9vjJPx8B9JWvlI=", 0);
    static final EncryptedString cipherK = new EncryptedString("kbIXS7EX3fcCIuIoyRNVABq3suS6dg==", 0);
    static final EncryptedString cipherL = new EncryptedString("D9mP6S98RVWcSWSKV3jQpJfzLUY0HXyNRR4kiBacJu0=", 0);
    static final EncryptedString cipherM = new EncryptedString("FijSwTaNGH2FuCS2TpO7l4gYdA==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> aliasMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> issuerMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyStoreType = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> notAfterMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> notBeforeMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> publicKeyMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> serialNumberMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> signMethod = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> signatureAlgorithm = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> subjectMethod = HiddenValue.EMPTY;
}
