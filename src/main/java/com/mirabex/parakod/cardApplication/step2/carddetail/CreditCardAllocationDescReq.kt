/*
 * Serializable request holding only the id of the selected card.
 */
package com.mirabex.parakod.cardApplication.step2.carddetail

import java.io.Serializable

data class CreditCardAllocationDescReq(
    val selectedCardId: String,
) : Serializable
