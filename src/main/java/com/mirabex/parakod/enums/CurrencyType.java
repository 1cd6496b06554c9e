package com.mirabex.parakod.enums;

/**
 * The currencies that cards, accounts and transfers are in: the ISO 4217 number the backend sends
 * as the currency code, the symbol shown beside amounts, and the label that account types carry.
 */
public enum CurrencyType {
    TRY("949", "₺", "TL"),
    USD("840", "$", "USD"),
    EUR("978", "€", "EUR"),
    GBP("826", "£", "GBP");

    public final String code;
    public final String symbol;
    public final String label;

    CurrencyType(String code, String symbol, String label) {
        this.code = code;
        this.symbol = symbol;
        this.label = label;
    }

    /**
     * The currency with that ISO number; lira for any other code.
     */
    public static CurrencyType fromCode(String code) {
        for (CurrencyType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return TRY;
    }

    /**
     * The currency whose label (or name) the account type text is; lira for any other text.
     */
    public static CurrencyType fromCodeLabel(String label) {
        for (CurrencyType type : values()) {
            if (type.label.equalsIgnoreCase(label) || type.name().equalsIgnoreCase(label)) {
                return type;
            }
        }
        return TRY;
    }
}
