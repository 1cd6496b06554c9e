package com.mirabex.parakod.enums

/** The countries whose addresses a card can be delivered to. */
enum class CountryCodeEnum {
    Turkiye,
    Kıbrıs,
}
