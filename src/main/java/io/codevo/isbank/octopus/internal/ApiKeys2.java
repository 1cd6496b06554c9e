/*
 * Groups encoded text constants as package-level static fields: four EncryptedString values, each
 * built from an encoded string and a 0 argument, and one HiddenValue of String array type, for
 * other classes in this package to read.
 */
package io.codevo.isbank.octopus.internal;

/**
 * Final with only static fields, so it serves purely as a namespace for these constants.
 */
final class ApiKeys2 {

    static final EncryptedString slot1 = new EncryptedString<>("xeWDb+VASdNWdPIysXnNAlDgDvbsOGQiiCwARcLkAEeMEIhYCOIKl3NNPDKxec0IXeoD9doWVH6CLh1E2pJ0NK8GtCkzyyWkbzIPdY0f/RFAwwjT0WJAfqE8KAzttiVt5RqqUnz5M4JGIAcrvx/DJkryEOTEJScolh8SOoy/E0GOYf9sKspmmG8BCUjyarx5UeIW1cI7QR+rdgEY+rMAcp8gu31m2BCve0AvLI5n3x0D8RD46QdgfIAgCwjfsjhi8iylUgHncaQSRxgYnjrFfnH3BOHyancHhwIIKtaGADeQAP5yCoIanEM7LC6XZsshT8xrhPFrUSSBdh8Q75MgaLwn5XIM3gSGGiwcJbIJhSpV9hfS0iVFE6ERATP3nTd0pxKHdnGCOppmPiUWzVLbHwPHA9boPlY7jG41S+zgDm+2LYBOB+kNpGgcSUq3Ce5BbuoogcMdQSutNw5OjYcOd5Q4mlwDmQ2ZFzEUBrZ45ipqmCnzoAV8JbImJCmelxtluGWsKDjvEeBTRkkytATcEjDwN/3PEkQLoU8=", 0);
    static final EncryptedString slot2 = new EncryptedString<>("zcQDfe1hycFeVP4/o1A=", 0);
    static final EncryptedString slot3 = new EncryptedString<>("1Bb9efSzN8VHhg1GjaaHNEg3Us39jwczlQ==", 0);
    static final EncryptedString slot4 = new EncryptedString<>("W3BJdXvVg8nI4LAKBdEqIdFH", 0);

    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String[]> encryptedKeyH = HiddenValue.EMPTY_ARRAY;
}
