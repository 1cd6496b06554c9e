package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: the default user agent of SealMfaBase.Request2 is
 * the empty string.
 */
public final class HttpRequest {
    private HttpRequest() {
    }

    /** Hidden default user agent: holds no text. */
    public static final StringHolder DEFAULT = new StringHolder(null);
}
