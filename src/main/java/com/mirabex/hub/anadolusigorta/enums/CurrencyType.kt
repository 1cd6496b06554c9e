package com.mirabex.hub.anadolusigorta.enums

/**
 * Currencies the hub shows amounts in, with their symbols.
 */
enum class CurrencyType(val symbol: String) {
    TRY("₺"),
    EUR("€"),
    USD("$"),
    GBP("£")
}
