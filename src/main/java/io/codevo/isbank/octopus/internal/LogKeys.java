/*
 * Sixteen package-private EncryptedString constants laid out in blank-line-separated groups of
 * three, with a final group of four. Each is built from an encoded string and the argument 0.
 */
package io.codevo.isbank.octopus.internal;

final class LogKeys {

    /**
     * The grouping is layout only: each constant is a separate static final field and can be used
     * on its own.
     */
    static final EncryptedString keyOne = new EncryptedString("7S5lys2Lr3Z+vpO5tZcFumsaww==", 0);
    static final EncryptedString keyTwo = new EncryptedString("DrYEhS4TzjmdJvH5UhB89IGWpiolZA==", 0);
    static final EncryptedString keyThree = new EncryptedString("3Rm2/v28fEJOiUadiavUu04OAVf2wUevkw==", 0);

    /**
     * All sixteen are created together when the class is first initialized and cannot be
     * reassigned.
     */
    static final EncryptedString keyFour = new EncryptedString("abmGt0kcTAv6KXvLNQ8=", 0);
    static final EncryptedString keyFive = new EncryptedString("a1Gwjkv0ejL4wU3zNec=", 0);
    static final EncryptedString keySix = new EncryptedString("l62XaLcIXdQEPWoVxBs=", 0);

    static final EncryptedString keySeven = new EncryptedString("RbeVwGUSX3zWJ2izEQY=", 0);
    static final EncryptedString keyEight = new EncryptedString("jY+B/60qS0MeH3yc2T4=", 0);
    static final EncryptedString keyNine = new EncryptedString("v521KJ84f5QsDUhW6yw=", 0);

    static final EncryptedString keyTen = new EncryptedString("49CcSMN1VvRwQGE6t2E=", 0);
    static final EncryptedString keyEleven = new EncryptedString("zXfKT+3SAPNe5zcYo+8=", 0);
    static final EncryptedString keyTwelve = new EncryptedString("kKThxbABK3kDNBuW6Tys", 0);

    static final EncryptedString keyThirteen = new EncryptedString("T/Di629VKFfcYB+3JmA=", 0);
    static final EncryptedString keyFourteen = new EncryptedString("wdvrKOF+IZRSSxBvv0qqTQ==", 0);
    static final EncryptedString keyFifteen = new EncryptedString("QjjhtWKdKwnRqB3rLQ==", 0);
    static final EncryptedString keySixteen = new EncryptedString("Rq18EmYItq7VPYVWPyszcvSo", 0);
}
