/*
 * Lists every outcome the dispute card selection view model can publish on its LiveData:
 * unauthorized, exception and failure results, loaded card or objection data, and tab changes. The
 * screen reacts to each subclass by type.
 */
package com.mirabex.parakod.dispute.disputeCardSelection

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeCardSelection.data.GetCardListForNewDisputeCreateResponse
import com.mirabex.parakod.dispute.disputeCardSelection.data.GetDisputeStatusResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

sealed class DisputeCardSelectionState : VMState {

    class RequestUnAuthorized(val headerErrorResponse: HeaderErrorResponse) : DisputeCardSelectionState()

    class RequestException : DisputeCardSelectionState()

    class RequestUnSuccess(val errorDescription: String) : DisputeCardSelectionState()

    /**
     * Kept apart from RequestUnSuccess so a failed objection load can be told from a failed card
     * load.
     */
    class RequestUnSuccessForDisputes(val errorDescription: String) : DisputeCardSelectionState()

    class SetCustomerCards(val responseBag: GetCardListForNewDisputeCreateResponse) : DisputeCardSelectionState()

    class SetCurrentObjections(val responseBag: GetDisputeStatusResponse) : DisputeCardSelectionState()

    /**
     * Carries the tab index the view model just switched to: 0 for cards, 1 for objections.
     */
    class SetSelectedTab(val selectedTab: Int) : DisputeCardSelectionState()
}
