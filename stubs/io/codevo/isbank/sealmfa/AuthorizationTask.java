package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class AuthorizationTask {
    private AuthorizationTask() {
    }

    public static final LazyString<String> VARIANT_ONE_LABEL = new LazyString<>("", 0);
    public static final LazyString<String> VARIANT_TWO_LABEL = new LazyString<>("", 0);
    public static final LazyString<String> VARIANT_THREE_LABEL = new LazyString<>("", 0);
    public static final LazyString<String> HELPER_LABEL = new LazyString<>("", 0);
    public static final LazyString<String> DEFAULT_NAME = new LazyString<>("", 0);
    public static final LazyString<String> DEFAULT_LABEL = new LazyString<>("", 0);
}
