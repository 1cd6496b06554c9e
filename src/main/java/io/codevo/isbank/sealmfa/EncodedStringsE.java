/*
 * Holds one LazyString constant built from a literal and 0.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStringsE {

    public static final LazyString<String> VALUE_1 = new LazyString<>("/L/YRH1/eeNrtCqBb/c=", 0);
}
