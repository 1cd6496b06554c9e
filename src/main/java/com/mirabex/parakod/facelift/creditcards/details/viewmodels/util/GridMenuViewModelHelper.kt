package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.model.GridMenuUIModel
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.recyclerview.DeepLinkItemClickAction
import com.mirabex.parakod.facelift.recyclerview.ViewHolderBindingPair
import com.mirabex.parakod.facelift.recyclerview.ViewHolderVariableWrapper
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder

/**
 * Turns the selected currency's grid menu into recycler rows of the grid item layout. A tile with
 * no screen of its own that names a child menu stands for the other operations: it hands the whole
 * menu to [onOtherItemsClick]; every other tile opens its deep link through [onItemClick].
 */
class GridMenuViewModelHelper {

    fun createGridMenuItems(
        items: List<*>?,
        onItemClick: (DeeplinkNavigationDetails) -> Unit,
        onOtherItemsClick: (List<*>) -> Unit,
    ): List<ViewModelLayoutHolder> =
        items.orEmpty().filterIsInstance<GridMenuUIModel>().map { item ->
            val details = DeeplinkNavigationDetails(
                item.deepLink,
                item.childMenuId,
                item.description,
                item.popUpMessage,
                item.isPopupVisible,
                item.bannerDeeplinkUrl,
            )
            val isOtherItems = item.deepLink.isEmpty() && item.childMenuId != null
            ViewModelLayoutHolder(
                R.layout.item_card_details_grid,
                listOf(
                    // data binding variable id of the grid item
                    ViewHolderBindingPair(ViewHolderVariableWrapper(item.itemId, item), 41),
                    // data binding variable id of the click handler
                    ViewHolderBindingPair(
                        ViewHolderVariableWrapper(
                            0,
                            DeepLinkItemClickAction(details) {
                                if (isOtherItems) onOtherItemsClick(items.orEmpty()) else it?.let(onItemClick)
                            },
                        ),
                        11,
                    ),
                ),
            )
        }
}
