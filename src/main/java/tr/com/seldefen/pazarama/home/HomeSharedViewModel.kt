package tr.com.seldefen.pazarama.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse
import tr.com.seldefen.pazarama.repository.RateAndReviewCoreRepository
import tr.com.seldefen.pazarama.utils.Event

/**
 * Shared by the shell activity and its home tabs: bottom-bar clicks on the home tab, the tab to
 * select, and the products still waiting for a review.
 */
class HomeSharedViewModel : ViewModel() {

    private val rateAndReviewRepository: RateAndReviewCoreRepository by inject(RateAndReviewCoreRepository::class.java)

    /** Index of the bottom-bar tab the shell selects when a value is emitted. */
    val selectedTabIndex = MutableSharedFlow<Int>()

    /** A second tap on the selected home tab. */
    val mutableDoubleClickEvent = MutableLiveData<Event<Boolean>>()
    val doubleClickEvent: LiveData<Event<Boolean>>
        get() = mutableDoubleClickEvent

    /** A tap on the home tab; true asks the home screen to close the video picture-in-picture. */
    val homeClickEvent = MutableLiveData<Event<Boolean>>()

    private val _unReviewedProductList = MutableLiveData<Event<UnReviewedProductResponse?>>()
    val unReviewedProductList: LiveData<Event<UnReviewedProductResponse?>>
        get() = _unReviewedProductList

    /** Scrolls the home list back to its top. */
    fun doubleClickListener(recyclerView: RecyclerView) {
        recyclerView.smoothScrollToPosition(0)
    }

    /** Publishes the products waiting for a review; a failed request publishes nothing. */
    fun checkUnReviewedProductList() {
        viewModelScope.launch {
            when (val result = rateAndReviewRepository.getUnreviewedProductList()) {
                is NetworkResult.Success -> _unReviewedProductList.value = Event(result.response?.data)
                is NetworkResult.Failure -> Unit
            }
        }
    }

    fun onDismissPendingReviewsBS() {
        viewModelScope.launch {
            rateAndReviewRepository.onDismissPendingReviewsBS()
        }
    }
}
