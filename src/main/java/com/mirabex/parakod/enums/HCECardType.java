package com.mirabex.parakod.enums;

/** The kind of card whose contactless (HCE) settings are shown; it decides which views appear. */
public enum HCECardType {
    YBCard,
    DebitCard,
    CreditCard,
    GKCard,
    TroyCard
}
