/*
 * Holds one LazyString constant, built from an encoded literal with the argument 0.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedLabels {

    public static final LazyString<String> ENCODED_LABEL = new LazyString<>("w4VuhkJFzyFUjp1aRA==", 0);

}
