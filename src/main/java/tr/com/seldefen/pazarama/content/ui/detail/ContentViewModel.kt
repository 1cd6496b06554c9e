/*
 * Loads a content detail screen's data from ContentListRepository and exposes it as LiveData of
 * Event-wrapped Resource values. A failed NetworkResult becomes a Resource.Error flagged true, and
 * a success becomes Resource.Success. The opportunity detail is fetched once at construction, and
 * only when isOpportunity is true. The content stream starts its fetch when getContent's LiveData
 * is first observed. The campaign-join check and the form submission run only when the screen
 * calls them.
 */
package tr.com.seldefen.pazarama.content.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.content.data.CreateCampaignFormRequest
import tr.com.seldefen.pazarama.content.data.OpportunityDetail
import tr.com.seldefen.pazarama.content.data.UserCheckCampaignJoinResponse
import tr.com.seldefen.pazarama.content.repository.ContentListRepository
import tr.com.seldefen.pazarama.extensions.ifNullOrBlank
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class ContentViewModel(
    private val repository: ContentListRepository,
    private val actionId: String? = null,
    private val url: String?,
    isOpportunity: Boolean? = null
) : ViewModel() {
    private var _loadOpportunityEvent = MutableLiveData<Event<Resource<OpportunityDetail>>?>()
    val loadOpportunityEvent: LiveData<Event<Resource<OpportunityDetail>>?> =
        _loadOpportunityEvent

    private var _userJoinedCampaignEvent =
        MutableLiveData<Event<Resource<UserCheckCampaignJoinResponse>>?>()
    val userJoinedCampaignEvent: LiveData<Event<Resource<UserCheckCampaignJoinResponse>>?> =
        _userJoinedCampaignEvent

    private var _createCampaignFormEvent = MutableLiveData<Event<Resource<Boolean>>?>()
    val createCampaignFormEvent: LiveData<Event<Resource<Boolean>>?> =
        _createCampaignFormEvent

    /**
     * The event fields are declared above this block, so they already exist when
     * getOpportunityDetail writes to them.
     */
    init {
        if (isOpportunity == true) {
            getOpportunityDetail(url.orEmpty())
        }
    }

    /**
     * The liveData builder runs once it has an active observer and emits Loading first. The key
     * comes from url, falling back to actionId through ifNullOrBlank, and checkIsBlog then trims
     * it.
     */
    private val contentResponse: LiveData<Event<Resource<CmsResponseModel?>>?> =
        liveData {
            emit(Event(Resource.Loading))
            when (val apiResponse = repository.getContent(checkIsBlog(url.ifNullOrBlank(actionId.orEmpty())))) {
                is NetworkResult.Success -> emit(Event(Resource.Success(apiResponse.response)))
                is NetworkResult.Failure<*> -> emit(Event(Resource.Error(apiResponse.error.message.orEmpty()), true))
            }
        }

    /**
     * Keeps only the text after the first "blog/", else after the first "kampanya/". For example,
     * "site/blog/abc" gives "abc" and "kampanya/yaz" gives "yaz". Input with neither marker is
     * returned unchanged.
     */
    private fun checkIsBlog(input: String): String {
        return if (input.contains("blog/")) {
            input.substringAfter("blog/", input)
        } else {
            input.substringAfter("kampanya/", input)
        }
    }

    private fun getOpportunityDetail(url: String) =
        viewModelScope.launch {
            when (val apiResponse =
                repository.getOpportunityDetail(
                    url
                )) {
                is NetworkResult.Success -> apiResponse.response?.let {
                    _loadOpportunityEvent.value = Event(Resource.Success(it))
                }
                is NetworkResult.Failure -> {
                    _loadOpportunityEvent.value =
                        Event(Resource.Error(apiResponse.resolveNetworkFailure()), true)
                }
            }
        }

    fun checkUserCampaignJoined(propVal: String) =
        viewModelScope.launch {
            when (val apiResponse =
                repository.checkUserCampaignJoined(
                    propVal
                )) {
                is NetworkResult.Success -> apiResponse.response?.let {
                    _userJoinedCampaignEvent.value = Event(Resource.Success(it))
                }
                is NetworkResult.Failure -> {
                    _userJoinedCampaignEvent.value =
                        Event(Resource.Error(apiResponse.resolveNetworkFailure()), true)
                }
            }
        }

    fun createCampaignForm(request: CreateCampaignFormRequest) =
        viewModelScope.launch {
            when (val apiResponse = repository.createCampaignForm(request)) {
                is NetworkResult.Success -> _createCampaignFormEvent.value =
                    Event(Resource.Success(true))
                is NetworkResult.Failure<*> -> {
                    // The error text comes from the failure's response body, and a null body gives
                    // an empty message.
                    _createCampaignFormEvent.value =
                        Event(Resource.Error((apiResponse.response as PazaramaResponse<*>?)?.message.orEmpty()), true)
                }
            }
        }

    /**
     * Each call returns the same LiveData, so the fetch is not repeated once it has completed.
     */
    fun getContent(): LiveData<Event<Resource<CmsResponseModel?>>?> {
        return contentResponse
    }
}
