/*
 * Holds three String-typed EncryptedString constants built with flag 0. To read one, decode its
 * value and valueType the way HeaderValueReader does.
 */
package io.codevo.isbank.sealmfa;

public final class SealHeaderConstants {
    public static final EncryptedString<String> ENCODED_1 =
            new EncryptedString<String>("dTwXTPT8tuviN/2C30TIA6NPD2k+xgPUPaL8CYLm+TQWhUYHNnU=", 0);

    public static final EncryptedString<String> ENCODED_2 =
            new EncryptedString<String>("3ee7aVwnGs5K7EWnd59kJguUo0yWHa/xlXk=", 0);

    public static final EncryptedString<String> ENCODED_3 =
            new EncryptedString<String>("Y5t4lOJb2TP0kJhQwv6U067pTrk0XGxNHCOV2g==", 0);
}
