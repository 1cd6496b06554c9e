/*
 * Six shared LazyString constants built from fixed literals, plus one named constant read by
 * callers. The literals fall into two groups of three, each group with equal literal lengths. Each
 * constant is created once when the class is first used.
 */
package io.codevo.isbank.sealmfa;

public final class KeyStrings {
    public static final LazyString<String> valueOne =
            new LazyString<>("L+8bV64vuvC45O2Z2sGOMNO1", 0);

    public static final LazyString<String> valueTwo =
            new LazyString<>("NkE9DbeBnKqhSsvDw2Siasob", 0);

    public static final LazyString<String> valueThree =
            new LazyString<>("b7aDyO52Im/4vXUGmZ8Yr5Ps", 0);

    public static final LazyString<String> valueFour =
            new LazyString<>("eAd9LfnH3IrvDIHjjSnoToVTAyUZnCjs", 0);

    public static final LazyString<String> valueFive =
            new LazyString<>("uaZo0DhmyXcurZQeTIP3s0TyFtjYPDAT", 0);

    public static final LazyString<String> valueSix =
            new LazyString<>("MYF3KrBB1o2miovkx6jsSczVCSJQHSbv", 0);

    // Names its callers read. Which constant above each one is, is not known; these hold no text.
    public static final LazyString<String> keyParameter = new LazyString<>("", 0);
}
