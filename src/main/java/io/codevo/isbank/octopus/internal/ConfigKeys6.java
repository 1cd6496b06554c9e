/*
 * Ten package-private EncryptedString constants, each created once when the class initialises,
 * from an encoded literal and the argument 0. Nothing here reads or decodes them. Other code in
 * the package reaches them through the EncryptedString accessors, as the callers in this package
 * do with get() and decrypt().
 */
package io.codevo.isbank.octopus.internal;

/**
 * The class is final and holds only static fields, so it serves purely as a constant table.
 */
final class ConfigKeys6 {
    static final EncryptedString keyFirst = new EncryptedString<>("byO9nE+GdyD8s2HvPZuf2f4DDChI8QXQJ/cc/XFzENsY4N6wmgwYUe36LeUm", 0);
    static final EncryptedString keySecond = new EncryptedString<>("tUH22pXkPGYm0RGp5/nUjStwR2iQ2ROK8ZJGu6QEUp3gop+e", 0);
    static final EncryptedString keyThird = new EncryptedString<>("JWONRgXGR/q281AyfZjzDbhRYPwFsWkMaqdnLSU9P0pZ/ZhAxlgim4CBGjJ/0w==", 0);
    static final EncryptedString keyFourth = new EncryptedString<>("QMr0xWBvPnnTWg28E2mXitrq", 0);
    static final EncryptedString keyFifth = new EncryptedString<>("dkmNIFbsR5zl2XddKvXv", 0);
    static final EncryptedString keySixth = new EncryptedString<>("epLMmVo3BiXpAiDhJimk0eCeYC1fQT7xOUZg5W4=", 0);
    static final EncryptedString keySeventh = new EncryptedString<>("J6Q2ywcB/He0NOqIbxNJm6qBgXVJe9POYGeGsSHw181RNA/VzsyYF7Zdq740", 0);
    static final EncryptedString keyEighth = new EncryptedString<>("S0dCOmviiIbY14BrVv8ratxs5cFqn/RrBYKmWk8X4Dhzg30tpGqo682knEgT9yA+3GzuimCV9GoejuhOGyX2MSCDfS2zaqY=", 0);
    static final EncryptedString keyNinth = new EncryptedString<>("cDF68lCUsE7joZu6PYsFs+tV0Foe5o+jP+fbwW9um+8A5BfgmQ/ZKPKP", 0);
    static final EncryptedString keyTenth = new EncryptedString<>("CNHJVyh0A+ubQQ4GFWmgB5/6bqwpCX8GRhQtNwyBa1UwFfZA5/wjho4yFyVQYatTn/pl5yMDfwddGGMjWLh4UWME4A8=", 0);
}
