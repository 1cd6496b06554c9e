package com.mirabex.parakod.enums;

/** The action for which the app earns the customer mobile points (sent as its name). */
public enum MaximumMobilePointOts {
    KampanyaPaylasma
}
