package com.mirabex.parakod.enums;

/**
 * The card errors whose dialog offers a way out: W821 both a card application and adding a card,
 * W822 only the application, W823 only adding a card. Any other code is kOTHER.
 */
public enum CardErrorType {
    kW821_SHOW_ALL("W821"),
    kW822_SHOW_APPLY_CARD("W822"),
    kW823_SHOW_ADD_CARD("W823"),
    kOTHER("");

    private final String key;

    CardErrorType(String key) {
        this.key = key;
    }

    public static CardErrorType fromKey(String key) {
        for (CardErrorType type : values()) {
            if (type.key.equalsIgnoreCase(key)) {
                return type;
            }
        }
        return kOTHER;
    }
}
