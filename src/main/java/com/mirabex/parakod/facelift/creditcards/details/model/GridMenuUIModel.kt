/*
 * Describes one grid menu entry as a BaseComponentVM item that can be passed through a Parcelable.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.mirabex.parakod.facelift.recyclerview.BaseComponentVM
import kotlinx.parcelize.Parcelize

@Parcelize
data class GridMenuUIModel constructor(
    val itemId: Int,
    val iconUrl: String,
    val description: String,
    @DrawableRes val placeholderImageResource: Int?,
    val deepLink: String = "",
    val childMenuId: Int? = null,
    var popUpMessage: String? = null,
    var isPopupVisible: Boolean? = null,
    var bannerDeeplinkUrl: String? = null
) : BaseComponentVM(), Parcelable
