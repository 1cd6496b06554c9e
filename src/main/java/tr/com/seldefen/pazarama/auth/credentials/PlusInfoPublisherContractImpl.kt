/*
 * Fetches the user's plus subscription status and publishes it to observers as single-use events
 * through LiveData. A lifecycle-bound check calls the fetch while the owner is resumed, gated by a
 * timestamp throttle. The fetch first posts Loading and then posts Success or Error. On success it
 * also writes the response into the shared PzLoginManager and refreshes analytics user properties,
 * so later checks read the updated membership flag.
 */
package tr.com.seldefen.pazarama.auth.credentials

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.auth.data.repository.PlusInfoRepositoryImpl
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.publishers.PlusInfoPublisherContract
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PlusInfoPublisherContractImpl : PlusInfoPublisherContract {
    /**
     * Starts at zero, so the first check on a fresh instance passes the five-minute gate.
     */
    private var lastRequestTimeStamp = 0L

    private val _userPlusInfo = MutableLiveData<Event<Resource<PlusSubscriptionStatusResponse>>>()
    override val userPlusInfo: MutableLiveData<Event<Resource<PlusSubscriptionStatusResponse>>> = _userPlusInfo

    /**
     * 300000 ms is five minutes; a request stamped at 1,000,000 allows the next one at 1,300,000
     * or later.
     */
    private val fiveMinutesPassed: Boolean
        get() = System.currentTimeMillis() >= lastRequestTimeStamp + 300000L

    override fun checkPlusSubscriptionRequest(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // The block runs again on every return to RESUMED and is cancelled when the owner
            // drops below it, so each resume is one check.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Refresh a logged-in non-plus user's status at most once every five minutes
                PzLoginManager.let {
                    if (it.isLogin && !it.plusStatusResponse.isPlusMember.orFalse() && fiveMinutesPassed) {
                        it.userId?.let { userId -> getUserPlusInfo(userId) }
                        // The stamp is set after the suspending fetch returns, and also when
                        // userId is null, which starts a new wait without a request.
                        lastRequestTimeStamp = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    override suspend fun getUserPlusInfo(userId: String) {
        // Assigning value rather than posting requires the main thread; lifecycleScope runs on the
        // main dispatcher.
        _userPlusInfo.value = Event(Resource.Loading)
        val pazaramaBFFService by KoinJavaComponent.inject<PazaramaBFFService>(PazaramaBFFService::class.java)
        when (val result = PlusInfoRepositoryImpl(pazaramaBFFService).getUserPlusInfo(userId)) {
            is NetworkResult.Success -> {
                // A null body still yields Success, carrying a default-constructed response.
                _userPlusInfo.value = Event(Resource.Success(result.response ?: PlusSubscriptionStatusResponse()))
                PzLoginManager.let {
                    // Saving this lets the isPlusMember test in the check stop further refreshes
                    // once the user is a member.
                    it.plusStatusResponse = result.response ?: PlusSubscriptionStatusResponse()
                    it.bePlusMemberDeeplink = result.response?.bePlusMemberDeeplink
                    GoogleFirebaseTagManager.getInstance().setUserPropertiesWithDefaults(
                        userId = it.userId,
                        customerId = it.uniqueUserId,
                        deviceId = PzDataManager.deviceId,
                        isLogin = it.isMember(),
                        isGuest = !it.isGuest,
                        isPlusMember = it.plusStatusResponse.isPlusMember.orFalse(),
                        subscriptionStatus = it.plusStatusResponse.subscriptionStatusDescription
                            ?: "",
                        plusMembershipType = it.plusStatusResponse.subscriptionTypeDescription ?: ""
                    )
                }
            }
            is NetworkResult.Failure -> {
                // On failure PzLoginManager is left unchanged, so a non-member is checked again
                // after five minutes.
                _userPlusInfo.value = Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }
}
