/*
 * Parcelable wrapper so that a whole list of operation rows can pass through a Bundle.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.operations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceLiftOtherOperationsBottomSheetUIModel(
    val list: List<FaceLiftOtherOperationsBottomSheetListItemUIModel>
) : Parcelable
