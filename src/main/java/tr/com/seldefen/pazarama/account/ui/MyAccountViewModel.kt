/*
 * Holds the state behind the account screen: the menu option list, the merge-check result and the
 * Plus subscription banner, each exposed as read-only LiveData of Event wrappers. On creation it
 * loads the profile for logged-in users and stores the names in PzLoginManager. The screen calls
 * checkMerge, which builds the list directly for merged users, or first asks the merge endpoint
 * whether account matching is available. getPlusStatusAndBasketCount refreshes the banner for Plus
 * members and signals the basket counter. Network calls run in viewModelScope, and results are
 * posted by assigning value.
 */
package tr.com.seldefen.pazarama.account.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.checkMerge.repository.CheckMergeRepository
import tr.com.seldefen.pazarama.account.ui.repository.AccountListItem
import tr.com.seldefen.pazarama.account.ui.repository.MyAccountRepository
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.UserRelationResult
import tr.com.seldefen.pazarama.network.response.getParameterByKey
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

internal class MyAccountViewModel(
    private val repository: MyAccountRepository,
    private val checkMergeRepository: CheckMergeRepository,
    private val basketItemCountPublisherContract: BasketItemCountPublisherContract,
) : ViewModel() {
    var bottomSheetClickCounter: Int = 0

    private val _optionList = MutableLiveData<Event<List<AccountListItem>>>()

    private val _checkMergeEvent = MutableLiveData<Event<Resource<UserRelationResult?>>>()

    private val _plusSubscriptionBannerEvent = MutableLiveData<Event<Resource<PlusSubscriptionBannerResponse>>>()

    /**
     * Guests skip the profile request entirely.
     */
    init {
        if (PzLoginManager.isLogin) {
            fetchMyProfile()
        }
    }

    private fun fetchMyProfile() =
        viewModelScope.launch {
            // Missing names are stored as empty strings. A failure leaves the stored names
            // untouched.
            when (val res = repository.getMyProfile()) {
                is NetworkResult.Success -> {
                    PzLoginManager.setFirstName(res.response?.data?.firstName.orEmpty())
                    PzLoginManager.setLastName(res.response?.data?.lastName.orEmpty())
                }
                is NetworkResult.Failure -> {
                }
            }
        }

    private fun getPlusSubscriptionBanner() =
        viewModelScope.launch {
            when (val res = repository.getPlusSubscriptionBanner()) {
                is NetworkResult.Success -> {
                    // If the response has no data, nothing is posted. A null isPlusMember keeps
                    // the cached Plus flag as it was.
                    res.response?.data?.let { data ->
                        _plusSubscriptionBannerEvent.value =
                            Event(Resource.Success(data), true)
                        data.isPlusMember?.let { isPlusMember ->
                            PzLoginManager.plusStatusResponse.plusMember = isPlusMember
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    // A failure posts an Error carrying an empty message.
                    _plusSubscriptionBannerEvent.value =
                        Event(Resource.Error(""), true)
                }
            }
        }

    fun getPlusStatusAndBasketCount() =
        viewModelScope.launch {
            // Guests get neither the banner request nor the basket notification.
            if (!PzLoginManager.isLogin) return@launch
            // The banner is requested only when the cached status already marks a Plus member; a
            // null status counts as false. getPlusSubscriptionBanner launches its own coroutine,
            // so the basket notification does not wait for it.
            if (PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) getPlusSubscriptionBanner()
            basketItemCountPublisherContract.notifyCountMayChanged()
        }

    /**
     * Returns true when the parameters are missing, the key is absent or its value is null. Only a
     * value other than "1" disables it: "0" gives false, while an absent key gives true.
     */
    private fun isHasoLimitActive(): Boolean =
        PzDataManager.newAppParameters
            ?.getParameterByKey("HASO_ISACTIVE")
            ?.value
            .let { param -> param == null || param == "1" }

    // The assistant entry is always shown.
    private fun isPazaramaAssistantActive(): Boolean {
        return true
    }

    fun checkMerge() {
        // Merged users skip the network call and get the list without the account-matching entry.
        if (PzLoginManager.isUserMerged()) {
            fetchOptionList()
        } else {
            // Stays false on failure, so the list is still built, just without the
            // account-matching entry.
            var isAccountMatchingAdded = false
            viewModelScope.launch {
                val result = checkMergeRepository.checkMerge()
                when (result) {
                    is NetworkResult.Failure -> {
                        isAccountMatchingAdded = false
                        _checkMergeEvent.value =
                            Event(
                                Resource.Error(
                                    result.resolveNetworkFailure(),
                                ),
                                true,
                            )
                    }

                    is NetworkResult.Success -> {
                        // A null available counts as false. If available is true, the matching
                        // entry is added and the user is marked not merged. If it is false, the
                        // user is marked merged, so later checkMerge calls skip the request.
                        isAccountMatchingAdded = result.response?.data?.available == true

                        PzLoginManager.setUserMerged(isAccountMatchingAdded.not())

                        _checkMergeEvent.value = Event(Resource.Success(result.response?.data))
                    }
                }

                // Runs after either branch and after the merge event is posted, so the screen gets
                // a list even when the check fails.
                fetchOptionList(isAccountMatchingAdded)
            }
        }
    }

    /**
     * The default of false lets callers rebuild the list without the matching entry. The HASO and
     * assistant flags are read afresh on each call.
     */
    fun fetchOptionList(isAccountMatchingAdded: Boolean = false) {
        _optionList.value =
            Event(
                repository.getOptionList(
                    isAccountMatchingAdded,
                    isHasoLimitActive(),
                    isPazaramaAssistantActive(),
                ),
            )
    }

    val optionList: LiveData<Event<List<AccountListItem>>>
        get() = _optionList

    val checkMergeEvent: LiveData<Event<Resource<UserRelationResult?>>>
        get() = _checkMergeEvent

    val plusSubscriptionBannerEvent: LiveData<Event<Resource<PlusSubscriptionBannerResponse>>>
        get() = _plusSubscriptionBannerEvent
}
