/*
 * Holds the state of a screen that files a demand or a refund for an order and exposes each
 * repository call's progress as Event-wrapped Resource values on LiveData. Every request method
 * runs in viewModelScope and posts Resource.Loading before awaiting the repository. It then posts
 * Success or Error, except where a successful response carries no data. The UI writes form inputs
 * into plain vars or document LiveData, and isValidInput and isInputViewErrorState check the
 * explanation against isDescriptionRequired. setInvoiceForRequest combines the invoice number,
 * date and both documents, so it must run before invoiceForRequest is read.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommercialInvoiceRefundModel
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderRefundRequestModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.response.MakeDemandSuccessResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.orders.ui.demand.repository.MakeDemandRepository
import tr.com.seldefen.pazarama.orders.utils.OrderUtils
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.serverDateFormat

class MakeDemandViewModel(
    private val repository: MakeDemandRepository
) : ViewModel() {


    val _selectedSellerId = MutableLiveData<String>()
    var selectedSellerId: LiveData<String> = _selectedSellerId

    /**
     * Starts as a default model and is replaced only by setInvoiceForRequest, so reading
     * invoiceForRequest before that call returns this default.
     */
    private var invoice = CommercialInvoiceRefundModel()
    val invoiceForRequest get() = invoice

    private val _refundCommercialInvoiceImage = MutableLiveData<DocumentObject>()
    var refundCommercialInvoiceImage: LiveData<DocumentObject> = _refundCommercialInvoiceImage
    /**
     * Passing null clears the stored document, and setInvoiceForRequest then uses an empty
     * DocumentObject in its place.
     */
    fun setRefundCommercialInvoice(document: DocumentObject?) {
        _refundCommercialInvoiceImage.value = document
    }

    private val _refundCommercialAdditionImage = MutableLiveData<DocumentObject>()
    var refundCommercialAdditionImage: LiveData<DocumentObject> = _refundCommercialAdditionImage
    fun setRefundCommercialAddition(document: DocumentObject?) {
        _refundCommercialAdditionImage.value = document
    }


    private val _makeDemandEvent = MutableLiveData<Event<Resource<MakeDemandSuccessResponse>>>()
    val makeDemandEvent: LiveData<Event<Resource<MakeDemandSuccessResponse>>> = _makeDemandEvent

    /**
     * Shared by getDemandSubjectList and getRefundSubjectList, so the list from whichever call
     * finishes last is what observers see, and the value does not say which kind of list it is.
     */
    private val _subjectListEvent = MutableLiveData<Event<Resource<List<OrderDemandModel>>>>()
    val subjectListEvent: LiveData<Event<Resource<List<OrderDemandModel>>>> = _subjectListEvent

    private val _makeRefundEvent = MutableLiveData<Event<Resource<OrderRefundResponse>>>()
    val makeRefundEvent: LiveData<Event<Resource<OrderRefundResponse>>> = _makeRefundEvent

    private val _orderRefundReturnableEvent =
        MutableLiveData<Event<Resource<OrderRefundReturnableResponse>>>()
    val orderRefundReturnableEvent: LiveData<Event<Resource<OrderRefundReturnableResponse>>> =
        _orderRefundReturnableEvent

    /**
     * makeDemand takes its own selectedSubject parameter and does not read this field.
     */
    var selectedSubject: OrderDemandModel? = null

    var isDescriptionRequired: Boolean = false
    var explanation: String = ""

    var commercialInvoiceNumber: String? = null
    var commercialInvoiceDate: Date? = null

    var updatedProductList: List<Any>? = null
    var updatedRefundableProducts: List<OrderRefundableProduct> = ArrayList()

    fun getDemandSubjectList(
        chatbotCode: Int? = null,
    ) {
        viewModelScope.launch {
            _subjectListEvent.value = Event(Resource.Loading)


            // Only active subjects are requested, and chatbotCode is passed through even when it
            // is null.
            when (val response = repository.getSubjectList(isActive = true, chatbotCode)) {
                is NetworkResult.Success -> {
                    // A success with no data is posted as Success with an empty list, not as an
                    // error.
                    val subjectList = response.response?.data ?: emptyList()
                    _subjectListEvent.value = Event(Resource.Success(subjectList), true)
                }

                is NetworkResult.Failure -> {
                    val failure = response.resolveNetworkFailure()
                    _subjectListEvent.value = Event(Resource.Error(failure), true)
                }
            }
        }
    }

    fun getRefundSubjectList() {
        viewModelScope.launch {
            _subjectListEvent.value = Event(Resource.Loading)

            when (val response = repository.getRefundTypes()) {
                is NetworkResult.Success -> {
                    val subjectList = response.response?.data ?: emptyList()
                    _subjectListEvent.value = Event(Resource.Success(subjectList))
                }

                is NetworkResult.Failure -> {
                    val failure = response.resolveNetworkFailure()
                    _subjectListEvent.value = Event(Resource.Error(failure), true)
                }
            }
        }
    }

    fun makeDemand(
        productId: String?,
        sellerId: String?,
        selectedSubject: OrderDemandModel,
        orderNo: Long,
        description: String?,
        orderId: String

    ) {
        viewModelScope.launch {
            _makeDemandEvent.value = Event(Resource.Loading)

            // A null subject type stays null through the safe call. The description is trimmed
            // before sending, so "  box damaged " is sent as "box damaged".
            when (val response = repository.makeOrderDemand(
                selectedSubject.type?.toLong(),
                orderNo,
                sellerId,
                productId,
                selectedSubject.name,
                description?.trim(),
                orderId
            )) {
                is NetworkResult.Success -> {
                    // If the success body has no data, the coroutine returns here and nothing
                    // follows the earlier Loading post, so observers remain in the loading state.
                    val success = response.response?.data ?: return@launch
                    _makeDemandEvent.value = Event(Resource.Success(success), true)
                }

                is NetworkResult.Failure -> {
                    val failure = response.resolveNetworkFailure()
                    _makeDemandEvent.value = Event(Resource.Error(failure), true)
                }
            }
        }
    }

    /**
     * This is the exact inverse of isValidInput. If a description is required and explanation is "
     * ", this returns true and isValidInput returns false. If no description is required, the two
     * methods return false and true whatever the text is.
     */
    fun isInputViewErrorState(): Boolean {
        return if (isDescriptionRequired) {
            explanation.isBlank()
        } else {
            false
        }
    }

    fun isValidInput(): Boolean {
        return if (isDescriptionRequired) {
            explanation.isNotBlank()
        } else true
    }

    fun orderRefund(request: OrderRefundRequestModel) {
        viewModelScope.launch {
            _makeRefundEvent.value = Event(Resource.Loading)


            when (val response = repository.orderRefund(request)) {
                is NetworkResult.Success -> {
                    // As in makeDemand, a success without data posts nothing after Loading.
                    val success = response.response?.data
                    if (success != null) {
                        _makeRefundEvent.value = Event(Resource.Success(success))
                    }

                }

                is NetworkResult.Failure -> {
                    val failure = response.resolveNetworkFailure()
                    _makeRefundEvent.value = Event(Resource.Error(failure), true)
                }
            }
        }
    }

    fun orderRefundReturnable(req: OrderRefundReturnableRequest) {
        viewModelScope.launch {
            _orderRefundReturnableEvent.value = Event(Resource.Loading)

            when (val response = repository.orderRefundReturnable(req)) {
                is NetworkResult.Success -> {
                    val success = response.response?.data
                    // A null payload is skipped, so observers see only the Loading event for that
                    // call.
                    success?.let {
                        _orderRefundReturnableEvent.value = Event(Resource.Success(it))
                    }
                }

                is NetworkResult.Failure -> {
                    val failure = response.resolveNetworkFailure()
                    _orderRefundReturnableEvent.value = Event(Resource.Error(failure))
                }
            }

        }
    }

    /**
     * Builds a two-element list in a fixed order, invoice image first and addition image second. A
     * missing image becomes an empty DocumentObject so the list always has both entries before
     * OrderUtils' clearEmptyDocuments handles it.
     */
    fun setInvoiceForRequest() {
        val body = listOf(
            refundCommercialInvoiceImage.value ?: DocumentObject(),
            refundCommercialAdditionImage.value ?: DocumentObject()
        )
        var formatedDate = ""
        // Formats with the pattern yyyy-MM-dd'T'HH:mm:ss in LOCALE_TR. If commercialInvoiceDate is
        // null, serverDateFormat is passed to format instead. Any exception from format is
        // swallowed and leaves formatedDate as the empty string, so the invoice is still built
        // with that date.
        try {
            formatedDate =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_TR).format(
                    commercialInvoiceDate ?: serverDateFormat
                )
        } catch (ex: Exception) {
        }

        // Replaces the whole invoice on each call, so later changes to the number, date or images
        // take effect only after this method runs again.
        invoice = CommercialInvoiceRefundModel(
            commercialInvoiceNumber,
            formatedDate,
            with(OrderUtils) { body.clearEmptyDocuments() }
        )
    }

}
