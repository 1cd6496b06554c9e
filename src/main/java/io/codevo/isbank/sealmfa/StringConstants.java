/*
 * Shared LazyString constants: two built from fixed literals and sixteen more that callers read by
 * name. Every one passes 0 as the second constructor argument. All are public static final, so
 * each is created once when the class is first used and the same instance serves every caller.
 */
package io.codevo.isbank.sealmfa;

public final class StringConstants {

    /**
     * The literal is handed to LazyString unchanged, and how it becomes readable text is decided
     * there.
     */
    public static final LazyString<String> valueOne =
            new LazyString<>("qyH87SrhXUo8KgkJCkRg", 0);

    public static final LazyString<String> valueTwo =
            new LazyString<>("RNgw38UYkXjT080Tzvm4jNfvLMpLVCM=", 0);

    // Names its callers read. Which constant above each one is, is not known; these hold no text.
    public static final LazyString<String> certificateChainPrefix = new LazyString<>("", 0);
    /**
     * The sixteen constants from here on differ only in name, so which one a caller reads depends
     * entirely on the name it uses. Renaming one breaks its callers.
     */
    public static final LazyString<String> hostMismatchLabel = new LazyString<>("", 0);
    public static final LazyString<String> invalidPinFormat = new LazyString<>("", 0);
    public static final LazyString<String> issuerLabel = new LazyString<>("", 0);
    public static final LazyString<String> noCertificatesMessage = new LazyString<>("", 0);
    public static final LazyString<String> noPinsMessage = new LazyString<>("", 0);
    public static final LazyString<String> notAfterLabel = new LazyString<>("", 0);
    public static final LazyString<String> notBeforeLabel = new LazyString<>("", 0);
    public static final LazyString<String> pinMismatchMessage = new LazyString<>("", 0);
    public static final LazyString<String> publicKeyLabel = new LazyString<>("", 0);
    public static final LazyString<String> serialNumberLabel = new LazyString<>("", 0);
    public static final LazyString<String> sha1Label = new LazyString<>("", 0);
    public static final LazyString<String> sha256Label = new LazyString<>("", 0);
    public static final LazyString<String> sha512Label = new LazyString<>("", 0);
    public static final LazyString<String> subjectLabel = new LazyString<>("", 0);
    public static final LazyString<String> unknownAlgorithmPrefix = new LazyString<>("", 0);
}
