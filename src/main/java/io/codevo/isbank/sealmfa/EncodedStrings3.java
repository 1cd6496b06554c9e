/*
 * Holds three LazyString constants, each built from an encoded literal with the argument 0 and
 * created once when the class initializes.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStrings3 {

    public static final LazyString<String> ENCODED_A = new LazyString<>("lXARoRSwsAYCe/REMBrdr0QCNs/utxQi7u/c1VC2/g==", 0);

    public static final LazyString<String> ENCODED_B = new LazyString<>("I6CdyqJgPG20q2Emi9lRmNjZvclwapVY", 0);

    public static final LazyString<String> ENCODED_C = new LazyString<>("SJTq2MlUS3/fnxQPodsimZuu6/0JTeVBAQo=", 0);

}
