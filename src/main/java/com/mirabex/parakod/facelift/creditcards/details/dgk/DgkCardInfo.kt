package com.mirabex.parakod.facelift.creditcards.details.dgk

/**
 * The card the DGK (card number, CVV2) is shown for: its number and token, whether the FDS switch
 * is set before the CVV2 is asked for (debit and prepaid cards) and whether the number may be copied.
 */
data class DgkCardInfo(
    val cardNo: String,
    val cardToken: String,
    val fdsSwitchRequired: Boolean,
    val canCopyCardNo: Boolean
)
