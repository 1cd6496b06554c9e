/*
 * Holds ten LazyString constants built from encoded literals and 0, followed by ten named fields
 * that callers read. Every field is public static final and is set once when the class loads. The
 * named fields are built from empty literals. They are matched to callers by name only, so
 * renaming one breaks every caller that reads it.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStringsF {

    public static final LazyString<String> VALUE_1 = new LazyString<>("BWesRYSnDeKSbHyDrw1gCdMU30RynezXUf93OtWmWTlpjOIaWitggpIJL7k=", 0);
    public static final LazyString<String> VALUE_2 = new LazyString<>("aEpToemK8gb/QYNnwiCf7b45IKAfsBMyN9KI3riLpt0EoR3+NwafZv8k0F0=", 0);
    public static final LazyString<String> VALUE_3 = new LazyString<>("e8F0y/oB1WzsyswF0f24nrC+QuU9AXddNVOyo/sHi7AcZy/VP5/1Df2s7CraufmJsaIH5SZIdUk1Urijrx2LuQ1jJZt2mLQOuKP2ZM+vtp2tskLv", 0);
    public static final LazyString<String> VALUE_4 = new LazyString<>("daK5KPRiGI/iqXvm1dp9fKPahAkrK5isPDZzR7RjQF9XLeZiOa8w6/fNYYfS33pmpcHKCiIrt6ojNTBHuzc=", 0);
    public static final LazyString<String> VALUE_5 = new LazyString<>("cXGlDPCxBKvmennK2wR8Ra8KnzYirKyUJapab7KwVm1TkvJEdXxnz/wUO/eVD20MoBOaIGOxq9s=", 0);
    public static final LazyString<String> VALUE_6 = new LazyString<>("ASWWGoDlN72WLnXeoEAbWd9cqzVHrJSIG7BKcM0=", 0);
    public static final LazyString<String> VALUE_7 = new LazyString<>("DUFm9oyBx1GaSoE3pn2iuMIjQZZLhyZuR9+9kdmR2oph", 0);
    public static final LazyString<String> VALUE_8 = new LazyString<>("vsZpBT8GyKIpzazDFLmrV3O0WTGsAXyf5liyI3EV1XTFeTJIs42n1X2v9/4S+odgSvFbK+hPQb/FfuBoewqG", 0);
    public static final LazyString<String> VALUE_9 = new LazyString<>("M+PWbbIjd8qk6B6jgosTKOKA7E5gPt/1ZzgMCPszJxsRSYY3PqsPu6KJRJaSm1sm6Y2lQWQk0e5hOBIC4DsrClJA0nM=", 0);
    public static final LazyString<String> VALUE_10 = new LazyString<>("K1uk4KqbBUe8UE0irgQptvE+nsZwkaVjeM9jxu2PUZ9M9LQ=", 0);

    // Names its callers read. Which VALUE_n above each one is, is not known; these hold no text.
    public static final LazyString<String> aadMissingError = new LazyString<>("", 0);
    /**
     * Like aadMissingError above, each named field here is a separate LazyString instance, even
     * though all of them are built from the same empty literal.
     */
    public static final LazyString<String> authTagNotAllowedError = new LazyString<>("", 0);
    public static final LazyString<String> inputMissingError = new LazyString<>("", 0);
    public static final LazyString<String> ivMissingError = new LazyString<>("", 0);
    public static final LazyString<String> keyLengthError = new LazyString<>("", 0);
    public static final LazyString<String> keyMissingError = new LazyString<>("", 0);
    /**
     * This field, like the others, is read by field name.
     */
    public static final LazyString<String> keySizeMismatchPrefix = new LazyString<>("", 0);
    public static final LazyString<String> macMismatchError = new LazyString<>("", 0);
    public static final LazyString<String> operationTypeError = new LazyString<>("", 0);
    public static final LazyString<String> payloadTypeError = new LazyString<>("", 0);
}
