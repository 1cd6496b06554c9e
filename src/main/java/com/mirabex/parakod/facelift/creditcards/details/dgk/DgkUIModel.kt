/*
 * Parcelable holder for the generated CVV2, the card number, the due-date text and the copy
 * permission.
 */
package com.mirabex.parakod.facelift.creditcards.details.dgk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DgkUIModel(
    val cvv2: String,
    var cardNo: String,
    val dueTime: String,
    val canCopyCardNo: Boolean = false,
) : Parcelable
