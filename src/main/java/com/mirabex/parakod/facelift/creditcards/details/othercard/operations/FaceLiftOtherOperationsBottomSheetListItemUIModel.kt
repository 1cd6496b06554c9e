/*
 * Parcelable icon-and-label row for the operations sheet; deepLink is an empty string when it is
 * not given.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.operations

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceLiftOtherOperationsBottomSheetListItemUIModel(
    @DrawableRes val iconResource: Int,
    val label: String,
    val deepLink: String = ""
) : Parcelable
