package io.codevo.isbank.sealmfa;

/**
 * Two shared LazyString constants, each built from an encoded literal and 0.
 */
public final class StringConstants {

    public static final LazyString<String> valueOne =
            new LazyString<>("qyH87SrhXUo8KgkJCkRg", 0);

    public static final LazyString<String> valueTwo =
            new LazyString<>("RNgw38UYkXjT080Tzvm4jNfvLMpLVCM=", 0);
}
