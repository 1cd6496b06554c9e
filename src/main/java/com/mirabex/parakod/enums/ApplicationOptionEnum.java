package com.mirabex.parakod.enums;

/**
 * The path of a credit card application that the user picked: fast, short or long form.
 */
public enum ApplicationOptionEnum {
    Fast,
    Short,
    Long
}
