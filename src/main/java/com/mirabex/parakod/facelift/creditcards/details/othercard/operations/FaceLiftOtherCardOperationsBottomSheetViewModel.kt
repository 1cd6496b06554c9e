/*
 * Supplies the one-row list for the operations sheet and routes the row's tap back to the details
 * screen. layoutHolders describes one row layout with two bindings: the icon-and-label model and
 * the delete action. Tapping the row runs removeCardAction. That action first fires
 * operationEvents, so the sheet's observer dismisses it, and then asks the shared details view
 * model to show its delete dialog.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.operations

import androidx.lifecycle.SavedStateHandle
import com.mirabex.parakod.BR
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.facelift.creditcards.details.othercard.FaceLiftOtherCardDetailsViewModel
import com.mirabex.parakod.facelift.recyclerview.Action
import com.mirabex.parakod.facelift.recyclerview.ViewHolderBindingPair
import com.mirabex.parakod.facelift.recyclerview.ViewHolderVariableWrapper
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder
import com.mirabex.parakod.facelift.util.SingleLiveEvent

class FaceLiftOtherCardOperationsBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val detailsViewModel: FaceLiftOtherCardDetailsViewModel
) : BaseViewModel() {

    /**
     * Fired with no payload; the fragment only reacts to the fact that it arrived.
     */
    val operationEvents = SingleLiveEvent<Any>()

    private val removeCardAction = object : Action {
        // Fires the dismiss event first, then hands the delete request to the details view model,
        // which is activity-scoped and so is still alive after the sheet is dismissed.
        override fun run() {
            operationEvents.call()
            detailsViewModel.showDeleteDialog()
        }
    }

    val layoutHolders = listOf(
        ViewModelLayoutHolder(
            layoutResId = R.layout.item_card_details_other_card_operations,
            viewHolderBindingPairs = listOf(
                ViewHolderBindingPair(
                    bindingId = BR.variableData,
                    variableWrapper = ViewHolderVariableWrapper(
                        0,
                        FaceLiftOtherOperationsBottomSheetListItemUIModel(
                            iconResource = R.drawable.ic_kart_sil,
                            label = getString(R.string.cards_other_card_operations_delete_card)
                        )
                    )
                ),
                ViewHolderBindingPair(
                    bindingId = BR.actionListener,
                    variableWrapper = ViewHolderVariableWrapper(
                        0,
                        removeCardAction
                    )
                )
            )
        )
    )
}
