package com.mirabex.parakod.facelift.creditcards.details.dgk

/** Picks the card number the DGK sheet shows. */
class CardEncryptionHelper {

    /**
     * The server's visible (unmasked) number when it sent one, else the stored number, each
     * through [format].
     */
    fun prepareCardNumber(visibleCardNumber: String?, cardNo: String, format: (String) -> String): String =
        format(if (visibleCardNumber.isNullOrEmpty()) cardNo else visibleCardNumber)
}
