package com.mirabex.parakod.enums;

/**
 * The kind of youth card that a card application offers (read from the application's card list).
 */
public enum YouthCardTypeEnum {
    Universiteli
}
