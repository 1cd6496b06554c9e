/*
 * Backs the rate-and-review screens. Each public method launches one repository call in
 * viewModelScope and publishes the outcome as an Event on a LiveData, wrapped in Resource,
 * PagingResource or PagingOutputResource. Three paged lists (product comments, sellers and seller
 * comments) share lastPageIndex, lastPageSize, totalCount and the single rateReviewListEvent, so
 * paging one list moves the counters of the others. A "First" method resets the page index and
 * requests page 1. The matching "ForPaging" method requests the next page and is ignored while
 * that event holds Loading. The private handle methods append each result, advance the page index
 * and publish the merged list.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommentOrderFilter
import tr.com.seldefen.pazarama.network.request.Comments
import tr.com.seldefen.pazarama.network.request.ImageUploadRequest
import tr.com.seldefen.pazarama.network.request.ProductCommentPhoto
import tr.com.seldefen.pazarama.network.request.ProductImageUploadFileDetail
import tr.com.seldefen.pazarama.network.request.ProductReviewSummary
import tr.com.seldefen.pazarama.network.request.RateReviewProductListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewProductResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerCommentResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsEditResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerResponse
import tr.com.seldefen.pazarama.network.request.RateSellerDetail
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.rateAndReview.repository.RateAndReviewRepository
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.repository.RateAndReviewCoreRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Takes three repositories. RateAndReviewCoreRepository serves the product and seller lists, the
 * rating lookup and skipped-review submission. RateAndReviewRepository serves submissions, edits,
 * seller comments, summaries, seller questions and image upload. QuestionAnswerRepository only
 * supplies question criteria.
 */
class RateReviewViewModel(
    private val rateAndReviewCoreRepository: RateAndReviewCoreRepository,
    private val rateAndReviewRepository: RateAndReviewRepository,
    private val questionAnswerRepository: QuestionAnswerRepository
) : ViewModel() {

    /**
     * Carries the outcome of submitting a product review through getRateReviewProductRes: Loading
     * first, then Success or Error.
     */
    private val _rateReviewProductEvent = MutableLiveData<Event<Resource<RateReviewProductResponse?>>>()
    val rateReviewProductEvent: LiveData<Event<Resource<RateReviewProductResponse?>>>
        get() = _rateReviewProductEvent

    /**
     * Last successful product-review submission response, overwritten on each success and
     * re-emitted in the Success event.
     */
    private var rateProductResponseList: RateReviewProductResponse? = null

    /**
     * Holds the seller question list from getRateReviewSellerQuestionsRes, always emitted with the
     * fixed arguments 0 and false.
     */
    private val _rateReviewSellerGuestionsEvent =
        MutableLiveData<Event<PagingResource<RateReviewSellerQuestionsResponse>>>()
    val rateReviewSellerGuestionEvent: LiveData<Event<PagingResource<RateReviewSellerQuestionsResponse>>>
        get() = _rateReviewSellerGuestionsEvent

    /**
     * Replaced wholesale on each successful questions fetch. A payload that cannot be read as a
     * list leaves it empty rather than null.
     */
    private var sellerResponseGuestionList: MutableList<RateReviewSellerQuestionsResponse> =
        mutableListOf()

    /**
     * Delivers an existing seller review with its answers, from
     * getRateReviewSellerQuestionsWithAnswers.
     */
    private val _rateReviewSellerForEditEvent =
        MutableLiveData<Event<Resource<RateReviewSellerQuestionsEditResponse?>>>()
    val rateReviewSellerForEditEvent: LiveData<Event<Resource<RateReviewSellerQuestionsEditResponse?>>>
        get() = _rateReviewSellerForEditEvent

    /**
     * Outcome of editRateReviewProduct, which posts Loading before the call.
     */
    private val _rateReviewProductForEditEvent =
        MutableLiveData<Event<Resource<RateReviewProductResponse?>>>()
    val rateReviewProductForEditEvent: LiveData<Event<Resource<RateReviewProductResponse?>>>
        get() = _rateReviewProductForEditEvent

    /**
     * Shared by getRateReviewSellerRes and editRateReviewSeller, so the event alone does not tell
     * which of the two produced it.
     */
    private val _rateReviewSellerEvent = MutableLiveData<Event<Resource<RateReviewSellerResponse?>>>()
    val rateReviewSellerEvent: LiveData<Event<Resource<RateReviewSellerResponse?>>>
        get() = _rateReviewSellerEvent

    /**
     * Last successful seller submission or edit response, overwritten by whichever of the two
     * calls finished last.
     */
    private var rateReviewSellerRes: RateReviewSellerResponse? = null

    /**
     * Result of getRateReviewProductRateProductId. The last success is also kept in
     * rateReviewProductRateProductId.
     */
    private val _rateReviewProductRateProductIdEvent =
        MutableLiveData<Event<Resource<RateReviewProductRateProductIdResponse?>>>()
    val rateReviewProductRateProductIdEvent: LiveData<Event<Resource<RateReviewProductRateProductIdResponse?>>>
        get() = _rateReviewProductRateProductIdEvent

    private var rateReviewProductRateProductId: RateReviewProductRateProductIdResponse? = null

    /**
     * Single paging-state stream for all three lists. For product comments, Success carries the
     * accumulated commentsList. For the seller lists, Success carries null and the data goes out
     * on rateReviewSellerListLiveData or rateReviewSellerCommentListLiveData. Its Loading state is
     * also the guard the paging methods check.
     */
    private val _rateReviewListEvent = MutableLiveData<Event<PagingOutputResource<List<Comments>>>>()
    val rateReviewListEvent: LiveData<Event<PagingOutputResource<List<Comments>>>>
        get() = _rateReviewListEvent

    /**
     * Result of uploadProductPreviewImage, pairing the uploaded file's URL with the caller's
     * position.
     */
    private val _uploadProductReviewImageEvent =
        MutableLiveData<Event<Resource<ProductCommentPhoto>>>()
    val uploadProductReviewImageEvent: LiveData<Event<Resource<ProductCommentPhoto>>>
        get() = _uploadProductReviewImageEvent

    private val _questionCriteriaEvent =
        MutableLiveData<Event<Resource<List<QuestionCriteriaResponse>?>>>()
    val questionCriteriaEvent: LiveData<Event<Resource<List<QuestionCriteriaResponse>?>>>
        get() = _questionCriteriaEvent

    /**
     * Emits on success only when the summary response carries data. A Success with no data
     * publishes nothing.
     */
    private val _productReviewSummaryEvent =
        MutableLiveData<Event<Resource<ProductReviewSummary?>>>()
    val productReviewSummaryEvent: LiveData<Event<Resource<ProductReviewSummary?>>>
        get() = _productReviewSummaryEvent

    /**
     * Page size for the next paging request. It starts at 10 and is replaced by the first response
     * of whichever list was loaded last.
     */
    private var lastPageSize: Int = 10
    /**
     * 1-based index of the next page to request. Each handled response increments it, so after
     * page 1 arrives it reads 2 and the next paging call asks for page 2.
     */
    private var lastPageIndex: Int = 1
    /**
     * Total reported by the server for product and seller lists, or the size of the first comment
     * batch for seller comments. It stays zero until a first response arrives.
     */
    var totalCount: Int = 0
    /**
     * Accumulated product comments, cleared on a first response and appended on each later page.
     * Every Success event carries this same list instance.
     */
    var commentsList: MutableList<Comments> = mutableListOf()

    /**
     * Merges one page of product comments. A first response resets the index, reads page size and
     * total (falling back to 10 and 0) and clears the list before appending. Example: a first
     * response with pageSize 20, totalCount 45 and 20 comments leaves lastPageSize 20, totalCount
     * 45, 20 items and lastPageIndex 2. The next page appends and moves the index to 3.
     */
    private fun handleRateReviewProductListResponse(
        homePageResponse: RateReviewProductListResponse,
        isFirstReq: Boolean
    ) {
        if (isFirstReq) {
            lastPageIndex = 1
            lastPageSize = homePageResponse.pageResponse?.pageSize?.toInt() ?: 10
            totalCount = homePageResponse.pageResponse?.totalCount?.toInt() ?: 0

            commentsList.clear()
        }
        // A null comments list appends nothing, but the page index still advances.
        commentsList.addAll(homePageResponse.comments.orEmpty())
        lastPageIndex++

        _rateReviewListEvent.value =
            Event(PagingOutputResource.Success(isFirstReq, commentsList))
    }

    /**
     * Accumulated seller comments, rebuilt like commentsList but published on
     * rateReviewSellerCommentListLiveData.
     */
    private var sellerCommentsList: MutableList<Comments> = mutableListOf()
    /**
     * Accumulated sellers for the seller list, published on rateReviewSellerListLiveData.
     */
    private var sellerList: MutableList<RateSellerDetail> = mutableListOf()

    /**
     * Public mutable holders. After every merge they are assigned the whole accumulated list, not
     * just the new page.
     */
    val rateReviewSellerListLiveData:MutableLiveData<List<RateSellerDetail>> = MutableLiveData<List<RateSellerDetail>>()
    val rateReviewSellerCommentListLiveData:MutableLiveData<List<Comments>> = MutableLiveData<List<Comments>>()

    /**
     * Id of the score last chosen through onCitySelected. It is null until one is chosen, or after
     * a null selection.
     */
    var selectedScoreId: String? = null
    /**
     * Merges one page of sellers. Like the product handler, it resets the counters and clears the
     * list on a first response. It publishes the sellers on rateReviewSellerListLiveData, and its
     * paging event carries no data.
     */
    private fun handleRateReviewSellerListResponse(sellerRateList: RateReviewSellerListResponse, isFirstReq: Boolean) {
        if (isFirstReq) {
            lastPageIndex = 1
            lastPageSize = sellerRateList?.pageResponse?.pageSize?.toInt() ?: 10
            totalCount = sellerRateList?.pageResponse?.totalCount?.toInt() ?: 0

            sellerList.clear()
            sellerList.addAll(sellerRateList.sellerByProducts?: emptyList())
            rateReviewSellerListLiveData.value = sellerList
        } else {
            sellerList.addAll(sellerRateList.sellerByProducts.orEmpty())
            rateReviewSellerListLiveData.value = sellerList
        }
        lastPageIndex++
        _rateReviewListEvent.value = Event(PagingOutputResource.Success(isFirstReq, null))
    }

    /**
     * Merges one page of seller comments. This response has no page metadata, so a first response
     * sets both lastPageSize and totalCount to its own comment count. Seven comments give a page
     * size of 7 and a total of 7; a null list gives 10 and 0.
     */
    private fun handleRateReviewSellerCommentResponse( sellerRateList: RateReviewSellerCommentResponse,isFirstReq: Boolean) {
        if (isFirstReq) {
            lastPageIndex = 1
            sellerCommentsList.clear()
            lastPageSize = sellerRateList.comments?.size ?: 10
            totalCount = sellerRateList.comments?.size ?: 0
            sellerCommentsList.addAll(sellerRateList.comments.orEmpty())
            rateReviewSellerCommentListLiveData.value = sellerCommentsList
        } else {
            sellerCommentsList.addAll(sellerRateList.comments.orEmpty())
            rateReviewSellerCommentListLiveData.value = sellerCommentsList
        }
        lastPageIndex++
        _rateReviewListEvent.value = Event(PagingOutputResource.Success(isFirstReq, null))
    }

    /**
     * Sends an edited product review, posting Loading before the repository call. A failure
     * becomes an Error built by resolveNetworkFailure.
     */
    fun editRateReviewProduct(request: RateReviewProductRequest) {
        viewModelScope.launch {
            _rateReviewProductForEditEvent.value = Event(Resource.Loading)
            val result = rateAndReviewRepository.editRateReviewProduct(request)
            when (result) {
                is NetworkResult.Success -> {
                    _rateReviewProductForEditEvent.value =
                        Event(Resource.Success(result.response))
                }
                is NetworkResult.Failure -> {
                    _rateReviewProductForEditEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Sends an edited seller review. Unlike the product edit, no Loading is posted, so observers
     * only see the final result.
     */
    fun editRateReviewSeller(request: RateReviewSellerRequest) {
        viewModelScope.launch {

            val result = rateAndReviewRepository.editRateReviewSeller(request)
            when (result) {
                is NetworkResult.Success -> {
                    rateReviewSellerRes = result.response
                    _rateReviewSellerEvent.value = Event(Resource.Success(rateReviewSellerRes))
                }
                is NetworkResult.Failure -> {
                    _rateReviewSellerEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Builds the review-summary query with exactly one key. It uses royalGroupCode when that value
     * is non-blank and differs from the all-zero GUID; otherwise it uses productId. For example,
     * ("p1", "abc") gives {royalGroupCode=abc} and ("p1", "") gives {productId=p1}.
     */
    private fun createProductReviewSummaryParameter(
        productId: String,
        royalGroupCode: String
    ) = mutableMapOf<String, String>().apply {
        if (royalGroupCode.isNotNullOrBlank() && royalGroupCode != "00000000-0000-0000-0000-000000000000") {
            put("royalGroupCode", royalGroupCode)
        } else {
            put("productId", productId)
        }
    }

    /**
     * Returns the launched Job so a caller can cancel or join the request.
     */
    fun getProductReviewSummary(productId: String, royalGroupCode: String): Job =
        viewModelScope.launch {
            val map = createProductReviewSummaryParameter(productId, royalGroupCode)
            val result = rateAndReviewRepository.getProductReviewSummary(map)
            when (result) {
                is NetworkResult.Success -> {
                    // Safe cast of the response. Any other type yields null, and then no event is
                    // posted.
                    val response = result.response as? PazaramaResponse<ProductReviewSummary>
                    response?.data?.let {
                        _productReviewSummaryEvent.value = Event(Resource.Success(it))
                    }
                }
                is NetworkResult.Failure -> _productReviewSummaryEvent.value = Event(
                    Resource.Error(resolveNetworkFailure(result))
                )
            }
        }

    /**
     * Loads review question criteria, passing the fixed argument 2 to the repository. A Success
     * may carry null data when the cast fails or the payload has none.
     */
    fun getQuestionCriteria() {
        viewModelScope.launch {
            val result = questionAnswerRepository.getQuestionCriteria(2)
            when (result) {
                is NetworkResult.Success -> {
                    val response = result.response as? PazaramaResponse<List<QuestionCriteriaResponse>>
                    _questionCriteriaEvent.value = Event(Resource.Success(response?.data))
                }
                is NetworkResult.Failure -> {
                    _questionCriteriaEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Loads page 1 of product comments. It first posts Success(true, null) and then
     * Loading(false), synchronously on the caller's thread. Observers therefore see a reset, and
     * the paging methods return early until this event changes.
     */
    fun getRateReviewFirstProductListRes(
        productId: String,
        rate: Int,
        commentOrder: CommentOrderFilter,
        sellerId: String?,
        royalGroupCode: String?,
        commentListOnlyHasImage: Boolean
    ) {
        // Reset before the launch so the request below asks for page 1, even if earlier paging
        // advanced the index.
        lastPageIndex = 1
        _rateReviewListEvent.value = Event(PagingOutputResource.Success(true, null))
        _rateReviewListEvent.value = Event(PagingOutputResource.Loading(false))
        viewModelScope.launch {
            // The page size here is always 10. lastPageSize is then taken from the response for
            // later pages.
            val result = rateAndReviewCoreRepository.getRateReviewProductList(
                productId,
                rate,
                lastPageIndex,
                10,
                commentOrder.ordinal,
                sellerId,
                royalGroupCode,
                commentListOnlyHasImage
            )
            when (result) {
                is NetworkResult.Failure -> {
                    _rateReviewListEvent.value =
                        Event(PagingOutputResource.Error(resolveNetworkFailure(result), false))
                }
                is NetworkResult.Success -> {
                    result.response?.let { homePageResponse ->
                        handleRateReviewProductListResponse(homePageResponse, true)
                    }
                }
            }
        }
    }

    /**
     * Loads page 1 of seller comments. A null productId or sellerId is sent as an empty string,
     * and the last argument is always null. A Success with null data is merged as an empty comment
     * list, so the shown list is cleared.
     */
    fun getRateReviewFirstSellerCommentRes(productId: String?, sellerId: String?, rate: Int, commentOrder: CommentOrderFilter,royalGroupCode: String?) {
        lastPageIndex = 1
        _rateReviewListEvent.value = Event(PagingOutputResource.Success(true, null))
        _rateReviewListEvent.value = Event(PagingOutputResource.Loading(false))
        viewModelScope.launch {
            val result = rateAndReviewRepository.getRateReviewSellerCommentList(productId?:"", rate, lastPageIndex, 10, commentOrder.ordinal, sellerId?:"",royalGroupCode, null)
            when (result) {
                is NetworkResult.Failure -> {
                    _rateReviewListEvent.value = Event(PagingOutputResource.Error(resolveNetworkFailure(result), false))
                }
                is NetworkResult.Success -> {
                    result.response?.let {
                        handleRateReviewSellerCommentResponse(it.data ?: RateReviewSellerCommentResponse(null), true)
                    }
                }
            }
        }
    }

    /**
     * Loads page 1 of the seller list with a size of 10, sending null ids as empty strings. A
     * Success with null data skips the handler.
     */
    fun getRateReviewFirstSellerListRes(productId: String?, sellerId: String?, rate: Int, commentOrder: CommentOrderFilter) {
        lastPageIndex = 1
        _rateReviewListEvent.value = Event(PagingOutputResource.Success(true, null))
        _rateReviewListEvent.value = Event(PagingOutputResource.Loading(false))
        viewModelScope.launch {
            val result = rateAndReviewCoreRepository.getRateReviewSellerList(productId?:"", sellerId?:"", lastPageIndex, 10, rate, commentOrder.ordinal)
            when (result) {
                is NetworkResult.Failure -> {
                    _rateReviewListEvent.value = Event(PagingOutputResource.Error(resolveNetworkFailure(result), false))
                }
                is NetworkResult.Success -> {
                    result.response?.data?.let {
                        handleRateReviewSellerListResponse(it, true)
                    }
                }
            }
        }
    }

    /**
     * Requests the next product comment page using lastPageIndex and lastPageSize. The Loading
     * check drops the call while a first or paging request is in flight, so the same page is not
     * requested and appended twice.
     */
    fun getRateReviewProductListForPaging(
        productId: String,
        rate: Int,
        commentOrder: CommentOrderFilter,
        sellerId: String?,
        royalGroupCode: String?,
        commentListOnlyHasImage: Boolean
    ) {
        if (_rateReviewListEvent.value?.peekContent() is PagingOutputResource.Loading) return
        // Loading(true) marks a paging load, as opposed to the first load's Loading(false). Errors
        // from this path carry the same true flag.
        _rateReviewListEvent.value = Event(PagingOutputResource.Loading(true))
        viewModelScope.launch {

            val result = rateAndReviewCoreRepository.getRateReviewProductList(
                productId,
                rate,
                lastPageIndex,
                lastPageSize,
                commentOrder.ordinal,
                sellerId,
                royalGroupCode,
                commentListOnlyHasImage
            )
            when (result) {
                is NetworkResult.Failure -> {
                    _rateReviewListEvent.value = Event(PagingOutputResource.Error(resolveNetworkFailure(result), true))
                }
                is NetworkResult.Success -> {
                    result.response?.let { homePageResponse ->
                        handleRateReviewProductListResponse(homePageResponse, false)
                    }
                }
            }
        }
    }

    /**
     * Fetches rating data for one product, passing sellerId through as given, and keeps the last
     * success in rateReviewProductRateProductId.
     */
    fun getRateReviewProductRateProductId(
        productId: String,
        royalGroupCode: String,
        sellerId: String?
    ) {
        viewModelScope.launch {
            val result = rateAndReviewCoreRepository.getRateReviewProductRateProductId(
                productId,
                royalGroupCode,
                sellerId
            )
            when (result) {
                is NetworkResult.Success -> {
                    rateReviewProductRateProductId = result.response
                    _rateReviewProductRateProductIdEvent.value = Event(Resource.Success(rateReviewProductRateProductId))
                }
                is NetworkResult.Failure -> {
                    _rateReviewProductRateProductIdEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }


        }
    }

    /**
     * Submits a new product review, posting Loading before the call.
     */
    fun getRateReviewProductRes(request: RateReviewProductRequest) {
        viewModelScope.launch {
            _rateReviewProductEvent.value = Event(Resource.Loading)
            val result = rateAndReviewRepository.getRateReviewProduct(request)
            when (result) {
                is NetworkResult.Success -> {
                    rateProductResponseList = result.response
                    _rateReviewProductEvent.value = Event(Resource.Success(rateProductResponseList))
                }
                is NetworkResult.Failure -> {
                    // The error text is the server message followed by " - " and the error code:
                    // message "Invalid" with code "42" gives "Invalid - 42", and a null code
                    // yields "Invalid - null". When the message is null, resolveNetworkFailure is
                    // still called, but its return value is discarded and the Error carries an
                    // empty string.
                    val event =
                        Event(
                            Resource.Error<RateReviewProductResponse?>(result.error.message?.plus(" - " + result.error.errorCode) ?: kotlin.run {
                                resolveNetworkFailure(result)
                                String()
                            }), forceTrigger = true)

                    _rateReviewProductEvent.value = event
                }
            }
        }
    }

    /**
     * Requests the next seller comment page under the same Loading guard as product paging. A
     * Success with null data is skipped without merging, so the index does not advance.
     */
    fun getRateReviewSellerCommentForPaging(
        productId: String?,
        sellerId: String?,
        rate: Int,
        commentOrder: CommentOrderFilter,
        royalGroupCode: String?
    ) {
        if (_rateReviewListEvent.value?.peekContent() is PagingOutputResource.Loading) return
        _rateReviewListEvent.value = Event(PagingOutputResource.Loading(true))
        viewModelScope.launch {
            val result = rateAndReviewRepository.getRateReviewSellerCommentList(
                productId ?: "",
                rate,
                lastPageIndex,
                lastPageSize,
                commentOrder.ordinal,
                sellerId ?: "",
               royalGroupCode,
                null
            )
            when (result) {
                is NetworkResult.Failure -> {
                    _rateReviewListEvent.value =
                        Event(PagingOutputResource.Error(resolveNetworkFailure(result), true))
                }
                is NetworkResult.Success -> {
                    result.response?.data?.let {
                        handleRateReviewSellerCommentResponse(it, false)
                    }
                }
            }
        }
    }

    /**
     * Requests the next seller page. Unlike the first seller request, productId must be non-null
     * and sellerId is passed as given. Null data is replaced by RateReviewSellerListResponse(null)
     * and merged, so the index still advances.
     */
    fun getRateReviewSellerListForPaging(productId: String, sellerId: String?, rate: Int, commentOrder: CommentOrderFilter) {
        if (_rateReviewListEvent.value?.peekContent() is PagingOutputResource.Loading) return
        _rateReviewListEvent.value = Event(PagingOutputResource.Loading(true))
        viewModelScope.launch {
            val result = rateAndReviewCoreRepository.getRateReviewSellerList(productId, sellerId, lastPageIndex, lastPageSize, rate, commentOrder.ordinal)
            when (result) {
                is NetworkResult.Failure -> {
                    _rateReviewListEvent.value = Event(PagingOutputResource.Error(resolveNetworkFailure(result), true))
                }
                is NetworkResult.Success -> {
                    result.response?.let {
                        handleRateReviewSellerListResponse(it.data ?: RateReviewSellerListResponse(null), false)
                    }
                }
            }
        }
    }

    /**
     * Loads the seller review questions. The payload is cast loosely: if data is missing or not a
     * mutable list, the stored list becomes empty instead of the call failing.
     */
    fun getRateReviewSellerQuestionsRes() {
        viewModelScope.launch {
                val result = rateAndReviewRepository.getRateReviewSellerQuestions()
                when (result) {
                    is NetworkResult.Success -> {
                        sellerResponseGuestionList = (result.response as? PazaramaResponse<*>)?.data as? MutableList<RateReviewSellerQuestionsResponse> ?: mutableListOf()
                        _rateReviewSellerGuestionsEvent.value = Event(PagingResource.Success(sellerResponseGuestionList, 0, false), true)
                    }
                    is NetworkResult.Failure -> {
                        _rateReviewSellerGuestionsEvent.value =
                            Event(PagingResource.Error(resolveNetworkFailure(result), false), true)
                    }
                }
        }
    }

    /**
     * Loads an existing seller review with its answers for editing. An unexpected response type
     * produces Success with null data.
     */
    fun getRateReviewSellerQuestionsWithAnswers(request: RateReviewSellerQuestionsRequest) {
        viewModelScope.launch {
            val result = rateAndReviewRepository.getRateReviewSellerQuestionsWithAnswers(request)
            when (result) {
                is NetworkResult.Success -> {
                    val response =
                        result.response as? PazaramaResponse<RateReviewSellerQuestionsEditResponse>
                    _rateReviewSellerForEditEvent.value =
                        Event(Resource.Success(response?.data))
                }
                is NetworkResult.Failure -> {
                    _rateReviewSellerForEditEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Submits a new seller review, sharing rateReviewSellerEvent and rateReviewSellerRes with
     * editRateReviewSeller.
     */
    fun getRateReviewSellerRes(request: RateReviewSellerRequest) {
        viewModelScope.launch {
            val result = rateAndReviewRepository.getRateReviewSeller(request)
            when (result) {
                is NetworkResult.Success -> {
                    rateReviewSellerRes = result.response
                    _rateReviewSellerEvent.value = Event(Resource.Success(rateReviewSellerRes))
                }
                is NetworkResult.Failure -> {
                    _rateReviewSellerEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }
        }
    }

    /**
     * Builds a fresh list of five score options with ids "1" to "5" on every access, using
     * GetCityResponseDataItem as the item type. The first and third arguments of each item are
     * equal.
     */
    val score: ArrayList<GetCityResponseDataItem>
        get() {
            val scoreList: ArrayList<GetCityResponseDataItem> = arrayListOf()
            scoreList.add(GetCityResponseDataItem("1", "11", "1"))
            scoreList.add(GetCityResponseDataItem("2", "12", "2"))
            scoreList.add(GetCityResponseDataItem("3", "13", "3"))
            scoreList.add(GetCityResponseDataItem("4", "14", "4"))
            scoreList.add(GetCityResponseDataItem("5", "15", "5"))
            return scoreList
        }

    /**
     * Name of the chosen score, or null when the choice was cleared.
     */
    private val _selectedScore = MutableLiveData<String>()
    val selectedScore: LiveData<String> = _selectedScore
    /**
     * Stores a score selection. Choosing the same id again returns early, so no duplicate value is
     * posted. A null item, or one with an empty id, posts null. Example: selecting the item with
     * id "3" posts its name, and selecting it again does nothing.
     */
    fun onCitySelected(city: GetCityResponseDataItem?) {
        if (selectedScoreId == city?.id) return
        selectedScoreId = city?.id
        _selectedScore.value =
            city?.name?.takeIf { selectedScoreId?.isNotEmpty().orFalse() }
    }

    /**
     * Sends a pending product as skipped without posting any event. The repository result is
     * ignored.
     */
    fun sendSkippedReview(item: PendingProduct) {
        viewModelScope.launch {
            rateAndReviewCoreRepository.sendUnReviewedProducts(item)
        }
    }

    /**
     * Uploads one review image by URI with the type image/jpeg, posting Loading first. On success
     * it pairs the returned CDN URL (empty when absent) with the caller's position, so the result
     * can be matched to the request. On failure it posts an Error.
     */
    fun uploadProductPreviewImage(imageUri: String, position: Int) {
        viewModelScope.launch {
            _uploadProductReviewImageEvent.value = Event(Resource.Loading)
            val request =
                ImageUploadRequest(fileDetail = ProductImageUploadFileDetail("image/jpeg", imageUri))
            when (val result = rateAndReviewRepository.uploadProductPreviewImage(request)) {
                is NetworkResult.Success -> {
                    val productCommentPhoto = ProductCommentPhoto(result.response?.fileCdnUrl.orEmpty(), position = position)
                    _uploadProductReviewImageEvent.value =
                        Event(Resource.Success(productCommentPhoto))
                }
                is NetworkResult.Failure -> {
                    _uploadProductReviewImageEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(result)), forceTrigger = true)
                }
            }

        }
    }
}
