/*
 * Declares fifteen LazyString constants, twelve typed String and three typed Integer, and builds
 * them in one static initializer. The second constructor argument follows the type: each String
 * entry passes 0 and each Integer entry passes 1. The class holds no logic of its own; callers
 * read the public fields, and LazyString alone decides what each text becomes.
 */
package io.codevo.isbank.sealmfa;

public final class LookupStringsA {

    public static final LazyString<String> lookupA1;
    public static final LazyString<String> lookupA2;
    public static final LazyString<String> lookupA3;
    public static final LazyString<String> lookupA4;
    public static final LazyString<String> lookupA5;
    public static final LazyString<String> lookupA6;
    public static final LazyString<String> lookupA7;
    public static final LazyString<String> lookupA8;
    public static final LazyString<String> lookupA9;
    public static final LazyString<String> lookupA10;
    public static final LazyString<String> lookupA11;
    public static final LazyString<String> lookupA12;
    /**
     * The last three entries are typed Integer rather than String. The diamond on each constructor
     * call takes its type argument from the field, so LazyString<Integer> is inferred there.
     */
    public static final LazyString<Integer> lookupA13;
    public static final LazyString<Integer> lookupA14;
    public static final LazyString<Integer> lookupA15;

    static {
        // The assignments run in declaration order during class initialization. The first access
        // to any field from another class triggers the whole block once, so all fifteen objects
        // are created together.
        lookupA1 = new LazyString<>(
                "A5Td44JUfESUnw8vsvoGppym/YNYTp16VhtUhtZTM5VvK4+kDsoJMZDwXhii7A==",
                0
        );
        lookupA2 = new LazyString<>(
                "Cb3MFoh9bbGeth/KpMYPV8Lf7TMbdcCGXDQMZMFlcGZqGJxHULAP0crYSPWh",
                0
        );
        lookupA3 = new LazyString<>(
                "eyGm7PrhB0vsKlI7kQg79Q==",
                0
        );
        lookupA4 = new LazyString<>(
                "V8KEK9YCJYzAyXTZ",
                0
        );
        lookupA5 = new LazyString<>(
                "p5eENiZXJZEwnHmVQeZIdTq69VPmHJk=",
                0
        );
        lookupA6 = new LazyString<>(
                "nLDWmB1wdz8Luw9SINwe21fO67+OXPUr9Qpf/1BiJfn3D4DLkf8CTl/JQnQ9xQ3dR52l",
                0
        );
        lookupA7 = new LazyString<>(
                "soK/BzNCHqAliQfBGOhzS2TxzDPvQLqepllXbXVYUX3EIewZutw+xjDnIOcCvnBCLeOJNelNtpXsWWFoZl8DMcNp6lzmgT7kJ+gn5Bf8fkI3tck0",
                0
        );
        lookupA8 = new LazyString<>(
                "aveqres3Cwr9/EZ7wZ4n4KCTjc0rN600cHhrzuo2WdUNUrT1Lqh4ew==",
                0
        );
        lookupA9 = new LazyString<>(
                "c0RTvPKE8hvkT7R92HiN9as9YYg0n1ZrPdDazLaDpskI",
                0
        );
        lookupA10 = new LazyString<>(
                "WId+UtlH3/XPjK+N7vSlG4P1STIBS2eFCw/3OpdGwiB6PDUOGcO80NDp9g==",
                0
        );
        lookupA11 = new LazyString<>(
                "Zg/VhefPdCLxBARNy2Udy/lz47x0z8ZSMpsIo6nUaeIMocvYPlACQqUhVw==",
                0
        );
        lookupA12 = new LazyString<>(
                "p83GbyYNZ8gwxiOzCrYFLmyv50q1DdW49FoDDGAZNg==",
                0
        );
        // Integer entries pass 1 where every String entry passes 0. Each of their texts is 20
        // characters long, the same length as the Integer entry in LookupStringsB.
        lookupA13 = new LazyString<>(
                "76YFrm5mpAl7qfQhK/o=",
                1
        );
        lookupA14 = new LazyString<>(
                "WKwEltlspTHMo/UZnNA=",
                1
        );
        lookupA15 = new LazyString<>(
                "5LoQz2V6sWhwteFAICI=",
                1
        );
    }
}
