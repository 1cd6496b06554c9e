package com.mirabex.parakod.facelift.creditcards.details.othercard

import com.mirabex.parakod.facelift.creditcards.details.othercard.model.OtherCardListItemUIModel

/**
 * The rows of the other card's transaction list, in the mapper's order (the details view model's
 * click reads a row's index back as its transaction's position). The row model has no slot for a
 * click action: the screen that binds the rows calls [onItemClick] with the tapped row.
 */
internal object FaceLiftOtherCardDetailsListHelper {

    @Suppress("UNUSED_PARAMETER")
    fun createItems(
        items: List<OtherCardListItemUIModel>,
        onItemClick: (OtherCardListItemUIModel) -> Unit
    ): List<OtherCardListItemUIModel> = items
}
