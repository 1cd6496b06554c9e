package com.mirabex.hub.ui.pays.faturasizHatOdeme

/**
 * Kinds of product; file-private, so usable only within this file.
 */
private enum class ProductType {
    TL,
    PAKET,
    OTHER
}
