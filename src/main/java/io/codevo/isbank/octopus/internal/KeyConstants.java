/*
 * Holds ten package-private constants, each an EncryptedString built from a string literal and a
 * second argument of 0; callers get the plain value by calling decrypt(). Nothing is computed
 * here, so changing a key means replacing its literal with one that EncryptedString accepts.
 */
package io.codevo.isbank.octopus.internal;

final class KeyConstants {

    /**
     * The constants are static final and set when the class is first loaded; all ten pass the same
     * 0, and EncryptedString decides what it means.
     */
    static final EncryptedString<String> keyA = new EncryptedString<>(
            "/9MXj9923TNsQ/zXo2h8xHXjpwfSF+TPtzCy7PuXpIM=",
            0
    );

    static final EncryptedString<String> keyB = new EncryptedString<>(
            "lCVGU7SAjO8HtbEwyoIvEgUC5Pg=",
            0
    );

    static final EncryptedString<String> keyC = new EncryptedString<>(
            "8WkJI9HMw59i+dxQo9Erc2tMp47Wuuhjpee8Reg7ozmcqTQ6D1Xt7H+Lg0at0FpjZ166lN6m",
            0
    );

    static final EncryptedString<String> keyD = new EncryptedString<>(
            "5IZN9cQjh0l3FqeyvDEThVid3U3YVb6+gUf5kuHF6Q==",
            0
    );

    static final EncryptedString<String> keyE = new EncryptedString<>(
            "EJ6pEjA7Y66DDlpRTjnAU4GJAqgsQVFQ",
            0
    );

    static final EncryptedString<String> keyF = new EncryptedString<>(
            "3aJ/uv0HtQZOMp3tjxgU8kfG8QT2YMnbknHLxczqnpegZlevJY/R",
            0
    );

    static final EncryptedString<String> keyG = new EncryptedString<>(
            "aEpotEjvogj72o7lO+YA9eRliytPj479L5OM430PzL4En0E=",
            0
    );

    static final EncryptedString<String> keyH = new EncryptedString<>(
            "Zp9rgkY6oT71D47GPisK8PC+3zxaCbnOM0/D8G+O7o4KSkWAj7M=",
            0
    );

    static final EncryptedString<String> keyI = new EncryptedString<>(
            "V+3xdXdIO8nEfRUkBEGOMtrMV8A5Hw4jASFUHweYVWgqPshmvw==",
            0
    );

    static final EncryptedString<String> keyJ = new EncryptedString<>(
            "QPToW2BRIufTZAMREk6JX/vZWPBiIwdeIjFYLVOxTFY=",
            0
    );

}
