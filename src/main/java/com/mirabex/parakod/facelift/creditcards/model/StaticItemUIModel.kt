/*
 * Describes one static menu item to display, its image, text and optional placeholder, together
 * with the callback that runs when the item is clicked.
 */
package com.mirabex.parakod.facelift.creditcards.model

import androidx.annotation.DrawableRes
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails

data class StaticItemUIModel(
    val imageUrl: String,
    val description: String,
    val deepLink: String,
    val childMenuId: Int?,
    val isSvgImage: Boolean = false,
    @DrawableRes val placeholderImageResource: Int? = null,
    val itemClickListener: (DeeplinkNavigationDetails) -> Unit,
    val popUpMessage: String? = null,
    val isPopupVisible: Boolean? = null,
    val bannerDeeplinkUrl: String? = null,
) {
    /**
     * Packs the deep link, child menu id, description and the optional popup and banner values
     * into one DeeplinkNavigationDetails and passes it to itemClickListener; optional fields left
     * at their defaults are passed on as null.
     */
    fun invokeItemClick() = itemClickListener(
        DeeplinkNavigationDetails(
            deepLink,
            childMenuId,
            description,
            popUpMessage,
            isPopupVisible,
            bannerDeeplinkUrl
        )
    )
}
