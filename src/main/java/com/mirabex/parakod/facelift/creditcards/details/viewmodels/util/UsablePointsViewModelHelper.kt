/*
 * Turns usable-points UI models into recycler item holders, one per model in input order. Each
 * holder uses the same usable-points item layout and binds two variables: the model itself, keyed
 * by its id, and a click action.
 */
package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.model.UsablePointsUIModel
import com.mirabex.parakod.facelift.points.FaceliftCardPointsModel
import com.mirabex.parakod.facelift.recyclerview.ItemClickAction
import com.mirabex.parakod.facelift.recyclerview.ViewHolderBindingPair
import com.mirabex.parakod.facelift.recyclerview.ViewHolderVariableWrapper
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder

import kotlin.reflect.KFunction

class UsablePointsViewModelHelper {

    /**
     * The click wrapper carries a fresh points model built from the item's pool code and pool name
     * rather than the UI model. The passed function is cast to a one-argument callback that takes
     * that points model. An empty input list yields an empty result.
     */
    fun buildUsablePointsItems(
        usablePointsItem: List<UsablePointsUIModel>,
        usablePointsClickAction: KFunction<*>
    ): List<ViewModelLayoutHolder> {
        // 41 and 43 are the binding variable ids used by the item layout
        return usablePointsItem.map { usablePoints ->
            ViewModelLayoutHolder(
                layoutResId = R.layout.item_card_details_usable_points,
                viewHolderBindingPairs = listOf(
                    ViewHolderBindingPair(
                        ViewHolderVariableWrapper(
                            usablePoints.id,
                            usablePoints,
                        ),
                        41
                    ),
                    ViewHolderBindingPair(
                        ViewHolderVariableWrapper(
                            0,
                            ItemClickAction(
                                item = FaceliftCardPointsModel(usablePoints.poolCode, usablePoints.poolName),
                                itemClick = usablePointsClickAction as (FaceliftCardPointsModel) -> Unit,
                            ),
                        ),
                        43
                    )
                )
            )
        }
    }
}
