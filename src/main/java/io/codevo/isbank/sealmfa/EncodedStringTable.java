/*
 * Keeps eleven encoded text constants, encodedStringA through encodedStringK, each wrapped in a
 * LazyString together with the value 0. The class declares no methods, so whatever turns these
 * literals into usable text lives in LazyString or in the code that reads these fields.
 */
package io.codevo.isbank.sealmfa;

/**
 * Declared final so it can't be subclassed, but it keeps Java's implicit public no-argument
 * constructor. It has no instance state, so the static fields are all it offers.
 */
public final class EncodedStringTable {

    /**
     * The literals must stay exactly as written, and all eleven entries pass the same 0 as their
     * second argument.
     */
    public static final LazyString<String> encodedStringA = new LazyString<>("ueb5GjgmWL0u7V3MEo90V3OC3nr7Pfab6nk1PHs8EWGbYIZntKo23HqIZvYPgyROb57EeuAq4J6jdD48XRo3KdZCo0G0vDHMMs0t5l2ZO1RylMQuqyr3jvFkIGhwPAsn", 0);
    public static final LazyString<String> encodedStringB = new LazyString<>("ghIVNwPStJAVGWH9KG3Kbk1xLxjemx6lwcnPWFjCqUn1ql8pwl7A9gk5kNAjLtt4U3EjGcSbEK7bm8VBVs7mSqC4R27ATd3hCXTDy2Zl3W4ddi8N1Zscrpit9WMCyuZA5eMLQspGlOYIY4GYY2qUN35qKAPV1QHg3YffQ1vX/U3vtwtow1jb5whtjNV8Lp1k", 0);
    public static final LazyString<String> encodedStringC = new LazyString<>("q0ipDCqICKs8Q3vTHTtyRXA6nmzyhLDb/MZzfiufUD/Io+dH5AlhzWgoPfpVdA==", 0);
    public static final LazyString<String> encodedStringD = new LazyString<>("lWp8bRSq3coCYaOvOAWiJEQaD0jJoG7j3+W8BFv/gRLwzjA6zC+w7xQE640jE/E9Tw9JQtWudfTI", 0);
    public static final LazyString<String> encodedStringE = new LazyString<>("8QSor3DECQhmD3JlTWhg7Dp6lYjj6It4u4pjxTjSFNeWtrb3s1spSFFLEQBXbXGvKHyOgaeN", 0);
    public static final LazyString<String> encodedStringF = new LazyString<>("mAm9axnJHMwPAmmiPXx8LkM+mkSKx7jyx4B1GV2cQA3uquY7wU1/qA9rI4p8YXEs", 0);
    public static final LazyString<String> encodedStringG = new LazyString<>("ID5Fn6H+5Di3NYhUjVCN3OsJcrpx5VwYbqyD96DouOBOhlvHYmHEXONm0XOWR5z0+lA2tnzkUQl0pom54v6trESaDs9pKcQ=", 0);
    public static final LazyString<String> encodedStringH = new LazyString<>("eat3Evhr1rXuoLG92dK5QL/MUDskbDeGIjyyZ/l4hHNbAWl8Ju+g0e7FzfjEl7NctchFPChnN4c2JP5ytmuFZUFA", 0);
    public static final LazyString<String> encodedStringI = new LazyString<>("EbimtpB4BxGGs3R8u8d5797bkJIDUoMKCyp8kMNoS9B6Af3sHPNoZtLhBHiQ9w==", 0);
    public static final LazyString<String> encodedStringJ = new LazyString<>("abb54eh2WEb+vTQgwooxsb7Ex8QpfvU2OCgpx69sEJwPXa6xZO8wJqrVbQ/JzybhpcTJ1TJw9zYnInCXrHEDnRkQ55oH3xA=", 0);
    public static final LazyString<String> encodedStringK = new LazyString<>("qlpeaCua/889UZukDyidJ2FtfU3qlVHt/YGyLU6n4gzB5Qh26RiR5wwSj4IeLpYlcD9sRLiDS/38yJROYYq7", 0);

}
