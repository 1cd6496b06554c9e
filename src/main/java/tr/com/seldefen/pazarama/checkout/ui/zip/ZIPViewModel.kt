/*
 * Backs a screen where the user enters a phone number, loads installments for that number and
 * sends a payment result. Each assignment to gsm re-runs validation, which sets
 * buttonEnabledEvent. Each network method first posts Resource.Loading in an Event on its
 * LiveData, then posts either Success with the response data or Error built by
 * resolveNetworkFailure. paymentResult also reports the outcome to the PaymentSummaryViewModel it
 * is given.
 */
package tr.com.seldefen.pazarama.checkout.ui.zip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ZIPInstallmentRequest
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.ZIPInstallmentResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

internal class ZIPViewModel(
    private val paymentSummaryRepository: PaymentSummaryRepository
) : ViewModel() {

    /**
     * Error events are created with true as the second Event argument, while Loading and Success
     * events use the default.
     */
    private val _userInformationEvent = MutableLiveData<Event<Resource<ProfileResponse?>>>()

    val userInformationEvent: LiveData<Event<Resource<ProfileResponse?>>> get() = _userInformationEvent

    private val _installmentEvent = MutableLiveData<Event<Resource<ZIPInstallmentResponse?>>>()

    val installmentEvent: LiveData<Event<Resource<ZIPInstallmentResponse?>>> get() = _installmentEvent

    private val _resultEvent = MutableLiveData<Event<Resource<DirectPaymentData?>>>()

    val resultEvent: LiveData<Event<Resource<DirectPaymentData?>>> get() = _resultEvent

    var isPhoneView = true
    /**
     * The custom setter keeps the button state in step with every edit of the number. Until
     * something is assigned, the button stays at its initial false.
     */
    var gsm = ""
        set(value) {
            field = value
            checkValidation()
        }
    val buttonEnabledEvent = MutableLiveData(false)

    private var savedProfileResponse: ProfileResponse? = null

    /**
     * The button is enabled exactly when isValidGsm accepts the current gsm.
     */
    fun checkValidation() {
        if (isValidGsmNo()) {
            buttonEnabledEvent.value = true
        } else {
            buttonEnabledEvent.value = false
        }
    }

    fun isValidGsmNo() = gsm.isValidGsm()

    fun getUserPhoneNumber() {
        viewModelScope.launch {
            _userInformationEvent.value = Event(Resource.Loading)
            paymentSummaryRepository.getUserInformation().run {
                when (this) {
                    is NetworkResult.Failure -> _userInformationEvent.value =
                        Event(
                            Resource.Error(resolveNetworkFailure(this)),
                            true
                        )
                    is NetworkResult.Success -> {
                        // The profile is cached only when its data is non-null. The Success event
                        // is still posted in either case, so observers can receive Success(null).
                        response.also {
                            if (it?.data != null) {
                                savedProfileResponse = it.data
                            }
                        }.run {
                            _userInformationEvent.value = Event(Resource.Success(this?.data))
                        }
                    }
                }
            }
        }
    }

    fun getZIPInstallmentList() {
        viewModelScope.launch {
            _installmentEvent.value = Event(Resource.Loading)
            // The request is built from the gsm value at the moment the call starts, so edits made
            // while it is running do not affect it.
            paymentSummaryRepository.getZIPInstallment(ZIPInstallmentRequest(gsm)).run {
                when (this) {
                    is NetworkResult.Failure -> _installmentEvent.value =
                        Event(
                            Resource.Error(resolveNetworkFailure(this)),
                            true
                        )

                    is NetworkResult.Success -> {
                        _installmentEvent.value = Event(Resource.Success(response?.data))
                    }
                }
            }
        }
    }

    /**
     * channelType is read from the given PaymentSummaryViewModel, which also receives the purchase
     * outcome.
     */
    fun paymentResult(req: PaymentResultRequest,viewModel: PaymentSummaryViewModel) {
        viewModelScope.launch {
            _resultEvent.value = Event(Resource.Loading)
            paymentSummaryRepository.paymentResult(req, channelType =  viewModel.channelType).run {
                when (this) {
                    is NetworkResult.Failure -> {
                        // The failure is reported before the Error event is posted, passing along
                        // the response message, which may be null, and the checkout details.
                        viewModel.sendPurchaseFailedEvent(response?.message, viewModel.checkoutDetailResponse)
                        _resultEvent.value =
                            Event(
                                Resource.Error(resolveNetworkFailure(this)),
                                true
                            )
                    }
                    is NetworkResult.Success -> {
                        // The success is reported with the response data before the Success event
                        // is posted.
                        viewModel.sendPurchaseSuccessfulEvent(this.response?.data)
                        _resultEvent.value = Event(Resource.Success(response?.data))
                    }
                }
            }
        }
    }
}
