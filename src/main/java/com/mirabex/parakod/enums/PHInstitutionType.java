package com.mirabex.parakod.enums;

/**
 * The payment institutions whose sub menu a deep link opens; the constant's name is the sub menu's
 * key (tax, traffic penalty, passport fee abroad, fee).
 */
public enum PHInstitutionType {
    VERGI,
    TRAFIK,
    YURTDISIHARC,
    HARC
}
