/*
 * Loads and deletes the user's seller and product reviews through MyReviewsRepository and
 * publishes each call's outcome on one of four LiveData streams. Every stream first gets a Loading
 * resource, then exactly one Error or Success resource, each wrapped in Event. All work runs in
 * viewModelScope, so pending calls are cancelled when the ViewModel is cleared. Question criteria
 * come from QuestionAnswerRepository and are stored in two plain fields rather than a stream, so
 * callers must read them after that call's Job completes.
 */
package tr.com.seldefen.pazarama.myReviews.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.myReviews.data.CommonDeletePreviewResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerResponse
import tr.com.seldefen.pazarama.myReviews.repository.MyReviewsRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class MyReviewsViewModel(
    private val repository: MyReviewsRepository,
    private val questionAnswerRepository: QuestionAnswerRepository
) : ViewModel() {

    /**
     * Backing stream for getSellerReviewsByStatus. Only this class writes it; the UI observes it
     * through the read-only LiveData below.
     */
    private val _sellerReviewsEvent = MutableLiveData<Event<Resource<MyReviewsSellerResponse?>>>()
    val sellerReviewsEvent: LiveData<Event<Resource<MyReviewsSellerResponse?>>> =
        _sellerReviewsEvent

    private val _sellerDeleteReviewEvent = MutableLiveData<Event<Resource<CommonDeletePreviewResponse?>>>()
    val sellerDeleteReviewEvent: LiveData<Event<Resource<CommonDeletePreviewResponse?>>> =
        _sellerDeleteReviewEvent

    private val _productReviewsEvent = MutableLiveData<Event<Resource<MyReviewsProductResponse?>>>()
    val productReviewsEvent: LiveData<Event<Resource<MyReviewsProductResponse?>>> =
        _productReviewsEvent

    /**
     * Backing stream for deleteProductReview, kept separate from the list stream so a delete
     * result never replaces the loaded reviews.
     */
    private val _productDeleteReviewEvent =
        MutableLiveData<Event<Resource<CommonDeletePreviewResponse?>>>()
    val productDeleteReviewEvent: LiveData<Event<Resource<CommonDeletePreviewResponse?>>> =
        _productDeleteReviewEvent

    /**
     * Filled only by getQuestionCriteria. Nothing notifies observers when these change, and both
     * stay null until that call succeeds.
     */
    var qaCriteriaTitle: String? = null
    var qaCriteriaDescription: String? = null

    /**
     * Returns the launched Job, so a caller can wait for the delete to finish.
     */
    fun deleteProductReview(rateReviewProductRequest: RateReviewProductRequest) =
        viewModelScope.launch {
            // Set before the suspending call so observers see Loading first. Overlapping calls
            // interleave on this stream, and the call that finishes last sets the final value.
            _productDeleteReviewEvent.value = Event(Resource.Loading)

            when (val response = repository.deleteProductPreview(rateReviewProductRequest)) {
                is NetworkResult.Failure -> {
                    _productDeleteReviewEvent.value =
                        Event(Resource.Error(response.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    // The success payload may be null, and it is forwarded as is.
                    _productDeleteReviewEvent.value = Event(Resource.Success(response.response))
                }
            }
        }


    /**
     * Unlike the product delete, this returns Unit, so callers get no Job to wait on.
     */
    fun deleteSellerReview(rateReviewSellerQuestionsRequest: RateReviewSellerQuestionsRequest) {
        viewModelScope.launch {
            _sellerDeleteReviewEvent.value = Event(Resource.Loading)

            when (val response = repository.deleteSellerPreview(rateReviewSellerQuestionsRequest)) {
                is NetworkResult.Failure -> {
                    _sellerDeleteReviewEvent.value =
                        Event(Resource.Error(response.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    _sellerDeleteReviewEvent.value = Event(Resource.Success(response.response))
                }
            }
        }
    }

    fun getProductReviewsByStatus(myReviewsSellerRequest: MyReviewsProductRequest) =
        viewModelScope.launch {
            _productReviewsEvent.value = Event(Resource.Loading)

            when (val response = repository.getProductReviewsByStatus(myReviewsSellerRequest)) {
                is NetworkResult.Failure -> {
                    _productReviewsEvent.value = Event(Resource.Error(response.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    _productReviewsEvent.value = Event(Resource.Success(response.response))
                }
            }

        }

    /**
     * Emits no Loading or Error. On failure both criteria fields keep whatever values they already
     * had.
     */
    fun getQuestionCriteria() = viewModelScope.launch {
        when (val result = questionAnswerRepository.getQuestionCriteria(2)) {
            is NetworkResult.Success -> {
                // The block runs even when there is no first item, because let is not null-safe
                // here. An empty or null data list therefore resets both fields to null.
                result.response?.data?.firstOrNull().let { criteriaResponse ->
                    qaCriteriaTitle = criteriaResponse?.title
                    qaCriteriaDescription = criteriaResponse?.detail
                }
            }
            else -> Unit
        }
    }

    /**
     * Follows the same Loading-then-result sequence as the product list, but writes to the seller
     * stream.
     */
    fun getSellerReviewsByStatus(myReviewsSellerRequest: MyReviewsSellerRequest) =
        viewModelScope.launch {
            _sellerReviewsEvent.value = Event(Resource.Loading)

            when (val response = repository.getSellerReviewsByStatus(myReviewsSellerRequest)) {
                is NetworkResult.Failure -> {
                    _sellerReviewsEvent.value =
                        Event(Resource.Error(response.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    _sellerReviewsEvent.value = Event(Resource.Success(response.response))
                }
            }
        }


}
