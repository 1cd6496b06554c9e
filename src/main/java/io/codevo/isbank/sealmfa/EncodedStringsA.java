/*
 * Holds five public string constants. Each is a LazyString built from an encoded literal and the
 * argument 0, and callers read them by field name.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStringsA {

    public static final LazyString<String> VALUE_1 = new LazyString<>("Rnvle8e7RNzRcBC7wyIY", 0);
    public static final LazyString<String> VALUE_2 = new LazyString<>("nuZmsB8mxxcJ7ZNyHbz6", 0);
    public static final LazyString<String> VALUE_3 = new LazyString<>("oCw26yHsl0w3J+QtCkb6p3ZfRfnBxBNPurLxjnLg2ozLiGb1/WDlKC5CswEWQw==", 0);
    public static final LazyString<String> VALUE_4 = new LazyString<>("+XdoJXi3yYJufLrjUx2kaS8EGzeYn02B4+ikQCu7hEKS0zg7pDu75ncZ7c9PGA==", 0);
    public static final LazyString<String> VALUE_5 = new LazyString<>("paEMNiRhrZEyqtTqFc/OeH2WEDfSWEyo7HrLX3E041DXGl16/OnJtDPEmdwTneBGU5ZsQg==", 0);
}
