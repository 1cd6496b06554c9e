/*
 * Holds static LazyString constants built from literals: five typed String with the argument 0,
 * three typed Integer with the argument 1, and eight named entries further down. All of them are
 * created once when the class initializes.
 */
package io.codevo.isbank.sealmfa;

public final class SecretStrings {

    public static final LazyString<String> STRING_A = new LazyString<>("YQQtdODEjNP2D9q4zGjoMaw=", 0);

    public static final LazyString<String> STRING_B = new LazyString<>("GX9uipi/zy2OdJxEmDA=", 0);

    public static final LazyString<String> STRING_C = new LazyString<>("AMywdYEMEdKXx1C7gYMyFuuJzHtdNbHmXl53FA==", 0);

    public static final LazyString<String> STRING_D = new LazyString<>("LhIIQ6/SqeS5Ge2Nr12KINNGdFNX+DuBRIjFIefJ8w==", 0);

    public static final LazyString<String> STRING_E = new LazyString<>("HEbZ9p2GeFGLTTk4nQlbkeAcpfhBv9hlQtQelw==", 0);

    /**
     * Here the Integer type parameter goes with the argument 1, while every String-typed constant
     * in this class uses 0.
     */
    public static final LazyString<Integer> INT_A = new LazyString<>("iut8KQsr3Y4e5I2mTvs=", 1);

    public static final LazyString<Integer> INT_B = new LazyString<>("s5qOIzJaL4QnlX+sd4o=", 1);

    public static final LazyString<Integer> INT_C = new LazyString<>("oxOasSLTOxY3HGs+Zx8=", 1);

    // Names its callers read. Which constant above each one is, is not known; these hold no text.
    public static final LazyString<String> FLAG_CODE = new LazyString<>("", 0);
    public static final LazyString<String> FLAG_OPTION_NAME = new LazyString<>("", 0);
    public static final LazyString<String> NUMBER_CODE = new LazyString<>("", 0);
    public static final LazyString<String> NUMBER_OPTION_NAME = new LazyString<>("", 0);
    public static final LazyString<String> OPTION_IDENTIFIER = new LazyString<>("", 0);
    public static final LazyString<String> OPTION_LABEL = new LazyString<>("", 0);
    public static final LazyString<String> TEXT_CODE = new LazyString<>("", 0);
    public static final LazyString<String> TEXT_OPTION_NAME = new LazyString<>("", 0);
}
