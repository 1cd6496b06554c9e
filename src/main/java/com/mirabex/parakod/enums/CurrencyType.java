package com.mirabex.parakod.enums;

/**
 * The currencies of the bank's accounts and cards: the ISO 4217 numeric code the backend sends,
 * the name the account lists show (TL, USD, EUR, GBP) and the symbol put before amounts.
 */
public enum CurrencyType {
    TRY("949", "TL", "₺"),
    USD("840", "USD", "$"),
    EUR("978", "EUR", "€"),
    GBP("826", "GBP", "£");

    public final String code;
    public final String label;
    public final String symbol;

    CurrencyType(String code, String label, String symbol) {
        this.code = code;
        this.label = label;
        this.symbol = symbol;
    }

    /** The currency of a numeric code; any other code is shown as lira, as the screens do. */
    public static CurrencyType fromCode(String code) {
        for (CurrencyType type : values()) {
            if (type.code.equals(code)) return type;
        }
        return TRY;
    }

    /** The currency of an account type name (TL, USD, EUR, GBP); any other name is lira. */
    public static CurrencyType fromCodeLabel(String label) {
        for (CurrencyType type : values()) {
            if (type.label.equalsIgnoreCase(label) || type.name().equalsIgnoreCase(label)) return type;
        }
        return TRY;
    }
}
