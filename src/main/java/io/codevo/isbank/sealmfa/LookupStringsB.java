/*
 * Declares fourteen LazyString constants, thirteen typed String and one typed Integer, and builds
 * them all in a single static initializer that runs when the class is first initialized. Each
 * constructor call gets a fixed text and a flag, and the flag tracks the declared type: 0 for
 * every String entry, 1 for the Integer entry. The class keeps the same layout and pairing as
 * LookupStringsA, so both can be extended the same way. There are no methods; other code reads the
 * public fields, and how each text turns into a value is left to LazyString.
 */
package io.codevo.isbank.sealmfa;

public final class LookupStringsB {

    /**
     * Thirteen String fields come first, then one Integer field. Each is a blank final that the
     * static block must assign exactly once.
     */
    public static final LazyString<String> lookupB1;
    public static final LazyString<String> lookupB2;
    public static final LazyString<String> lookupB3;
    public static final LazyString<String> lookupB4;
    public static final LazyString<String> lookupB5;
    public static final LazyString<String> lookupB6;
    public static final LazyString<String> lookupB7;
    public static final LazyString<String> lookupB8;
    public static final LazyString<String> lookupB9;
    public static final LazyString<String> lookupB10;
    public static final LazyString<String> lookupB11;
    public static final LazyString<String> lookupB12;
    public static final LazyString<String> lookupB13;
    /**
     * The only Integer-typed constant here, paired below with the flag 1.
     */
    public static final LazyString<Integer> lookupB14;

    static {
        // Text lengths range from 20 characters up to several hundred, as here and in lookupB5.
        // Every text is handed to LazyString unchanged.
        lookupB1 = new LazyString<>(
                "aQF26+jB10z+Cw8p5FSZgrxXa+k8w2d0OJOY1L6EqLk6jw6UBWOUCNsyxinkVJmIsV1m6grtVygykYXVpvLcyhmZMuU+Srs7x031EYJvgbG0XkLxav0iXiqVr7Wr04HAJK4D4BBWgy3fcNMjglG2u4VGdeQtmnRpCa+Z1KLlratf+z22IwOZBP5+sD6eL7CIgHdsww/9Xi8VnpCKi8CojR6uZ6AdVY582FnxM/1L4puGWkf/Lp51eR+OtYuz0MWBAIEAn3xe53vvbeEumFaNj4NvHMkWzFFTBZmNr/j5v8gAiWeGDk2ZGNtl0SDHaLbg5mwd7zXKJUQ/oJiPp9WY0wCPO5gUFI4o0EC+BcJKjK2PYHXyGfxQUxGzqp+z86OXU+U7mQBnjyC/aNMwlHuYqbV7Zto0g2QrCs6ThKLMpK8ljgynDkXjfMUz5jDmde6DmEJE5SnhJCQAtq6kpOCvsl+OB+AARa4HwmPmNJR0nOCAf0r6OMtDNxCjvIj51tuJKZJ+pHcYmgW+Wd412lSfiodXZw==",
                0
        );
        lookupB2 = new LazyString<>(
                "dpNaFvdT+7HhmK7BnLrHDw==",
                0
        );
        lookupB3 = new LazyString<>(
                "ptyGkyccJzQx1390FrRbwCPk+g==",
                0
        );
        lookupB4 = new LazyString<>(
                "e9Brl/oQyjDs2wZ9xoau1YOkUZggM0ktFWL2wOsvs8gscwHkPKj4fPGs83nGhfD+qfJ3tg0rOQQJQLrEjVyH0i5RBuc7lYZtqauoQo2Gs9Woq06BHT84NxllqfOcM4XlPncz/z2Vq1Hd6/NU/Ia07ZyrXrV6O3EpK1ug2LYzgt1KUWDKHqyjeduR8ULogr/SnIUIniVJeCksX/L0iCzBzRQiP80Vt/M=",
                0
        );
        lookupB5 = new LazyString<>(
                "uvaOZDs2L8Mt/1+OB6BLJkKCtGvhFb3G+kQWLHMKYT7VaNkV/pFtkwy7PKIXnUolN7fofLpmmfD5RBE1YwkgLeB3wAD5sEaeCooWik24Fg1vjrRx5BGs2ul6TgBzCiQ+0mzEC/u/Y6UzpAu+K7BhE0KK6HG7O6Dxs31MAygnQhbTcMc+07NqlAyNCqUouxcnN7OLfbonqMbWQBI2TBIjO+1zxgzQt0ajAbsQvhS4ViddibxG8hGPwMc0SjVMCSci1FHcO6ejaJMOmQqKFL9ZC02z6HDjat3ysFduNF4NdCD/b4UN0eJ9izevBr84uG0nUKftQd0RtMDHX20zdxIiOdVegjn7qxykNcQnuhKCZxFpu6xHuBHY8LA0fgFeKCI6/Qj1CPyBYKIcuAW/O9N5IDeo7GrQDtvG2FdGL14ZUCDtCN4Az4EblBGZCqQ5u1kQNdi2cOUJpcbtORYsdidmOP1JwBT6lUWIaKc7vhC8Vh1pu+xpuxHYxMRbaQZgEUc4/wjaD/2NY5Vqq0+/BI5yHW6sqkHkFY/BsmFRMV12SC6Id/M5pbMcpAGNDKYrnlEmU4nufd8zlMLqYVYGXQloItR7hQinv0CSabsVik+OVhVs0Jh1ujOU8epfdgNeKCMm7muDFKadeJIOmSu9TrBFFl237EHmN6vB1ktsLF8kIxT8f+oU1OpllBG4BrE2mmweQq+sRt88mfCwahM4QjNVJdMI/jnPsFWTCrdG",
                0
        );
        lookupB6 = new LazyString<>(
                "Ida0/KAWFVu23VA30q0r5O6D0v9lJeJsS2tngtAIb44=",
                0
        );
        lookupB7 = new LazyString<>(
                "TP9CP80/45jb9Kb24ZGca9OBfxYKP0OkH36KTYUlsAI=",
                0
        );
        lookupB8 = new LazyString<>(
                "5u88mWcvnT5x5NBFR5L9+jaWG7i9KDkc/H379jIzweaNXmfD66vzGw==",
                0
        );
        lookupB9 = new LazyString<>(
                "QF6xu8GeEBzXVWJ96jR995YtwogbkL8pHoV70o6NRM835+7xBBx+Odc6K1Hq",
                0
        );
        lookupB10 = new LazyString<>(
                "KjDsNavwTZK9Ox6ag18=",
                0
        );
        lookupB11 = new LazyString<>(
                "6Roxo2jakAR+EeN/SGfwwDljFoKy3TQm84j2zD3GzNyCq27prVj+IWxwqUBIYg==",
                0
        );
        lookupB12 = new LazyString<>(
                "go/ssANPTRcVhBsMaKpvoQ8=",
                0
        );
        lookupB13 = new LazyString<>(
                "K2FCpaqh4wK8arRZihyD6PIX",
                0
        );
        // Pairing the Integer type with 1 matches LookupStringsA, where lookupA13 to lookupA15 do
        // the same; the String entries above all use 0.
        lookupB14 = new LazyString<>(
                "EQVlWZDFxP6FCpTWP3k=",
                1
        );
    }
}
