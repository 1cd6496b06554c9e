/*
 * Loads the user's demands and product questions through two repositories inside viewModelScope
 * and publishes results as LiveData holding Event-wrapped Resource or PagingResource values.
 * Demands are fetched once into allDemandList, and later filtering by state runs locally on that
 * list without a new request. Questions are paged: getFirstProductQuestionList resets the page
 * counter and list, then getPagingProductQuestionList appends later pages, with lastPageIndex
 * advanced after each successful response. Hiding a question, loading question criteria and
 * checking a seller's config are separate one-off requests.
 */
package tr.com.seldefen.pazarama.account.ui.myDemands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.network.request.DemandType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.QuestionFilterTypes
import tr.com.seldefen.pazarama.network.request.QuestionIdRequest
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.network.response.UserQuestionResponse
import tr.com.seldefen.pazarama.orders.data.LabelKeyValue
import tr.com.seldefen.pazarama.orders.ui.demand.repository.MakeDemandRepository
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource

class MyDemandsAndQuestionsViewModel(
  private val repository: MakeDemandRepository,
  private val qaRepository: QuestionAnswerRepository
) :
  ViewModel() {

  var currentDemandType: DemandAndQuestionType? = null

  /**
   * Page number sent with the next question request; a first load starts it at 1 and each success
   * adds one.
   */
  var lastPageIndex = 0
  /**
   * Set only by first-page responses, from pageResponse.totalCount, and 0 when that is missing.
   */
  var totalCount = 0

  /**
   * Unfiltered result of the last successful getDemandList; findByTypeAndFilterList always filters
   * from this copy, so it shows nothing new until demands are loaded.
   */
  private var allDemandList = listOf<Demand>()
  var lastSelectedFilterTypePosition = DemandType.ALL

  private val _getDemandListEvent = MutableLiveData<Event<Resource<List<Demand>>>>()
  val getDemandListEvent: LiveData<Event<Resource<List<Demand>>>>
    get() = _getDemandListEvent

  private var questionList = mutableListOf<UserQuestionResponse>()
  private val _questionListEvent = MutableLiveData<Event<PagingResource<UserQuestionResponse>>>()
  val questionListEvent: LiveData<Event<PagingResource<UserQuestionResponse>>>
    get() = _questionListEvent

  private val _hideQuestionEvent = MutableLiveData<Event<Resource<Boolean?>>>()
  val hideQuestionEvent: LiveData<Event<Resource<Boolean?>>>
    get() = _hideQuestionEvent

  val questionListLiveData = MutableLiveData<List<UserQuestionResponse>>()
  val demandListLiveData = MutableLiveData<List<Demand>>()

  private val _questionCriteriaEvent = MutableLiveData<Event<Resource<List<QuestionCriteriaResponse>>>>()
  val questionCriteriaEvent : LiveData<Event<Resource<List<QuestionCriteriaResponse>>>>
      get() = _questionCriteriaEvent

  /**
   * The selected id is compared with DemandType ordinals: the ALL ordinal returns the whole list,
   * and any other id keeps demands whose state ordinal equals it. For example, id 2 keeps only
   * demands with a state ordinal of 2. Demands with a null state never match, and no match still
   * yields Success with an empty list.
   */
  fun findByTypeAndFilterList(selectedItem: LabelKeyValue) {
    if (selectedItem.id == DemandType.ALL.ordinal) {
      _getDemandListEvent.value = Event(Resource.Success(allDemandList))
      return
    }
    val list = mutableListOf<Demand>()
    allDemandList.forEach {
      if (it.state?.ordinal == selectedItem.id) {
        list.add(it)
      }
    }
    _getDemandListEvent.value = Event(Resource.Success(list))
  }

  fun getDemandList() =
    viewModelScope.launch {
      // Loading is posted before the request, so observers see it before the result.
      _getDemandListEvent.value = Event(Resource.Loading)
      when (val response = repository.getDemandList(true)) {
        is NetworkResult.Success -> {
          // Null data becomes an empty list. A failure leaves the previous list in place, so
          // filtering keeps working on old data.
          allDemandList = response.response?.data ?: listOf()
          demandListLiveData.value = allDemandList
          _getDemandListEvent.value = Event(Resource.Success(allDemandList))
        }
        is NetworkResult.Failure -> {
          _getDemandListEvent.value =
            Event(Resource.Error(resolveNetworkFailure(response)), forceTrigger = true)
        }
      }
    }

  fun getFirstProductQuestionList() {
    lastPageIndex = 1
    questionList.clear()
    // Only pageSize is read from this model; the page sent is lastPageIndex.
    getQuestionList(true, PagerInputModel())
  }

  fun getPagingProductQuestionList() {
    getQuestionList(false, PagerInputModel(lastPageIndex))
  }

  fun getQuestionCriteria() {
    viewModelScope.launch {
      when (val response = qaRepository.getQuestionCriteria()) {
        is NetworkResult.Success -> {
          // Missing data is posted as an empty list; the failure branch posts nothing here.
          _questionCriteriaEvent.value = Event(Resource.Success(response.response?.data.orEmpty()))
        }
        is NetworkResult.Failure -> resolveNetworkFailure(response)
      }
    }
  }

  fun getQuestionList(isFirstReq: Boolean, pagerInputModel: PagerInputModel) {
    if (_questionListEvent.value == Event(PagingResource.Loading())) {
      return
    }

    _questionListEvent.value = Event(PagingResource.Loading(isFirstReq))

    viewModelScope.launch {
      when (val response = repository.getUserQuestionList(
        QuestionFilterTypes.NEWEST.type,
        lastPageIndex,
        pagerInputModel.pageSize
      )
      ) {
        is NetworkResult.Success -> {
          // With null data a first request yields an empty list and totalCount 0, and a paging
          // request appends nothing but still advances the page.
          val responseData = response.response?.data
          // A first request replaces the list and total count, while a later one appends to the
          // existing list.
          if (isFirstReq) {
            lastPageIndex = 1
            questionList =
              responseData?.userAskedQuestions?.toMutableList() ?: mutableListOf()
            totalCount = responseData?.pageResponse?.totalCount ?: 0
          } else {
            questionList.addAll(responseData?.userAskedQuestions?.toMutableList() ?: mutableListOf())
          }
          // Runs for both kinds of request, so after page 1 succeeds lastPageIndex is 2 and the
          // next paging call asks for page 2.
          lastPageIndex++
          questionListLiveData.value = questionList
          _questionListEvent.value =
            Event(
              PagingResource.Success(
                questionList,
                totalCount,
                isFirstReq
              ), true
            )
        }
        is NetworkResult.Failure -> {
          // Page index and list stay unchanged on failure, so the next paging call requests the
          // same page again.
          _questionListEvent.value =
            Event(
              PagingResource.Error(
                resolveNetworkFailure(response),
                true
              )
            )
        }
      }
    }
  }

  /**
   * Loading is posted first, then the result; success carries data that may be null, and
   * questionList is not changed here.
   */
  fun hideQuestion(questionId: QuestionIdRequest) {
    viewModelScope.launch {
      _hideQuestionEvent.value = Event(Resource.Loading)
      when (val response = repository.hideQuestion(questionId)) {
        is NetworkResult.Failure -> _hideQuestionEvent.value =
          Event(Resource.Error(resolveNetworkFailure(response)), forceTrigger = true)

        is NetworkResult.Success -> _hideQuestionEvent.value =
          Event(Resource.Success(response.response?.data), forceTrigger = true)
      }
    }
  }

  /**
   * Each call builds a new LiveData whose block runs once it is observed. Null data or a null
   * canAskSeller gives false through orFalse.
   */
  fun isSellerQuestionAnswer(sellerId: String?): LiveData<Event<Resource<Boolean>>> =
    liveData {
      emit(Event(Resource.Loading))
      when (val response = qaRepository.getSellerConfig(sellerId)) {
        is NetworkResult.Failure -> {
          emit(Event(Resource.Error(resolveNetworkFailure(response))))
        }
        is NetworkResult.Success -> {
          val responseData = response.response?.data
          emit(Event(Resource.Success(responseData?.canAskSeller.orFalse())))
        }
      }
    }
}
