package com.mirabex.hub.ui.pays.faturasizHatOdeme

/**
 * Kinds of product that the unbilled-line payment screens offer.
 */
enum class ProductType {
    TL,
    PAKET,
    OTHER
}
