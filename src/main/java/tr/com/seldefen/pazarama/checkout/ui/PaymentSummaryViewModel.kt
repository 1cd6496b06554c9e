/*
 * Runs a checkout summary screen. It loads the checkout detail, addresses, cards, basket and
 * agreements through the repositories and publishes them as LiveData, StateFlow and SharedFlow
 * values for the screen to observe. The channelType field picks most paths: MARKET and LOTTERY
 * read a prepared tempCheckOutDetailResponse instead of fetching, and MARKET, LOTTERY and
 * PAY_IN_VEHICLE skip the basket fetch. Payment data builds up in doPaymentItem through
 * checkout-detail, installment and card updates, and doDirectPayment copies the remaining
 * ViewModel fields into it just before sending. Purchase outcomes go to the tag manager for the
 * PAZARAMA and MARKET channels, and 3D payments reach the host through threeDPayment.
 */
package tr.com.seldefen.pazarama.checkout.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.model.PurchaseEventData
import tr.com.seldefen.pazarama.checkout.components.market.DeliveryPreferencesState
import tr.com.seldefen.pazarama.checkout.data.PaymentResultArgs
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.convertPriceStringToDouble
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.model.PointType
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.GetMarketAggrementRequest
import tr.com.seldefen.pazarama.network.request.MarketCreateOrderRequest
import tr.com.seldefen.pazarama.network.request.UpdateSlotRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.BasketSellerItem
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.GiftPointResponse
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.ParametersResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PaymentPriceDetails
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.UserIsbankCardResponse
import tr.com.seldefen.pazarama.network.response.ZIPInstallmentResponse
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.repository.MarketPaymentRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Screen state lives in public mutable fields that the screen reads and writes directly, next to
 * observable holders. Many getters and analytics builders read checkoutDetailResponse, so until
 * getCheckoutDetail fills it they produce null values.
 */
class PaymentSummaryViewModel(
    private val repository: PaymentSummaryRepository,
    private val addressRepository: AddressRepository,
    private val cardRepository: CardRepository,
    private val basketRepository: BasketRepository,
    private val marketPaymentRepository: MarketPaymentRepository
) : ViewModel() {
    // region variable
    var checkoutDetailResponse: CheckoutDetailResponse? = null
    var selectedDeliveryAddress: AddressObj? = null
    var selectedBillAddress: AddressObj? = null
    /**
     * Only consulted by isAddressValid when both addresses are required. In that case true lets a
     * delivery address alone pass.
     */
    var useDeliveryAddressAsBillAddress: Boolean = false
    var isAgreementChecked = false
    var isKvkkAgreementChecked = false
    /**
     * Null means no method chosen yet. applyPaymentTypeSpecifics, isPaymentMethodSelected and
     * prepareDirectPaymentRequest branch on it, and currentSelectedPaymentType maps null to NONE.
     */
    var selectedPaymentType: Int? = null
    var isPaymentFinished = false
    var isHasoUsable: Boolean = false
    var isHasoDisable: Boolean = false
    var cardInfoForError: PaymentInformation? = null
    var isPreAuth: Boolean? = null
    /**
     * Sent with the checkout detail, basket agreement and payment requests. For LOTTERY the
     * payment request uses the basket id instead.
     */
    var orderId = ""
    var companyType: Int? = null
    var stationName: String? = null
    var transactionId: String? = null
    /**
     * Selects the branch taken by getCheckoutDetail, fetchBasketList, getAddressList and the
     * purchase analytics, so set it before fetchCheckoutDetail.
     */
    var channelType = CheckoutChannel.PAZARAMA.type
    var dealerCode: String? = null
    var runPointCampaigns = false
    var isUsePostpone = false
    var isZipPage = false
    /**
     * Its three ids are copied into the payment information when the ZIP payment type is selected.
     */
    var zipResponseData: ZIPInstallmentResponse? = null
    var verticalType: AnalyticsVerticalType = AnalyticsVerticalType.MarketPlace
    var cardType : Int? = null
    private val _checkoutDetailLive = MutableLiveData<Event<Resource<CheckoutDetailResponse?>>>()
    val checkoutDetailLive: LiveData<Event<Resource<CheckoutDetailResponse?>>>
        get() = _checkoutDetailLive
    private val _giftPointsLive = MutableLiveData<Event<Resource<GiftPointResponse?>>>()
    val giftPointsLive: LiveData<Event<Resource<GiftPointResponse?>>>
        get() = _giftPointsLive

    val navigateToAddAddress: MutableLiveData<Boolean> = MutableLiveData()
    var canNavigateToAddAddress = true
    var isOutOfQuotaBottomSheetShowable: Boolean = true
    val basketList: MutableLiveData<List<BasketSellerItem>> = MutableLiveData()
    var addressListLive: MutableLiveData<List<AddressObj>> = MutableLiveData()
    var cardListLive: MutableLiveData<List<CardObject>> = MutableLiveData()
    val priceDetails = MutableLiveData<List<List<StyledTextKeyValueModel>>>()
    val totalPriceWhenInstallmentSelected = MutableLiveData<PzPrice>()
    val updateBasketPriceOnNewSlot = MutableLiveData<PzPrice>()

    /**
     * The payment request built up over the screen's life. getCheckoutDetail and
     * onSelectedInstallmentItem set amount, onUpdateCardInfo sets card and point fields, and
     * prepareDirectPaymentRequest fills the rest just before doDirectPayment sends it.
     */
    var doPaymentItem = DoPaymentRequest()
    var is3DPayment: Boolean = false
    var isCommunicationAgreementChecked = false
    /**
     * Filled by getCommunicationAgreement and sent by approveCommunicationAgreement, so the first
     * must succeed before the second means anything.
     */
    private var communicationAgreementId: String = ""

    /**
     * A var because emptyPaymentResult swaps in a new instance. Observers must re-attach after
     * that call.
     */
    var paymentResult = MutableLiveData<Event<PaymentResultArgs>>()
    private val _threeDPayment = MutableSharedFlow<PaymentResultArgs>()
    /** Payments that the bank confirms on its 3D page; the summary's host shows the page. */
    val threeDPayment = _threeDPayment.asSharedFlow()
    var paymentResultGetPOB = MutableLiveData<Event<DirectPaymentData?>>()
    var addCardButtonCallback: () -> Boolean = { true }
    /**
     * Sent as the payment's order type. prepareDirectPaymentRequest overwrites it with MARKET's
     * type for the market channel and leaves it as is otherwise.
     */
    var orderType: Int = 1
    var parameterResponse: ParametersResponse? = null

    /**
     * Market delivery preferences. Replaced whole by setMarketDeliveryPreferences, or only the
     * slot by updateMarketPrefSlot and a successful updateSlotInfo.
     */
    private val _marketPreferences = MutableStateFlow(DeliveryPreferencesState())
    var marketPreferences = _marketPreferences.asStateFlow()

    var showCampaignTimeOutSheet = MutableLiveData(false)
    var isOpenPointToggle = false

    var lotteryPaymentBundle = arrayListOf<GTMModel>()

    /**
     * Must be assigned before getCheckoutDetail for LOTTERY and MARKET, which take it as the
     * checkout detail instead of calling the service.
     */
    var tempCheckOutDetailResponse :CheckoutDetailResponse? = null

    var confirmButtonCallback: () -> Unit = {}

    var goToPaymentButtonEnableEvent = MutableLiveData<Boolean>(null)

    var finishThreeDEvent = MutableLiveData(false)

    private val _isDeliverPointSelected = MutableLiveData(false)

    val agreementViewEvent = MutableLiveData<Boolean>()

    var kvkkAgreement :UserIsbankCardResponse? = null

    var giftPoint: GiftPointResponse? = null

    var isPagerInitialized: Boolean = false

    var loadVisible = false

    var pluxeeOtp: String? = null

    var pluxeePhoneNumber: String? = null

    var pluxeeValidInputCallBack: () -> Boolean = { false }

    var countDownTimer: CountDownTimerLiveData? = null

    var finishThreeDCountDownTimer: CountDownTimerLiveData? = null
    // endregion

    // region api
    fun agreementItems(id: String) = liveData {
        emit(Event(Resource.Loading))
        val result = repository.agreementItems(id)
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }

    /**
     * MARKET addresses come from the market endpoint. Both paths publish results the same way and
     * post nothing on failure.
     */
    fun getAddressList() {
        if (channelType == CheckoutChannel.MARKET.type) {
            getMarketAddressList()
            return
        }
        viewModelScope.launch {
            val result = addressRepository.getAddressList()
            if (result is NetworkResult.Success) {
                // True when the data is null or empty. addressListLive is only replaced when the
                // data is non-null, so an empty list is still posted.
                navigateToAddAddress.value = result.response?.data.isNullOrEmpty()
                result.response?.data?.let {
                    addressListLive.value = it
                }
            }
        }
    }

    private fun getMarketAddressList() {
        viewModelScope.launch {
            val result = marketPaymentRepository.getMarketAddresses(1)
            if (result is NetworkResult.Success) {
                navigateToAddAddress.value = result.response?.data.isNullOrEmpty()
                result.response?.data?.let {
                    addressListLive.value = it
                }
            }
        }
    }

    /**
     * Sends the single id stored by getCommunicationAgreement. The returned Job lets a caller wait
     * for or cancel the call, and the result is not inspected.
     */
    fun approveCommunicationAgreement() = viewModelScope.launch {
        repository.approveCommunicationAgreement(
            CommunicationAgreementRequest(agreementIdList = listOf(communicationAgreementId))
        )
    }

    /**
     * Sends the whole id list from kvkkAgreement, which must have been loaded first.
     */
    fun approveKvkkAgreement() = viewModelScope.launch {
        repository.approveCommunicationAgreement(
            CommunicationAgreementRequest(agreementIdList = kvkkAgreement?.agreementIdList)
        )
    }

    /**
     * The request carries the current channel, orderId and the loaded checkout's basket id beside
     * the caller's body.
     */
    fun basketAgreement(req: BasketAgreementReq) = liveData {
        emit(Event(Resource.Loading))
        val result = repository.basketAgreement(req, channelType, orderId, checkoutDetailResponse?.basketId.toString())
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }

    fun checkCommunicationAgreement(checked: Boolean) {
        isCommunicationAgreementChecked = checked
    }

    /**
     * No Loading is emitted here, so observers see only the final result. The same holds for
     * marketBasketAgreement and updateSlotInfo.
     */
    fun createMarketOrder(request: MarketCreateOrderRequest) = liveData {
        val result = marketPaymentRepository.createMarketOrder(request)
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error<Nothing>(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }

    fun doDirectPayment() = liveData {
        // Runs before Loading so the request reflects the ViewModel fields as they stand when the
        // LiveData starts.
        prepareDirectPaymentRequest()
        emit(Event(Resource.Loading))
        val result =
            repository.doDirectPayment(doPaymentItem, orderType = orderType, channelType = channelType)
        // Besides mapping the result, this logs the purchase outcome to analytics.
        val event = handleDirectPaymentResult(result)
        emit(event)
    }

    /**
     * Replacing the holder drops every observer of the old instance. Clearing the checkout detail
     * forces later getters to start from null.
     */
    fun emptyPaymentResult() {
        paymentResult = MutableLiveData()
        checkoutDetailResponse = null
    }

    /**
     * The checkout and basket fetches run asynchronously on the network paths.
     * setPaymentParameters reads local data and finishes at once.
     */
    fun fetchCheckoutDetail() {
        getCheckoutDetail()
        fetchBasketList()
        setPaymentParameters()
    }

    fun getCheckoutDetail() {
        if (channelType == CheckoutChannel.LOTTERY.type) {
            // Lottery publishes the prepared response as is: no Loading state, price details or
            // payment amount.
            _checkoutDetailLive.value = Event(Resource.Success(tempCheckOutDetailResponse))
            checkoutDetailResponse = tempCheckOutDetailResponse
        } else if (channelType == CheckoutChannel.MARKET.type) {
            checkoutDetailResponse = tempCheckOutDetailResponse
            _checkoutDetailLive.value = Event(Resource.Success(checkoutDetailResponse))

            // Only the displayed total is set here. doPaymentItem.amount and priceDetails keep
            // whatever values they already had.
            totalPriceWhenInstallmentSelected.value = checkoutDetailResponse?.grandTotal
        } else {
            viewModelScope.launch {
                _checkoutDetailLive.value = Event(Resource.Loading)
                // Other channels, PAY_IN_VEHICLE among them, fetch with the current orderId,
                // companyType and transactionId.
                val result = repository.checkoutDetail(channelType, orderId, companyType, transactionId)
                if (result is NetworkResult.Failure) {
                    _checkoutDetailLive.value = Event(Resource.Error(result.resolveNetworkFailure()))
                } else {
                    checkoutDetailResponse =
                        (result as NetworkResult.Success).response?.data

                    // Uses the total's integer value, or 0L when missing.
                    // onSelectedInstallmentItem overwrites it later when an installment is picked.
                    doPaymentItem.amount =
                        checkoutDetailResponse?.grandTotal?.valueInt ?: 0L

                    totalPriceWhenInstallmentSelected.value = checkoutDetailResponse?.grandTotal
                    _checkoutDetailLive.value = Event(Resource.Success(checkoutDetailResponse))
                    priceDetails.value = convertToStyledKeyValueModel(
                        checkoutDetailResponse?.priceDetails ?: emptyList()
                    )
                }
            }
        }
    }

    /**
     * Only the first agreement in the response is kept and published. With none, the stored id
     * becomes empty and Success carries null.
     */
    fun getCommunicationAgreement() = liveData {
        emit(Event(Resource.Loading))
        val result = repository.getCommunicationAgreement()
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    val agreement = result.response?.data?.firstOrNull()
                    communicationAgreementId = agreement?.agreement?.id.orEmpty()
                    Event(Resource.Success(agreement))
                }
            }
        )
    }

    /**
     * A failure posts an empty list, so observers always get a value and never wait on a failed
     * call.
     */
    fun getCardList() {
        viewModelScope.launch {
            val result = cardRepository.getCardList()
            if (result is NetworkResult.Success) {
                cardListLive.value =
                    result.response?.data?.cardList.orEmpty()
            } else if (result is NetworkResult.Failure) {
                cardListLive.value = emptyList()
            }
        }
    }

    fun getGuestAgreement() = liveData {
        emit(Event(Resource.Loading))
        val result = repository.getGuestAgreement()
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }

    fun marketBasketAgreement(req: GetMarketAggrementRequest) = liveData {
        val result = marketPaymentRepository.marketBasketAgreement(req)
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error<Nothing>(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }

    /**
     * Fire and forget: the selection result is ignored and nothing is published.
     */
    fun setCardAsDefault(cardToken: String?) {
        viewModelScope.launch {
            cardRepository.selectCard(cardToken)
        }
    }

    /**
     * Changes the slot locally without telling the server. updateSlotInfo is the path that also
     * updates it remotely.
     */
    fun updateMarketPrefSlot(slot: DeliverySlot) {
        _marketPreferences.value = marketPreferences.value.copy(deliverySlot = slot)
    }

    /**
     * Pairs the slot's branch and slot ids with the loaded checkout's delivery address id.
     */
    fun updateSlotInfo(slot: DeliverySlot) = liveData {
        val req = UpdateSlotRequest(
            slot.branchId,
            checkoutDetailResponse?.deliveryAddressId,
            slot.slotId
        )
        val result = marketPaymentRepository.updateSlot(req)
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error<Nothing>(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    // The slot is stored only after the server accepts it. A failure keeps the
                    // previous slot.
                    _marketPreferences.value = marketPreferences.value.copy(deliverySlot = slot)
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }
    // endregion

    //region get data
    val cardInfo: PaymentInformation?
        get() = doPaymentItem.paymentInformation

    val currentSelectedPaymentType: Int
        get() = selectedPaymentType ?: PaymentType.NONE.type

    /**
     * The plate has its whitespace removed, so a formatted "34 AB 12" is sent as "34AB12". All
     * three fuel models read the loaded checkout detail.
     */
    fun getFuelFailModel(errorMessage: String?, messageCode: String?): GTMModel {
        return GTMModel(
            event = "fuel_checkout_failed",
            errorMessage = errorMessage,
            errorTitle = messageCode,
            plate = checkoutDetailResponse?.formattedPlate?.text?.filterNot { it.isWhitespace() },
            stationName = checkoutDetailResponse?.gasStationInfo?.station?.companyName?.text
        )
    }

    fun getFuelOkModel(): GTMModel {
        return GTMModel(
            event = "fuel_checkout_completed",
            currency = "TRY",
            stationName = checkoutDetailResponse?.gasStationInfo?.station?.companyName?.text,
            price = checkoutDetailResponse?.grandTotal?.value,
            plate = checkoutDetailResponse?.formattedPlate?.text?.filterNot { it.isWhitespace() },
            transactionId = checkoutDetailResponse?.gasStationInfo?.transactionId,
        )
    }

    fun getFuelingStartedEventModel(): GTMModel {
        return GTMModel(
            event = "fuel_started",
            plate = checkoutDetailResponse?.formattedPlate?.text?.filterNot { it.isWhitespace() },
            stationName = checkoutDetailResponse?.gasStationInfo?.station?.companyName?.text
        )
    }

    /**
     * The lottery models send the basket id as the ticket number, the same id
     * prepareDirectPaymentRequest uses as the lottery orderId.
     */
    fun getPaymentFailGtmModelForLottery(error : String): GTMModel {
        return GTMModel(
            event = "purchase_failed",
            ticketNumber = checkoutDetailResponse?.basketId,
            subJourney = "SuperCekilis",
            value = checkoutDetailResponse?.grandTotal?.value,
            errorMessage = error
        )
    }

    /**
     * The bundle list is passed as it stands at call time, so fill lotteryPaymentBundle before
     * building this model.
     */
    fun getPaymentSuccessGtmModelForLottery(): GTMModel {
        return GTMModel(
            event = "purchase",
            ticketNumber = checkoutDetailResponse?.basketId,
            subJourney = "SuperCekilis",
            value = checkoutDetailResponse?.grandTotal?.value,
            currency = "TRY",
            lotteryPaymentBundle = lotteryPaymentBundle
        )
    }

    /**
     * Reads the posted address list with a non-null assertion, so it may only be read after
     * getAddressList, getMarketAddressList or newAddressAdded has posted a value.
     */
    val shouldGetLocation: Boolean
        get() = addressListLive.value!!.isEmpty()

    fun getTotalPrice(): PzPrice? = checkoutDetailResponse?.grandTotal

    /**
     * Example: delivery required, billing required and useDeliveryAddressAsBillAddress true needs
     * only selectedDeliveryAddress. With the flag false, both addresses must be set. When only
     * billing is required, the flag is ignored.
     */
    fun isAddressValid(): Boolean {
        val isDeliveryRequired = checkoutDetailResponse?.deliveryAddressRequired.orFalse()
        val isBillingRequired = checkoutDetailResponse?.billingAddressRequired.orFalse()

        return when {
            !isDeliveryRequired && !isBillingRequired -> true
            isDeliveryRequired && !isBillingRequired ->
                selectedDeliveryAddress != null
            !isDeliveryRequired && isBillingRequired ->
                selectedBillAddress != null
            isDeliveryRequired && useDeliveryAddressAsBillAddress ->
                selectedDeliveryAddress != null
            else ->
                selectedDeliveryAddress != null && selectedBillAddress != null // Both are required and no shortcut
        }
    }

    /**
     * The main agreement flag plus every insurance confirmation in the checkout detail must be
     * checked.
     */
    val isAllRequiredAgreementsChecked: Boolean
        get() = isAgreementChecked && isInsuranceConfirmationsChecked()

    val isDeliveryPointSelected: LiveData<Boolean>
        get() = _isDeliverPointSelected

    val isPaymentMethodSelected: Boolean
        get() = when {
            // Only a bank credit card can fail this check: it fails when the card token is null or
            // blank and paymentInformation does not pass isNotNull. Every other type, including
            // none, counts as selected.
            selectedPaymentType == PaymentType.BANK_CREDIT_CARD.type &&
                    doPaymentItem.paymentInformation?.cardToken.isNullOrBlank() && !doPaymentItem.paymentInformation.isNotNull() -> {
                false
            }
            else -> {
                true
            }
        }

    /**
     * Channels whose basket is not fetched by fetchBasketList.
     */
    fun noReloadFromService(channelType: Int) = channelType == CheckoutChannel.MARKET.type ||
            channelType == CheckoutChannel.LOTTERY.type ||
            channelType == CheckoutChannel.PAY_IN_VEHICLE.type
    // endregion

    // region private func
    private fun applyPaymentTypeSpecifics(request: DoPaymentRequest) {
        // Runs last in prepareDirectPaymentRequest. For ZIP and PLUXEE it replaces any
        // paymentInformation that onUpdateCardInfo stored, and other types keep what was stored.
        when(selectedPaymentType) {
            PaymentType.ZIP.type -> {
                // The card fields are empty strings, and the ZIP ids come from zipResponseData,
                // which is null if it was never loaded.
                request.paymentInformation = PaymentInformation(
                    cardNumber = "",
                    cardToken = "",
                    id = zipResponseData?.id,
                    extendedCheckoutId = zipResponseData?.extendedCheckoutId,
                    extendedCheckoutInvoiceId = zipResponseData?.extendedCheckoutInvoiceId,
                )
            }
            PaymentType.PLUXEE.type -> {
                // Uses pluxeePhoneNumber and pluxeeOtp as they stand at payment time, so the OTP
                // must be entered before doDirectPayment.
                request.paymentInformation = PaymentInformation(
                    cardNumber = "",
                    cardToken = "",
                    phoneNumber = pluxeePhoneNumber, // phone number in payment information for Pluxee
                    otp = pluxeeOtp // otp in payment information for Pluxee
                )
            }
            PaymentType.GIFT_POINT.type -> {
                if (giftPoint.isNotNull()) {
                    request.apply {
                        // Spends the whole amount as points, replacing any point amount set by
                        // onUpdateCardInfo. The Long amount is narrowed with toInt, which keeps
                        // only the low 32 bits. Nothing changes when giftPoint was never loaded.
                        pointAmount = request.amount.toInt()
                        pointType = PointType.POINT.type
                    }
                }
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * A failure logs purchase_failed with the service message and keeps the message code in the
     * error. A success logs the purchase only when the response has directPaymentData.
     */
    private fun handleDirectPaymentResult(result: NetworkResult<PazaramaResponse<DoPaymentResponse>>): Event<Resource<DoPaymentResponse?>> {
        return when (result) {
            is NetworkResult.Failure -> {
                sendPurchaseFailedEvent(result.response?.message, checkoutDetailResponse)
                Event(Resource.Error(result.resolveNetworkFailure(), messageCode = result.response?.messageCode))
            }
            is NetworkResult.Success -> {
                sendPurchaseSuccessfulEvent(result.response?.data?.directPaymentData)
                Event(Resource.Success(result.response?.data))
            }
        }
    }

    /**
     * A missing confirmation list counts as confirmed, and an empty list passes too because all on
     * an empty list is true.
     */
    private fun isInsuranceConfirmationsChecked(): Boolean {
        return checkoutDetailResponse?.confirmationInsuranceText?.all { it.isChecked } ?: true
    }

    private fun prepareDirectPaymentRequest() {
        doPaymentItem.apply {
            // Lottery payments use the basket id as the order id, or an empty string when no
            // checkout detail is loaded.
            orderId =
                if (this@PaymentSummaryViewModel.channelType == CheckoutChannel.LOTTERY.type) checkoutDetailResponse?.basketId.orEmpty()
                    else this@PaymentSummaryViewModel.orderId
            // The ViewModel qualifier is needed because inside apply these unqualified names
            // resolve to doPaymentItem's own properties, which would assign each field to itself.
            companyType = this@PaymentSummaryViewModel.companyType
            transactionId = this@PaymentSummaryViewModel.transactionId
            isPreAuth = this@PaymentSummaryViewModel.isPreAuth
            dealerCode = this@PaymentSummaryViewModel.dealerCode
            runPointCampaigns = this@PaymentSummaryViewModel.runPointCampaigns
            // Postponement is requested only for HASO with isUsePostpone set. Any other type
            // clears it.
            postponeEnable =
                selectedPaymentType == PaymentType.HASO.type && isUsePostpone
        }
        orderType = if (channelType == CheckoutChannel.MARKET.type) CheckoutChannel.MARKET.type else orderType

        applyPaymentTypeSpecifics(doPaymentItem)
    }

    /**
     * Scans the app parameters for the IsPointToggle key. If several entries match, the last one
     * wins. The toggle opens only for the value "1". A null parameter list leaves both fields
     * unchanged.
     */
    private fun setPaymentParameters() {
        val result = PzDataManager.appParametersData
        result?.forEach { item ->
            if (item.key == "IsPointToggle") {
                parameterResponse = item
                isOpenPointToggle = item.value == "1"
            }
        }
    }


    /**
     * Replaces the whole list with the single new address rather than appending it.
     */
    fun  newAddressAdded(result: AddressObj) {
        addressListLive.value = listOf(result)
    }

    /**
     * A null item resets to one installment and the checkout grand total. Picking an item with
     * basketTotalAmount 105.00 shows that total and also sends its integer value as the amount, so
     * fetchGiftPoint afterwards uses the new amount.
     */
    fun onSelectedInstallmentItem(installmentItem: InstallmentItem?) {
        doPaymentItem.installmentCount = installmentItem?.installmentCount ?: 1

        val displayedTotal = installmentItem?.basketTotalAmount ?: checkoutDetailResponse?.grandTotal
        totalPriceWhenInstallmentSelected.value = displayedTotal
        doPaymentItem.amount = displayedTotal?.valueInt ?: 0L
    }

    /**
     * Replaces the card data, bank name and point type in one step. Points beyond hundredths are
     * cut by toInt, so 12.345 is stored as 1234.
     */
    fun onUpdateCardInfo(cardInfo: PaymentInformation?, pointType: Int, point: Double? = null) {
        doPaymentItem.apply {
            paymentInformation?.cardToken = cardInfo?.cardToken
            paymentInformation = cardInfo
            // Points arrive as a decimal and are stored in hundredths: 12.5 becomes 1250. A null
            // point gives 0.
            pointAmount = point?.toBigDecimal()?.movePointRight(2)?.toInt() ?: 0
            bankName = cardInfo?.bankName
            this.pointType = pointType
        }
    }

    /**
     * Confirms a payment result for the current channel and publishes the direct payment data,
     * with Loading first.
     */
    fun paymentResult(req: PaymentResultRequest) : LiveData<Event<Resource<DirectPaymentData?>>> = liveData {
        emit(Event(Resource.Loading))
        val result = repository.paymentResult(req, channelType)
        emit(
            when (result) {
                is NetworkResult.Failure -> {
                    Event(Resource.Error(result.resolveNetworkFailure()))
                }
                is NetworkResult.Success -> {
                    Event(Resource.Success(result.response?.data))
                }
            }
        )
    }

    /**
     * Logs only for PAZARAMA and MARKET and does nothing for other channels. The seller with the
     * highest product total is sent as the affiliation, and the bag fee is always null.
     */
    fun sendPurchaseFailedEvent(error: String?, response: CheckoutDetailResponse?) {
        if (channelType == CheckoutChannel.PAZARAMA.type || channelType == CheckoutChannel.MARKET.type) {
            GoogleFirebaseTagManager.getInstance().let {
                it.logPurchaseFailed(
                    error = error,
                    affiliation = getSellerNameWithHighestValue(),
                    value = response?.grandTotal?.value,
                    shipping = response?.paymentResultPriceDetail?.deliveryTotal?.value,
                    tax = response?.totalVatAmount?.value,
                    verticalType = verticalType,
                    bagFee = null
                )
            }
        }
    }

    /**
     * Nothing is logged when directPaymentData is null. The shipping price string goes through
     * convertPriceStringToDouble, while the tax comes from the loaded checkout detail.
     */
    fun sendPurchaseSuccessfulEvent(directPaymentData: DirectPaymentData?) {
        if (channelType == CheckoutChannel.PAZARAMA.type || channelType == CheckoutChannel.MARKET.type) {
            directPaymentData?.let {
                GoogleFirebaseTagManager.getInstance().let { manager ->
                    manager.logPurchaseEvent(
                        event = PurchaseEventData(
                            orderNumber = it.orderNumber,
                            transactionId = transactionId,
                            affiliation = getSellerNameWithHighestValue(),
                            value = it.totalAmount?.value,
                            shipping = convertPriceStringToDouble(it.customerDeliveryAmount?.value),
                            tax = checkoutDetailResponse?.totalVatAmount?.value,
                            plusDiscountTotal = it.plusDiscountTotal,
                            verticalType = verticalType
                        )
                    )
                }
            }
        }
    }

    /**
     * Each call starts a new timer and a new collection in viewModelScope. The event becomes true
     * once the timer's current value equals 0L.
     */
    fun setFinishThreeDTimer(timeOutSeconds: Int) {
        finishThreeDCountDownTimer = CountDownTimerLiveData(timeOutSeconds.toLong())
        finishThreeDCountDownTimer?.asFlow()?.onEach {
            finishThreeDEvent.value = finishThreeDCountDownTimer?.value == 0L
        }?.launchIn(viewModelScope)
    }

    fun setDeliveryPointSelectedStatus(isSelected: Boolean) {
        _isDeliverPointSelected.value = isSelected
    }

    /**
     * Replaces the whole preference state, unlike updateMarketPrefSlot, which copies it with only
     * a new slot.
     */
    fun setMarketDeliveryPreferences(preferencesState: DeliveryPreferencesState) {
        _marketPreferences.value = preferencesState
    }

    /**
     * threeDPayment has no replay, so emit waits until every current collector has taken the args.
     * The args are dropped when nothing is collecting, so the host must collect before this is
     * called.
     */
    suspend fun startThreeDPayment(args: PaymentResultArgs) {
        is3DPayment = true
        _threeDPayment.emit(args)
    }

    /**
     * Marks the payment as finished before publishing, so an observer reacting to the event
     * already sees isPaymentFinished true.
     */
    fun showPaymentResult(args: PaymentResultArgs) {
        isPaymentFinished = true
        paymentResult.value = Event(args)
    }

    /**
     * Works like setFinishThreeDTimer but drives showCampaignTimeOutSheet: the sheet flag turns
     * true when the campaign timer's value equals 0L.
     */
    fun startCampaignTimer(timeOutSeconds: Int) {
        countDownTimer = CountDownTimerLiveData(timeOutSeconds.toLong())
        countDownTimer?.asFlow()?.onEach {
            showCampaignTimeOutSheet.value = countDownTimer?.value == 0L
        }?.launchIn(viewModelScope)
    }

    /**
     * Lets a caller replace the shown price rows without refetching, for example after a price
     * change returned elsewhere.
     */
    fun updatePrices(prices: List<List<PaymentPriceDetails>>) {
        priceDetails.value = convertToStyledKeyValueModel(prices)
    }


    /**
     * Publishes the sellers of the fetched basket, or an empty list when the basket has none. A
     * failure or null data leaves basketList unchanged.
     */
    private fun fetchBasketList() {
        if (noReloadFromService(channelType)) return
        viewModelScope.launch {
            val result = basketRepository.getDetails()
            if (result is NetworkResult.Success) {
                result.response?.data?.let {
                    basketList.value = it.sellerItems ?: emptyList()
                }
            }
        }
    }

    /**
     * Sends the current payment amount narrowed to Int, so the amount must be set first. The
     * MARKET and LOTTERY branches of getCheckoutDetail do not set it.
     */
    fun fetchGiftPoint() {
        viewModelScope.launch {
            _giftPointsLive.value = Event(Resource.Loading)
            val result = repository.getGiftPoint(
                flag = true,
                totalAmount = doPaymentItem.amount.toInt()
            )

            if (result is NetworkResult.Failure) {
                _giftPointsLive.value = Event(Resource.Error(result.resolveNetworkFailure()))
            } else {
                val response = (result as NetworkResult.Success).response
                _giftPointsLive.value = Event(Resource.Success(response?.data))
            }
        }
    }

    /**
     * Returns null when basketList has no value or is empty, and sellers without a price count as
     * zero. For the channels fetchBasketList skips, the affiliation stays null unless basketList
     * holds a value.
     */
    private fun getSellerNameWithHighestValue(): String? {
        return basketList.value?.maxByOrNull { it.totalProductPrice?.value.orZero() }?.seller?.name
    }
}
