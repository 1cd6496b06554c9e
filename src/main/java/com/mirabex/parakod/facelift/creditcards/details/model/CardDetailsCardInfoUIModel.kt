/*
 * Holds one titled section of card details as key/value rows, which may be null, and is parcelable
 * for passing in Android bundles.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import android.os.Parcelable
import com.mirabex.parakod.facelift.util.keyvalue.FaceLiftKeyValueUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CardDetailsCardInfoUIModel(
    val title : String,
    val cardInfoKeyValueList : List<FaceLiftKeyValueUIModel?>,
) : Parcelable
