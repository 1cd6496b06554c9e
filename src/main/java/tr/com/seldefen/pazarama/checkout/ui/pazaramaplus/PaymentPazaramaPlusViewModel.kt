/*
 * Holds the state of a subscription checkout and drives it through the two repositories: checkout
 * detail, billing addresses, saved cards, card number lookup, agreement and direct payment.
 * Screens observe the exposed LiveData and call the fetch methods, and each call launches a
 * coroutine that publishes an Event-wrapped Resource success or error. getCheckoutDetail must
 * succeed before doDirectPaymentForPlus or basketAgreement, because both read the order id and
 * totals from the stored checkoutDetailResponse. doPaymentItem is filled in steps:
 * onUpdateCardInfo sets the card and points, and doDirectPaymentForPlus completes it just before
 * sending. Address changes first update the basket's billing address on the server and only then
 * update billingAddress and, when asked, refetch the checkout detail.
 */
package tr.com.seldefen.pazarama.checkout.ui.pazaramaplus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.repository.pazaramaplus.PaymentPazaramaPlusRepository
import tr.com.seldefen.pazarama.checkout.ui.convertToStyledKeyValueModel
import tr.com.seldefen.pazarama.checkout.ui.models.AddressListUIModel
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.removeSpaces
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SubscriptionCheckoutRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.CampaignNotificationObject
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Keeps its state in mutable fields and LiveData that live as long as the ViewModel, so values the
 * screen sets, such as subscriptionType, plusCouponCode and channelType, are read later by the
 * network calls.
 */
class PaymentPazaramaPlusViewModel(
    private val paymentPazaramaPlusRepository: PaymentPazaramaPlusRepository,
    private val cardRepository: CardRepository
) : ViewModel() {

    /**
     * Non-null while a card lookup is in flight; fetchCardInformation ignores new calls until the
     * coroutine or cancelJob clears it.
     */
    private var jobCardInformation: Job? = null
    /**
     * Same single-flight guard for getAddressList, cleared at the end of both result branches.
     */
    private var jobAddressList: Job? = null

    var isCouponCodeAdded: Boolean = false
    var cardType: Int? = null
    var subscriptionType: Int = 0
    var plusCouponCode: String? = null
    var checkoutDetailResponse: CheckoutDetailResponse? = null
    /**
     * Sent with the card lookup and agreement requests and passed into the address list model;
     * defaults to the Plus checkout channel.
     */
    var channelType: Int = CheckoutChannel.PAZARAMA_PLUS.type

    // region Payment Notify Live Data
    private var paymentNotificationListLive = MutableLiveData<List<CampaignNotificationObject>>()
    // endregion

    // region Card Service Live Datas
    private val _cardInformation = MutableLiveData<Event<Resource<CardInformationResponse>>>()
    val cardInformation: LiveData<Event<Resource<CardInformationResponse>>> get() = _cardInformation

    private val _selectedCard = MutableLiveData<CardObject>()
    val selectedCard: LiveData<CardObject> get() = _selectedCard

    /**
     * Last add-card mode chosen in onChangedAddCardMethodType, holding a PaymentCardType value.
     */
    var selectedCardType: Int = 0
    var cardInfoForError: PaymentInformation? = null

    var isChangeViewWorking: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Used when the add-card mode changes, so a lookup still running for the previous input cannot
     * post its result and a new lookup can start at once.
     */
    private fun cancelJob() {
        jobCardInformation?.cancel()
        jobCardInformation = null
    }
    // endregion

    // region Card Service Parameters
    var doPaymentItem: DoPaymentRequest = DoPaymentRequest()
    var bankName: String = ""
    // endregion

    // region Price Details
    val priceDetails = MutableLiveData<List<List<StyledTextKeyValueModel>>>()
    // endregion

    // region Checkout Detail
    private val _checkoutDetailEvent: MutableLiveData<Event<Resource<CheckoutDetailResponse?>>> = MutableLiveData()
    val checkoutDetailEvent: LiveData<Event<Resource<CheckoutDetailResponse?>>> get() = _checkoutDetailEvent

    var paymentAgreementList: List<AgreementTypes> = ArrayList()
    // endregion

    // region Card List
    private var _cardListEvent: MutableLiveData<Event<Resource<CardListResponse>>> = MutableLiveData()
    val cardListEvent: LiveData<Event<Resource<CardListResponse>>> get() = _cardListEvent

    private var _cardList: MutableLiveData<List<CardObject>> = MutableLiveData()
    /**
     * Cached saved cards, filled by getCardList and setSelectedCardFromList and reused when the
     * user switches back to registered cards.
     */
    private val cardList: LiveData<List<CardObject>> get() = _cardList

    private var _cardInfo: MutableLiveData<PaymentInformation> = MutableLiveData()
    val cardInfo: LiveData<PaymentInformation> get() = _cardInfo
    // endregion

    // region Address List
    private var _addressListEvent = MutableLiveData<Event<Resource<ArrayList<AddressObj>?>>>()
    val addressListEvent: LiveData<Event<Resource<ArrayList<AddressObj>?>>> get() = _addressListEvent
    /**
     * Carries true when the address list came back empty or null or the request failed, so the
     * screen can open address creation.
     */
    val navigateToAddAddress = MutableLiveData<Event<Boolean>>()
    val billingAddress = MutableLiveData<AddressObj?>()
    /**
     * Last address list from the server, handed to the address list model; it keeps its old value
     * when a response has no data.
     */
    private var billingAddressList: List<AddressObj> = ArrayList()
    // endregion

    // region CMS
    private val _cmsEvent: MutableLiveData<Event<Resource<CmsResponseModel?>>> = MutableLiveData()
    val cmsEvent: LiveData<Event<Resource<CmsResponseModel?>>> get() = _cmsEvent
    // endregion

    // region Card Information
    fun fetchCardInformation(cardNumber: String) {
        jobCardInformation?.let {
            return@fetchCardInformation
        }

        jobCardInformation = viewModelScope.launch {
            // Card information is looked up by the first six digits of the card number
            val cardNumber6Digit = cardNumber.removeSpaces().take(6)
            // For the input "4543 6012 3456 7890" the lookup key is "454360"; a shorter input is
            // sent with whatever digits it has.
            when (val result = cardRepository.cardInformation(cardNumber6Digit, channelType)) {
                is NetworkResult.Success -> {
                    // A success without data posts nothing, so observers get no event, but the
                    // guard is still released on the next line.
                    result.response?.data?.let { _cardInformation.postValue(Event(Resource.Success(it))) }
                    jobCardInformation = null
                }
                is NetworkResult.Failure -> {
                    _cardInformation.postValue(
                        Event(
                            Resource.Error(resolveNetworkFailure(result)),
                            forceTrigger = true
                        )
                    )
                    jobCardInformation = null
                }
            }
        }
    }
    // endregion

    // region Update Basket Address
    private fun updateBasketAddress(billingAddressObj: AddressObj?, getCheckoutDetail: Boolean = false) {
        // A null address or one without an id makes no request, so billingAddress stays unchanged.
        if (billingAddressObj == null) return
        val billingAddressId = billingAddressObj.id ?: return

        viewModelScope.launch {
            when (paymentPazaramaPlusRepository.updateBasketAddress(SaveAddressRequest(billingAddressId = billingAddressId))) {
                is NetworkResult.Success -> {
                    // The local billing address changes only after the server has accepted it, and
                    // the checkout detail is requested only after that, against the updated
                    // basket.
                    billingAddress.value = billingAddressObj
                    if (getCheckoutDetail) getCheckoutDetail()
                }
                else -> {}
            }
        }
    }
    // endregion

    // region Card List Bottom Sheet Operations
    /**
     * Loads the saved card list
     */
    fun getCardList() {
        viewModelScope.launch {
            when (val result = cardRepository.getCardList()) {
                is NetworkResult.Success -> {
                    result.response?.data?.let {
                        // The event is posted for later delivery while _cardList is set at once on
                        // the main thread, so by the time the event reaches observers the cached
                        // list is already current.
                        _cardListEvent.postValue(Event(Resource.Success(it)))
                        _cardList.value = it.cardList
                        paymentNotificationListLive.postValue(it.notificationList)
                    }
                }
                is NetworkResult.Failure -> {
                    _cardListEvent.postValue(
                        Event(
                            Resource.Error(resolveNetworkFailure(result)),
                            forceTrigger = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Updates the card to be used in direct payment.
     *
     * @param cardInfo  Selected card information
     * @param pointType Point type of the card from which the points will be used and which card type will be used in the transaction
     * @param point     The point value entered by the user
     */
    fun onUpdateCardInfo(cardInfo: PaymentInformation?, pointType: Int, point: Double? = 0.0) {
        doPaymentItem.paymentInformation?.cardToken = cardInfo?.cardToken

        doPaymentItem.bankName = cardInfo?.bankName
        doPaymentItem.paymentInformation = cardInfo
        doPaymentItem.pointType = pointType
        // Points become an integer in hundredths: 12.34 gives 1234, 12.345 also gives 1234 because
        // toInt drops the rest, and a null point leaves pointAmount null.
        doPaymentItem.pointAmount = point?.let {
            it.toBigDecimal().movePointRight(2).toInt()
        }
    }

    fun setSelectedCardFromList(cardList: List<CardObject>?) {
        _cardList.value = cardList
        // Prefers the card flagged isSelected, falls back to the first card, and selects null when
        // the list is null or empty.
        setSelectedCard(cardList?.firstOrNull { it.isSelected  } ?: (cardList?.firstOrNull()))
    }

    fun setSelectedCard(cardObject: CardObject?) {
        _selectedCard.value = cardObject
    }
    // endregion

    // region Card Information Convert
    /**
     * Builds the address list model from the billing address state
     */
    fun convertToAddressListUIModel(): AddressListUIModel {
        // Uses the billing address as currently held and the last fetched list, so it reflects
        // server data only after getAddressList has completed.
        return AddressListUIModel(
            false,
            billingAddress.value,
            null,
            channelType,
            addressList = billingAddressList
        )
    }

    /**
     * Builds the card list model with the selected card
     */
    fun convertToCardListUIModel(): CardListUIModel {
        // A missing cached list is passed as an empty list, never null.
        return CardListUIModel(selectedCard = _selectedCard.value, cardList = cardList.value
            ?: emptyList())
    }

    /**
     * Converts a saved card into payment information.
     */
    fun convertCardObjectToCardInfo(cardObject: CardObject): PaymentInformation {
        // Expiry fields default to empty strings, isSaveCard is true only when the card has a
        // non-blank token, and isSaveVisaCard comes from the current cardInfo, false when none is
        // set.
        return PaymentInformation(
            cardHolderFullName = cardObject.cardHolderFullName,
            cardNumber = cardObject.cardNumberDisplay,
            expMonth = cardObject.expMonth ?: "",
            expYear = cardObject.expYear ?: "",
            null,
            isSaveCard = !cardObject.cardToken.isNullOrBlank(),
            isSaveVisaCard = cardInfo.value?.isSaveVisaCard.orFalse(),
            cardToken = cardObject.cardToken,
            bankName = cardObject.bankName,
            bankLogo = cardObject.bankLogo,
            cardLogo = cardObject.cardLogo,
            cardNumberDisplay = cardObject.cardNumberDisplay,
            cardName = cardObject.cardName,
        )
    }

    /**
     * Builds info for a card being typed in: holder name, expiry and card name are blank, while
     * bank name, bank logo and both save flags carry over from the previous info and are null when
     * cardInfo is null.
     */
    fun convertCustomCardInfo(cardInfo: PaymentInformation?, newCardNumber: String): PaymentInformation {
        val bankName = cardInfo?.bankName
        val bankLogo = cardInfo?.bankLogo
        val isSaveCardInfo = cardInfo?.isSaveCard
        val isSaveVisaCardInfo = cardInfo?.isSaveVisaCard

        return PaymentInformation(
            cardHolderFullName = "",
            cardNumber = newCardNumber,
            expMonth = "",
            expYear = "",
            null,
            isSaveCard = isSaveCardInfo,
            isSaveVisaCard = isSaveVisaCardInfo,
            cardName = "",
            bankLogo = bankLogo,
            bankName = bankName
        )
    }

    fun onChangedAddCardMethodType(paymentCardType: Int) {
        // Cancels any pending lookup first, so its result cannot overwrite the state set below.
        cancelJob()
        selectedCardType = paymentCardType

        /*
        If the registered card view is selected, clear the current card information.
         */
        if (paymentCardType == PaymentCardType.REGISTEREDCARD.type) {
            _cardInfo.value = null
            // Re-selects from the cached list, which picks the flagged card or else the first one.
            setSelectedCardFromList(cardList.value)
        } else {
            _selectedCard.value = null
        }
    }
    // endregion

    fun setCardInfo(cardInfo: PaymentInformation?) {
        // postValue applies the value later on the main thread, so cardInfo.value read right after
        // this call may still hold the old info.
        _cardInfo.postValue(cardInfo)
    }

    // region Card Service Operations
    fun doDirectPaymentForPlus(): LiveData<Event<Resource<DoPaymentResponse?>>> {
        // The block runs only once the returned LiveData has an active observer, and each call
        // returns a new LiveData that sends its own payment request.
        return liveData {
            doPaymentItem.orderId = checkoutDetailResponse?.orderId
            doPaymentItem.paymentType = PaymentType.BANK_CREDIT_CARD.type
            // The amount is the grand total's valueInt and becomes 0 when no checkout detail has
            // been loaded.
            doPaymentItem.amount = checkoutDetailResponse?.grandTotal?.valueInt?.toLong() ?: 0L

            when (val result = paymentPazaramaPlusRepository.doDirectPaymentForPlus(doPaymentItem)) {
                is NetworkResult.Success -> {
                    emit(Event(Resource.Success(result.response?.data)))
                }
                is NetworkResult.Failure -> {
                    emit(Event(Resource.Error(resolveNetworkFailure(result))))
                }
            }
        }
    }
    // endregion

    // region Get Checkout Detail For Plus Subscription
    fun getCheckoutDetail() {
        viewModelScope.launch {
            // subscriptionType and plusCouponCode are read when the request is built, so the
            // screen must set them before calling.
            when (val response = paymentPazaramaPlusRepository.subscriptionCheckout(SubscriptionCheckoutRequest(subscriptionType, plusCouponCode))) {
                is NetworkResult.Success -> {
                    // Stored before the event is set, so observers that read
                    // checkoutDetailResponse see the new value; a success without data stores null
                    // and still reports success.
                    checkoutDetailResponse = response.response?.data
                    _checkoutDetailEvent.value = Event(Resource.Success(checkoutDetailResponse))

                    // A missing price list still produces an update, as an empty converted list.
                    priceDetails.value = (checkoutDetailResponse?.priceDetails ?: emptyList()).convertToStyledKeyValueModel()
                }
                is NetworkResult.Failure -> {
                    _checkoutDetailEvent.value = Event(Resource.Error(resolveNetworkFailure(response)))
                }
            }
        }
    }
    // endregion

    // region Set Payment Agreement Info
    fun basketAgreement(req: BasketAgreementReq): LiveData<Event<Resource<String?>>> {
        return liveData {
            // Without a loaded checkout detail the order id is sent as an empty string, and
            // because toString is called on a nullable value, a missing basket id is sent as the
            // text "null".
            val orderId = checkoutDetailResponse?.orderId ?: ""
            val basketId = checkoutDetailResponse?.basketId.toString()
            when (val result = paymentPazaramaPlusRepository.basketAgreement(req, channelType, orderId, basketId)) {
                is NetworkResult.Success -> {
                    emit(Event(Resource.Success(result.response?.data)))
                }
                is NetworkResult.Failure -> {
                    emit(Event(Resource.Error(resolveNetworkFailure(result))))
                }
            }
        }
    }
    // endregion

    // region Address List Operations
    /**
     * Getting address list from the server
     */
    fun getAddressList() {
        // A call made while a request is running is ignored, not queued.
        if (jobAddressList != null) {
            return
        }

        jobAddressList = viewModelScope.launch {
            when (val result = paymentPazaramaPlusRepository.getAddressList()) {
                is NetworkResult.Success -> {
                    _addressListEvent.postValue(Event(Resource.Success(result.response?.data)))

                    val addressList = result.response?.data
                    // Asks the screen to go to address creation when the server returned no
                    // addresses; the failure branch below does the same.
                    navigateToAddAddress.value = Event(
                        addressList.isNullOrEmpty(),
                        forceTrigger = true
                    )

                    addressList?.let {
                        billingAddressList = it

                        // The default address becomes the basket's billing address.
                        val defaultAddress = addressList.firstOrNull { it.isDefaultAddress == true }
                        // With no default address this call returns without a request, so the
                        // billing address is cleared just below.
                        updateBasketAddress(billingAddressObj = defaultAddress)

                        if (defaultAddress == null) {
                            billingAddress.value = null
                        }
                    }

                    jobAddressList = null
                }
                is NetworkResult.Failure -> {
                    navigateToAddAddress.value =
                        Event(true, forceTrigger = true)
                    _addressListEvent.postValue(
                        Event(
                            Resource.Error(resolveNetworkFailure(result)),
                            forceTrigger = true
                        )
                    )
                    jobAddressList = null
                }
            }
        }


    }

    /**
     * Updating the default address in the address list and
     * updating the basket address
     */
    fun changeDefaultAddress(addressObj: AddressObj?) {

        if (addressObj == null) return

        viewModelScope.launch {
            // Sends a copy marked as default, so the caller's object is not changed; on success
            // the basket address is updated and the checkout detail is refetched, while a failure
            // changes nothing and reports nothing.
            when (paymentPazaramaPlusRepository.updateDefaultAddress(addressObj.copy(isDefaultAddress = true))) {
                is NetworkResult.Success -> {
                    //UPDATE BASKET ADDRESS AND PAYMENT DETAILS.
                    updateBasketAddress(addressObj, true)
                }
                is NetworkResult.Failure -> {}
            }
        }


    }
    // endregion

    // region CMS Operations
    /**
     * Loads CMS content by name
     */
    fun getCmsData(contentName: String?) {
        viewModelScope.launch {
            // The channel code comes from the container's app type as text and is parsed to an Int
            // for the request.
            val channelCode: Int = PazaramaContainer.appType.channelCode().toInt()
            when (val result = paymentPazaramaPlusRepository.getCmsData(contentName, channelCode)) {
                is NetworkResult.Success -> {
                    // A success with a null response emits nothing, while a response whose data is
                    // null is still emitted as a success.
                    result.response?.let { _cmsEvent.value = Event(Resource.Success(it.data)) }
                }
                is NetworkResult.Failure -> {
                    _cmsEvent.value =
                        Event(
                            Resource.Error(resolveNetworkFailure(result)),
                            forceTrigger = true
                        )
                }
            }
        }
    }
    // endregion
}
