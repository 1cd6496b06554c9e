/*
 * Backs a product question-and-answer screen. It loads a product's questions page by page, lets
 * the user like or unlike answers, collects a new question's text, topic and visibility, and reads
 * and updates notification preferences. Network calls run in viewModelScope or in liveData
 * builders, and results reach the UI as Event-wrapped Resource or PagingResource values on
 * LiveData. productQuestionList, totalCount and lastPageIndex are shared by the paging methods and
 * updateAnswerLike, so getFirstProductQuestionList has to run before any paging call. The text,
 * isPrivate and selectedQuestionTopic setters recompute buttonVisibilityEvent on every assignment.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AnswerLikeRequest
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequest
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequestModel
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.QuestionFilterTypes
import tr.com.seldefen.pazarama.network.request.QuestionRequest
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.network.response.ProductQuestionResponse
import tr.com.seldefen.pazarama.network.response.PushNotificationType
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.network.response.QuestionTopicsResponse
import tr.com.seldefen.pazarama.repository.NotificationPreferencesRepository
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource

/**
 * productId and sellerId are read at request time, so reassigning them changes later question
 * requests and what sendQuestion sends.
 */
class QuestionAndAnswerViewModel(
    var productId: String,
    var sellerId: String,
    private val repository: QuestionAnswerRepository,
    private val repoNotification: NotificationPreferencesRepository
) : ViewModel() {
    /**
     * Set only from a first-page response and reused unchanged by later paging and like events.
     */
    var totalCount: Int = 0
    /**
     * Next page to request. A successful first page leaves it at 2 and each successful later page
     * adds one. A failure leaves it as it is, so the same page is asked for again.
     */
    private var lastPageIndex = 0
    val buttonVisibilityEvent = MutableLiveData(false)
    /**
     * Filled by fetchNotificationPreferences; while it is null, updateNotificationPreference sends
     * nothing.
     */
    private var notificationPreferences: MutableList<NotificationPreference>? = null
    /**
     * Each assignment recomputes buttonVisibilityEvent through setValue, so these setters have to
     * be called on the main thread.
     */
    var text: String? = null
        set(value) {
            field = value
            checkValidation()
        }
    var isPrivate: Boolean? = null
        set(value) {
            field = value
            checkValidation()
        }
    var selectedQuestionTopic: QuestionTopicsResponse? = null
        set(value) {
            field = value
            checkValidation()
        }
    /**
     * Index in questionTopicList of the preselected topic. It is -1 when none is chosen or the
     * delivery topic is not in the list.
     */
    var lastSelectedPosition: Int = -1
    private val _questionCriteriaEvent = MutableLiveData<Event<Resource<List<QuestionCriteriaResponse>?>>>()
    val questionCriteriaEvent: LiveData<Event<Resource<List<QuestionCriteriaResponse>?>>> = _questionCriteriaEvent
    /**
     * Replaced on a first page and on every like update, and appended to on later pages. Observers
     * receive this same list inside the Success event.
     */
    var productQuestionList = mutableListOf<ProductQuestionResponse>()
    private val _productQuestionListEvent = MutableLiveData<Event<PagingResource<ProductQuestionResponse>>>()
    val productQuestionListEvent: LiveData<Event<PagingResource<ProductQuestionResponse>>> = _productQuestionListEvent
    val notificationPreferenceEvent = MutableLiveData<Event<Resource<List<NotificationPreference>?>>>()
    val isEnabled = MutableLiveData<Boolean>()
    var questionTopicList = mutableListOf<QuestionTopicsResponse>()
    private val _questionTopicsEvent = MutableLiveData<Event<Resource<String?>>>()
    val questionTopicsEvent: LiveData<Event<Resource<String?>>> = _questionTopicsEvent
    private val notificationPreferenceUpdateEvent = MutableLiveData<Event<Resource<Any?>>>()
    /**
     * Posted with true when the app's notifications are disabled, false otherwise.
     */
    val showPermissionAlert = MutableLiveData<Boolean>()

    private fun checkValidation() {
        buttonVisibilityEvent.value = isValidTextAndCriteria()
    }

    private fun isShareTypeSelected() = isPrivate.isNotNull()

    /**
     * The send button shows only when the text passes isValidText, the chosen topic has a
     * non-blank topic value, and a share type has been picked, whatever order these are assigned
     * in.
     */
    private fun isValidTextAndCriteria() = isValidText() &&
            selectedQuestionTopic?.topic.isNotNullOrBlank() && isShareTypeSelected()

    fun checkNotificationIsPermitted() {
        val notificationManagerCompat = NotificationManagerCompat.from(PzContextManager.appContext)
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        // postValue lets this be called off the main thread; the value reaches observers on the
        // main thread later.
        if (areNotificationsEnabled.not()) {
            showPermissionAlert.postValue(true)
        } else {
            showPermissionAlert.postValue(false)
        }
    }

    /**
     * Posts Loading before the request and keeps the fetched list for later preference updates.
     */
    fun fetchNotificationPreferences() = viewModelScope.launch {
        notificationPreferenceEvent.value = Event(Resource.Loading)
        val response = repoNotification.getNotificationPreferences()
        when (response) {
            is NetworkResult.Success -> {
                notificationPreferences = response.response
                // Reads the flag of the first in-app marketing entry. With no such entry, a null
                // list or a null enabled value, the chain gives null before orFalse().
                isEnabled.value = notificationPreferences?.firstOrNull {
                    it.pushNotificationType == PushNotificationType.PAZARAMA_IN_APP_MARKETING
                }?.enabled.orFalse()
                notificationPreferenceEvent.value = Event(Resource.Success(notificationPreferences))
            }
            is NetworkResult.Failure -> notificationPreferenceEvent.value = Event(response.resolveNetworkFailure().run {
                Resource.Error(this)
            }, true)
        }
    }

    /**
     * Resets paging and clears the local list before asking for the opening page with a default
     * PagerInputModel.
     */
    fun getFirstProductQuestionList(questionFilterTypes: QuestionFilterTypes, isFilter: Boolean) {
        lastPageIndex = 1
        productQuestionList.clear()
        getProductQuestionList(questionFilterTypes, true, PagerInputModel(), isFilter)
    }

    fun getPagingProductQuestionList(questionFilterTypes: QuestionFilterTypes, isFilter: Boolean) {
        getProductQuestionList(questionFilterTypes, false, PagerInputModel(lastPageIndex), isFilter)
    }

    private fun getProductQuestionList(
        questionFilterTypes: QuestionFilterTypes,
        isFirstReq: Boolean,
        pagerInputModel: PagerInputModel,
        isFilter: Boolean
    ) {
        if (_productQuestionListEvent.value == Event(PagingResource.Loading())) return
        _productQuestionListEvent.value = Event(PagingResource.Loading(isFirstReq))
        viewModelScope.launch {
            // sellerId is sent only when isFilter is true; otherwise null is passed in its place.
            val response = repository.getUsersProductQuestion(productId, if (isFilter) sellerId else null, questionFilterTypes.type, pagerInputModel.pageIndex, pagerInputModel.pageSize)
            when (response) {
                is NetworkResult.Success -> {
                    // A first page replaces the list and totalCount, while later pages append and
                    // keep totalCount. A missing data block yields an empty list and a total of 0.
                    if (isFirstReq) {
                        lastPageIndex = 1
                        productQuestionList = response.response?.data?.usersProductQuestions?.toMutableList() ?: mutableListOf()
                        totalCount = response.response?.data?.pageResponse?.totalCount ?: 0
                    } else {
                        productQuestionList.addAll(
                            response.response?.data?.usersProductQuestions?.toMutableList() ?: mutableListOf()
                        )
                    }
                    // After the first page lastPageIndex goes from 1 to 2, so the next
                    // getPagingProductQuestionList asks for page 2 and, on success, moves it to 3.
                    lastPageIndex++
                    _productQuestionListEvent.value = Event(PagingResource.Success(
                        list = productQuestionList,
                        totalCount = totalCount,
                        isFirstReq = isFirstReq
                    ), true)
                }
                is NetworkResult.Failure -> _productQuestionListEvent.value =
                    Event(PagingResource.Error(response.resolveNetworkFailure(), true))
            }
        }
    }

    /**
     * Each call returns a new LiveData whose block runs once it has an active observer, emitting
     * Loading and then the agreements result.
     */
    fun getQuestionAgreement() = liveData {
        emit(Event(Resource.Loading))
        val response = repository.getGroupAgreements()
        when (response) {
            is NetworkResult.Failure -> emit(Event(Resource.Error(response.resolveNetworkFailure())))
            is NetworkResult.Success -> emit(Event(Resource.Success(response.response?.data)))
        }
    }

    /**
     * No Loading state is posted here, only Success or Error.
     */
    fun getQuestionCriteria() {
        viewModelScope.launch {
            val response = repository.getQuestionCriteria()
            when (response) {
                is NetworkResult.Success -> _questionCriteriaEvent.value =
                    Event(Resource.Success(response.response?.data))
                is NetworkResult.Failure -> _questionCriteriaEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }

    fun getQuestionListTopics(routedPage: Int, fromOrderProgress: Boolean) {
        viewModelScope.launch {
            val response = repository.getQuestionTopics(routedPage)
            when (response) {
                is NetworkResult.Success -> {
                    // Appends without clearing, so calling this twice leaves each topic in
                    // questionTopicList twice.
                    questionTopicList.addAll(response.response?.data ?: emptyList())
                    when (fromOrderProgress) {
                        // Coming from order progress preselects the delivery topic
                        true -> {
                            // Assigning through the setter also recomputes buttonVisibilityEvent.
                            // If no topic matches, selectedQuestionTopic becomes null and the
                            // event carries a null topic.
                            selectedQuestionTopic = questionTopicList.firstOrNull { it.id == DELIVERY_QUESTION_TOPIC_ID }
                            lastSelectedPosition = questionTopicList.indexOfFirst { it.id == DELIVERY_QUESTION_TOPIC_ID }
                            _questionTopicsEvent.value = Event(Resource.Success(selectedQuestionTopic?.topic))
                        }
                        else -> _questionTopicsEvent.value = Event(Resource.Success(null))
                    }
                }
                is NetworkResult.Failure -> _questionTopicsEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()), true)
            }
        }
    }

    /**
     * Length counts every character, spaces included. For example, "abcdef" (6) fails, " abcdef"
     * (7 and not blank) passes, and seven spaces fail because the text is blank.
     */
    fun isValidText() = text.isNotNullOrBlank() && (text?.length ?: 0) >= 7

    /**
     * Sends the current productId, sellerId, topic id, text and visibility as they stand, with no
     * check repeated here. Each call builds a new LiveData that emits Loading and then the result.
     */
    fun sendQuestion(orderNo: Long?) = liveData {
        emit(Event(Resource.Loading))
        val response = repository.sendQuestion(QuestionRequest(
            productId = productId,
            sellerId = sellerId,
            topicId = selectedQuestionTopic?.id,
            text = text,
            isPrivate = isPrivate,
            orderNumber = orderNo
        ))
        when (response) {
            is NetworkResult.Failure -> emit(Event(Resource.Error(response.resolveNetworkFailure())))
            is NetworkResult.Success -> emit(Event(Resource.Success(response.response?.data)))
        }
    }

    fun updateAnswerLike(answerId: String, liked: Boolean) {
        viewModelScope.launch {
            val response = repository.updateLikeAnswer(AnswerLikeRequest(answerId, liked))
            when (response) {
                is NetworkResult.Success -> {
                    // Builds a new list in which each item with the matching answerId is copied
                    // with its count moved by one. For example, likeCount 4 becomes 5 on a like
                    // and 3 on an unlike, and a null likeCount stays null.
                    productQuestionList = productQuestionList.map { item ->
                        if (item.answerId == answerId) {
                            val like = if (liked) item.likeCount?.plus(1) else item.likeCount?.minus(1)
                            item.copy(likeCount = like, userLiked = liked)
                        } else item
                    }.toMutableList()
                    // Reposts the whole list with the stored totalCount and isFirstReq set to
                    // false.
                    _productQuestionListEvent.value = Event(
                        PagingResource.Success(
                            list = productQuestionList,
                            totalCount = totalCount,
                            isFirstReq = false
                        ),
                        true
                    )
                }
                is NetworkResult.Failure -> {
                    // A failed like leaves the list and counts unchanged and only posts an Error.
                    _productQuestionListEvent.value = Event(PagingResource.Error(response.resolveNetworkFailure(), false))
                }
            }
        }
    }

    fun updateNotificationPreference(request: NotificationPreferenceRequestModel) = viewModelScope.launch {
        // Builds one entry per stored preference, each holding the same request. When
        // notificationPreferences is null nothing is sent and response stays null, which falls
        // through to the empty else branch.
        val response = notificationPreferences?.let { preferences ->
            NotificationPreferenceRequest(preferences.map { request })
        }?.let { repoNotification.updateNotificationPreference(it) }
        when (response) {
            is NetworkResult.Success -> {
                // Reposts the stored preferences unchanged, since nothing here edits the local
                // list, and records the update result on a separate event.
                notificationPreferenceEvent.value = Event(Resource.Success(notificationPreferences))
                notificationPreferenceUpdateEvent.value = Event(Resource.Success(response))
            }
            is NetworkResult.Failure -> notificationPreferenceUpdateEvent.value = Event(response.resolveNetworkFailure().run {
                Resource.Error(this)
            }, true)
            else -> {}
        }
    }

    companion object {
        /**
         * Matched against each topic's id when the screen is opened from order progress.
         */
        private const val DELIVERY_QUESTION_TOPIC_ID = "0ce396f6-9bb2-4a84-9448-ba0b16e3a6b8"
    }
}
