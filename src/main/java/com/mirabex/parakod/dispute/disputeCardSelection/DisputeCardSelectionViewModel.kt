/*
 * Loads cards and existing objections through two shared flow instances and turns each result into
 * a DisputeCardSelectionState on stateLiveData. Each fetch maps exception, unsuccessful and
 * unauthorized outcomes to states. Successful data is posted only while its tab is selected, 0 for
 * cards and 1 for objections, so a response for a tab the user has left is dropped. selectTab
 * publishes a state only when the tab actually changes. restoreSelectedTab sets the tab without
 * publishing.
 */
package com.mirabex.parakod.dispute.disputeCardSelection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.parakod.dispute.disputeCardSelection.network.GetCardsFlow
import com.mirabex.parakod.dispute.disputeCardSelection.network.GetObjectionsFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener

class DisputeCardSelectionViewModel : ViewModel() {

    /**
     * Values are set directly with value, which LiveData allows only on the main thread.
     */
    val stateLiveData = MutableLiveData<DisputeCardSelectionState>()
    var selectedTab = 0
        private set

    fun getCards() {
        // The callbacks read results from this shared instance's responseBag and
        // headerErrorResponse rather than from callback arguments.
        val flow = GetCardsFlow.instance
        flow.fetchCards(object : CustomWalletResponseStatusListener() {

            override fun Exception() {
                stateLiveData.value = DisputeCardSelectionState.RequestException()
            }

            override fun Success() {
                if (flow.responseBag.isSuccess) {
                    // If the user has moved to tab 1 before the cards arrive, the data is not
                    // published.
                    if (selectedTab == 0) {
                        stateLiveData.value = DisputeCardSelectionState.SetCustomerCards(flow.responseBag)
                    }
                } else {
                    // A failure is reported whatever the selected tab is.
                    stateLiveData.value = DisputeCardSelectionState.RequestUnSuccess(flow.responseBag.rError.description)
                }
            }

            override fun unAuthorized() {
                stateLiveData.value = DisputeCardSelectionState.RequestUnAuthorized(flow.headerErrorResponse)
            }
        })
    }

    fun getObjections() {
        val flow = GetObjectionsFlow.instance
        flow.fetchObjections(object : CustomWalletResponseStatusListener() {

            override fun Exception() {
                stateLiveData.value = DisputeCardSelectionState.RequestException()
            }

            override fun Success() {
                if (flow.responseBag.isSuccess) {
                    if (selectedTab == 1) {
                        stateLiveData.value = DisputeCardSelectionState.SetCurrentObjections(flow.responseBag)
                    }
                } else {
                    stateLiveData.value = DisputeCardSelectionState.RequestUnSuccessForDisputes(flow.responseBag.rError.description)
                }
            }

            override fun unAuthorized() {
                stateLiveData.value = DisputeCardSelectionState.RequestUnAuthorized(flow.headerErrorResponse)
            }
        })
    }

    fun selectTab(tab: Int) {
        // For example, calling selectTab(1) while selectedTab is already 1 publishes nothing.
        if (selectedTab != tab) {
            selectedTab = tab
            stateLiveData.value = DisputeCardSelectionState.SetSelectedTab(tab)
        }
    }

    /**
     * Sets the field silently, so no SetSelectedTab state reaches observers.
     */
    fun restoreSelectedTab(tab: Int) {
        selectedTab = tab
    }
}
