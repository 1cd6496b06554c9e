package com.mirabex.parakod.enums;

/**
 * Whether a card application asks for the consent form (muvafakatname): required, or hidden.
 */
public enum KartBasvuruMuaffakatnameType {
    REQUIRED,
    HIDE
}
