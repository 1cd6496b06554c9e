package tr.com.seldefen.pazarama.account.ui.customerservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.customerservice.repository.CustomerServiceRepository
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CustomerServiceResponseModel
import tr.com.seldefen.pazarama.network.response.RequestFormResponse
import tr.com.seldefen.pazarama.network.response.FrequentlyAskedQuestionsResponseModel
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Customer-service menu and FAQ screens: the call-center number and the FAQ list of a module
 * (Plus FAQ, market FAQ, or a named module for this app's channel).
 */
class CustomerServiceViewModel(private val repository: CustomerServiceRepository) : ViewModel() {

    /** The call-center number from the last customer-service answer; empty until it arrives. */
    var customerServicePhoneNumber: String = ""
        private set

    private val _customerServiceEvent = MutableLiveData<Event<Resource<CustomerServiceResponseModel>>>()
    val customerServiceEvent: LiveData<Event<Resource<CustomerServiceResponseModel>>> = _customerServiceEvent

    private val _frequentlyAskedQuestionsEvent = MutableLiveData<Event<Resource<FrequentlyAskedQuestionsResponseModel>>>()
    val frequentlyAskedQuestionsEvent: LiveData<Event<Resource<FrequentlyAskedQuestionsResponseModel>>> =
        _frequentlyAskedQuestionsEvent

    private val _requestFormEvent = MutableLiveData<Event<Resource<RequestFormResponse?>>>()
    val requestFormEvent: LiveData<Event<Resource<RequestFormResponse?>>> = _requestFormEvent

    init {
        getCustomerServiceInfo()
    }

    /** Sends a request form: its subject and form type as the subject list gave them, and the user's text. */
    fun createRequestForm(requestSubject: String, formType: Int, description: String) {
        _requestFormEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            _requestFormEvent.value = when (val result = repository.createRequestForm(requestSubject, formType, description)) {
                is NetworkResult.Success -> Event(Resource.Success(result.response?.data))
                is NetworkResult.Failure -> Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    fun getCustomerServiceInfo() {
        _customerServiceEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.getCustomerServiceInfo()) {
                is NetworkResult.Success -> result.response?.data?.let {
                    customerServicePhoneNumber = it.phoneNumber.orEmpty()
                    _customerServiceEvent.value = Event(Resource.Success(it))
                }
                is NetworkResult.Failure ->
                    _customerServiceEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
        }
    }

    /**
     * Plus users get the Plus FAQ; "market" asks for the market FAQ by that name; any other
     * module name is asked for this app's channel.
     */
    fun getFrequentlyAskedQuestions(isPlus: Boolean?, faqModuleName: String?) {
        _frequentlyAskedQuestionsEvent.value = Event(Resource.Loading)
        val channelCode = PazaramaContainer.appType.channelCode().toInt()
        viewModelScope.launch {
            val result = when {
                isPlus == true -> repository.getFrequentlyAskedQuestionsPlus(channelCode)
                faqModuleName == MARKET -> repository.getFrequentlyAskedQuestionsMarket(faqModuleName)
                else -> repository.getFrequentlyAskedQuestions(faqModuleName.orEmpty(), channelCode)
            }
            when (result) {
                is NetworkResult.Success -> result.response?.data?.let {
                    _frequentlyAskedQuestionsEvent.value = Event(Resource.Success(it))
                }
                is NetworkResult.Failure ->
                    _frequentlyAskedQuestionsEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
        }
    }

    private companion object {
        const val MARKET = "market"
    }
}
