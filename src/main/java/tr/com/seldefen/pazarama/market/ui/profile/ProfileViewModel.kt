/*
 * Runs the profile screen. On creation it requests the plus subscription banner from the
 * repository, stores the plus membership flag in PzLoginManager and may show the banner through
 * Compose state. Click events run in viewModelScope and go to the navigator, the deep link manager
 * or the banner state.
 */
package tr.com.seldefen.pazarama.market.ui.profile

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.deeplink.MarketDeepLinkManager
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.ProfileRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.useCase.InboxUseCase
import tr.com.seldefen.pazarama.util.PzBottomSheetState

class ProfileViewModel(
    private val repository: ProfileRepository ,
    private val inboxUseCase: InboxUseCase,
    private val marketNavigator: MarketNavigator,
    private val deeplinkManager: MarketDeepLinkManager,

): ViewModel() {

    val logoutBottomSheetState = PzBottomSheetState(Unit)
    /**
     * Null hides the banner; the fetch started in init fills it, and the close event clears it
     * again.
     */
    var plusWarningBannerModel  : MutableState<PlusSubscriptionBannerResponse?> = mutableStateOf(null)

    init {
        getPlusSubscriptionBanner()
    }

    /**
     * Each event runs in a coroutine in viewModelScope, so the returned Job is cancelled when the
     * view model is cleared.
     */
    fun onItemClick(itemEvent : ProfileNavigationEvent) = viewModelScope.launch {
        when(itemEvent){
            ProfileNavigationEvent.OnNavigateBack -> marketNavigator.navigateToBack()
            ProfileNavigationEvent.PlusWarningOnClose -> setPlusWarningBanner(null)
            is ProfileNavigationEvent.NavigateMenu -> {
                // A null deeplinkAddress passes a null Uri to the deep link manager.
                deeplinkManager.handleDeepLink(itemEvent.deeplinkAddress?.let { Uri.parse(it) })
            }
        }
    }

    private fun getPlusSubscriptionBanner() = viewModelScope.launch{
        // Any non-success result is ignored, leaving the current banner as it is.
        when(val response = repository.getPlusSubscriptionBanner()){
            is NetworkResult.Success -> {
                response.response?.data?.apply {
                    // If isPlusMember is missing, neither the login manager flag nor the banner
                    // changes; the banner also needs non-blank description text and a logged-in
                    // user.
                    isPlusMember?.let {
                        PzLoginManager.getPlusStatusResponse().plusMember = it
                        if (description?.text.isNotNullOrBlank() && PzLoginManager.isLogin){
                            setPlusWarningBanner(this)
                        }
                    }
                }
            }
            else -> {}
        }
    }


    fun setPlusWarningBanner(response: PlusSubscriptionBannerResponse?){
        plusWarningBannerModel.value = response
    }

    fun updateUnreadMessages(){
        // Requests the first page of up to 50 inbox messages, and the completion ignores the
        // result.
        inboxUseCase.fetchInboxMessages(
            offset = 0,
            limit = 50,
            completion = {}
        )
    }
}
