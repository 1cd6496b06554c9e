package io.codevo.isbank.sealmfa;

/**
 * Fixed encoded literals, each passed with 0 to LazyString.
 */
public final class EncodedStringsC {

    public static final LazyString<String> VALUE_1 = new LazyString<>("cFEJKvGRqI3nWtHj1STIb6tmLgVingCzK8bJVrXE9FoG80F1KRXH5rM8l9eUItNkqjRgSg==", 0);
    public static final LazyString<String> VALUE_2 = new LazyString<>("b+HWte4hdxL46gh0xN0L8L6S7Js6aNInI3Mc1u87PcgIWMj/LewUeOGaS1/fmFv0s4Lsgzw83y07NA==", 0);

    // Names its callers read. Which VALUE_n above each one is, is not known; these hold no text.
    public static final LazyString<String> MISSING_SESSION = new LazyString<>("", 0);
    public static final LazyString<String> ACTIVATE_FAILED = new LazyString<>("", 0);
}
