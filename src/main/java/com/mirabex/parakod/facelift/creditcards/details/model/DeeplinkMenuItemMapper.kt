/*
 * Converts deep-link menu entries into grid menu UI items, using empty strings for a missing image
 * URL, name or deep link and a fixed placeholder drawable for every item.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.model.DeepLinkModel
import com.mirabex.parakod.facelift.model.toIdString

object DeeplinkMenuItemMapper {
    /**
     * A null list yields an empty list; item ids are list positions, so for [a, null, b] the
     * resulting ids are 0 and 2.
     */
    fun gridMenuItemList(deeplinkModelList:List<DeepLinkModel?>?):List<GridMenuUIModel>{
        // Null entries are skipped but still consume their index
        return deeplinkModelList?.mapIndexedNotNull { index, deepLinkModel ->
            deepLinkModel?.let {
                GridMenuUIModel(
                    itemId = index,
                    iconUrl = it.imageUrl.orEmpty(),
                    description = it.name.orEmpty(),
                    placeholderImageResource = R.drawable.placeholder_dynamic_list,
                    deepLink = it.deepLinkNavigationModel?.toIdString().orEmpty(),
                    childMenuId = it.childMenuId,
                    popUpMessage = it.popUpMessage,
                    isPopupVisible = it.isPopupVisible,
                    bannerDeeplinkUrl = it.bannerDeeplinkUrl
                )
            }
        } ?: emptyList()
    }
}
