/*
 * Holds thirteen package-visible EncryptedString constants, each built from an encoded text and an
 * integer argument. They are created once, when the class is first used.
 */
package io.codevo.isbank.octopus.internal;

final class SealedStrings {

    static final EncryptedString sealedValue1 = new EncryptedString<>("FnIPUjbXxe6F4uEaBuhgAoZGufp1j/wOHZeY", 0);
    static final EncryptedString sealedValue2 = new EncryptedString<>("YlG/mkL0dSbxwVXScsvQyvJlCTIBpEbRMJQV/T8lLQ==", 0);
    static final EncryptedString sealedValue3 = new EncryptedString<>("x26ovefLYgFU/kX11/TH7VdaHhWki1f/j68Y28U6", 0);
    static final EncryptedString sealedValue4 = new EncryptedString<>("3dw42P158mROTMqQzUZXiE3ojnC+K+0=", 0);
    static final EncryptedString sealedValue5 = new EncryptedString<>("nyDP1b+FBWkMsCCdj7qghQ8UeX38wDyCyulkqA==", 0);
    static final EncryptedString sealedValue6 = new EncryptedString<>("rHobeYzf0cU/6uoI4d97NDBfrMuNoqIz77A=", 0);
    static final EncryptedString sealedValue7 = new EncryptedString<>("iJ+orag6YhEbD0bcxTrI4BS6Hx+pRxHi3VAC", 0);
    static final EncryptedString sealedValue8 = new EncryptedString<>("4weBB8OiS7twl3NUsbz5RnI3b4jUwXI=", 0);
    static final EncryptedString sealedValue9 = new EncryptedString<>("3wxGhv+pjDpMnLTVjbc+x048qA74wLU=", 0);
    static final EncryptedString sealedValue10 = new EncryptedString<>("mmvrkrrOIS4J+wHoxsiGmAtKXGedsxjD/a9L848pWQ==", 0);
    static final EncryptedString sealedValue11 = new EncryptedString<>("hXxS9qXZmEoW7KGF1Mw/oD5W4m6qqay2", 0);
    static final EncryptedString sealedValue12 = new EncryptedString<>("aU+y8EnqeEz63164edXdoPl7BFgKq0GmP4AYkHw=", 0);
    /**
     * The only constant built with 1 as its second argument. All the others pass 0.
     */
    static final EncryptedString sealedValue13 = new EncryptedString<>("qPktMohc5444bdMilLw=", 1);

}
