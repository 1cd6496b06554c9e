/*
 * Holds ten String-typed LazyString constants that the static initializer builds the first time
 * the class is initialized. Each one receives a fixed text and the flag 0, and other code reads
 * them through the public fields. The class has no instances or methods, so all behavior of these
 * values, including how a text becomes a String, lives in LazyString.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedValues {

    /**
     * Each field is a blank final, so the static block must assign it exactly once or the class
     * won't compile.
     */
    public static final LazyString<String> encodedValue1;
    public static final LazyString<String> encodedValue2;
    public static final LazyString<String> encodedValue3;
    public static final LazyString<String> encodedValue4;
    public static final LazyString<String> encodedValue5;
    public static final LazyString<String> encodedValue6;
    public static final LazyString<String> encodedValue7;
    public static final LazyString<String> encodedValue8;
    public static final LazyString<String> encodedValue9;
    public static final LazyString<String> encodedValue10;

    static {
        // Every entry here passes 0, the same flag LookupStringsA and LookupStringsB pass for
        // their String-typed entries. The texts are kept verbatim, and changing any character
        // changes whatever LazyString yields from it.
        encodedValue1 = new LazyString<>(
                "u86yJjoOE4EsxUTyRf1Celiq",
                0
        );
        encodedValue2 = new LazyString<>(
                "bZpPw+xa7mT6kawQzay+zY7pNt9xb0seC0+6oec=",
                0
        );
        encodedValue3 = new LazyString<>(
                "9x/IxXbfaWJgFD0RDD44",
                0
        );
        encodedValue4 = new LazyString<>(
                "p0LZBiaCeKEwSTnXEDYVDipgvDqg2ovYspdaJA==",
                0
        );
        encodedValue5 = new LazyString<>(
                "XDLJOd3yaJ7LOWn+910Qd4JI/1kD7tq6RqcPS9zkOkQqmJ5pUX4G4p9waJq4XhZ2l0r5FgK3ibsVrBIfk/V1WjGLgycYcQ70kRlx2O5PCHCHBfIWHe/HrwusWh8=",
                0
        );
        encodedValue6 = new LazyString<>(
                "bBVvt+3VzhD7Hq9oyX2q5PNvSYQqnHw0N5yykbvJh8xOv3H6LVm9fa82sRGGKYv5pWNQnjqcXyEihvyR",
                0
        );
        encodedValue7 = new LazyString<>(
                "CJhEYYlY5cafk6anovKILd7rN3JfUEi2QgKZD5IN",
                0
        );
        encodedValue8 = new LazyString<>(
                "gPZtRAE2zOMX/YqCKpyhCFaFHkvRK2LDz37kMkE3mW2i",
                0
        );
        encodedValue9 = new LazyString<>(
                "ikeVcwuHNNQdTHy1IC1ZP1w05mDopbyk2N1PHQqbZwbntos=",
                0
        );
        encodedValue10 = new LazyString<>(
                "DEEqYY2Bi8abSqaHuw31Ltd2Gk5QjiPxQ8jiE8Wb2FJn+TQySB/4qoEt9c6RMvJh3iMKVR6NMuZa0+AO2JjPUmrvdzNAHu7jmCK+mqA49WHHPhwBXYck8F/d9hXNgN8dYKp9LAEF5beKJL+LrH3hLsF2CVNRjD/1QtPsCYyBxRcu5WZ/TwP/7Q==",
                0
        );
    }
}
