package tr.com.seldefen.pazarama.publishers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Handles user Plus information and subscription state.
 */
interface PlusInfoPublisherContract {

    /** Observable user Plus subscription info */
    val userPlusInfo: MutableLiveData<Event<Resource<PlusSubscriptionStatusResponse>>>

    /**
     * Fetches user Plus info.
     */
    suspend fun getUserPlusInfo(userId: String)

    /**
     * Triggers a subscription-status check.
     */
    fun checkPlusSubscriptionRequest(lifecycleOwner: LifecycleOwner)
}
