/*
 * Parcelable card summary of brand, bank, kkNo and cardToken, so it can be passed through Bundles
 * or saved state.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherCardUIModel(
    val cardBrand: String,
    val bank: String,
    val kkNo: String,
    val cardToken:String
) : Parcelable
