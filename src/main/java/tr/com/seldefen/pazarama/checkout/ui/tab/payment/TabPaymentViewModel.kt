/*
 * Backs the checkout payment tab by tracking the chosen payment type, the card (a saved card or
 * typed details), the point amount, the installment options and the delivery and billing
 * addresses. Card selection and typed card details both lead to fetchInstallmentList, whose first
 * item is selected at once through selectInstallment. Point usage goes through
 * fetchInstallmentWhenPointUsed instead. Network calls run in viewModelScope and report back
 * through Event-wrapped Resource LiveData, with Loading, Error and Success states. The Job fields
 * either cancel an older request or skip a new one, and channelType picks the lottery, market or
 * pay-in-vehicle branches of the address and installment flows.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsPaymentType
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepository
import tr.com.seldefen.pazarama.checkout.ui.models.AddressListUIModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotZero
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.length
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.removeSpaces
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.InstallmentTypes
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.model.PointType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CardInfoForPoint
import tr.com.seldefen.pazarama.network.request.CardPointRequest
import tr.com.seldefen.pazarama.network.request.CustomerAndInstallmentRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointBillingAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SaveDeliveryPointRequest
import tr.com.seldefen.pazarama.network.request.SaveLotteryAddressRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.ExtraInfo
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.InstallmentListWithPointResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PaymentTypes
import tr.com.seldefen.pazarama.network.response.PegasusUserCheckResponse
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.network.response.UserIsbankCardResponse
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Coroutines start in viewModelScope, so they are cancelled when the ViewModel is cleared. Because
 * it uses the main dispatcher, setting .value inside those coroutines is allowed, as is postValue.
 */
class TabPaymentViewModel(
    private val cardRepository: CardRepository,
    private val paymentSummaryRepository: PaymentSummaryRepository,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val addressRepository: AddressRepository,
) : ViewModel() {
    /**
     * Set only by selectInstallment; each is -1 when the matching item is not in
     * installmentListForAdapter.
     */
    var oldItemPosition = 0
    var newItemPosition = 0

    /**
     * When true, setAddresses copies the delivery address into billing instead of looking up
     * billingAddressId.
     */
    var isOnyBillingAddressRequired = false
    /**
     * Passed through to every installment request made by the card-selection and point flows.
     */
    var runPointCampaigns = false
    var paymentAddressViewFirstInit = true

    private val _cardList = MutableLiveData<List<CardObject>?>()
    val cardList: LiveData<List<CardObject>?> = _cardList

    private val _selectedCard = MutableLiveData<CardObject?>()
    val selectedCard: LiveData<CardObject?> = _selectedCard

    private val _cardInfo = MutableLiveData<PaymentInformation?>()
    val cardInfo: LiveData<PaymentInformation?> = _cardInfo

    private val _selectedInstallmentItem = MutableLiveData<InstallmentItem?>()
    val selectedInstallmentItem: LiveData<InstallmentItem?> = _selectedInstallmentItem

    /**
     * Starts as BANK_CREDIT_CARD, so installment requests and analytics have a type before
     * onChangedPaymentType is first called.
     */
    private val _selectedPaymentType = MutableLiveData(PaymentType.BANK_CREDIT_CARD)
    val selectedPaymentType: LiveData<PaymentType> = _selectedPaymentType

    /**
     * Set to null by onChangedPaymentType, so observers can tell results were cleared apart from a
     * new result.
     */
    private val _installmentOptions = MutableLiveData<Event<Resource<InstallmentListResponse?>>?>()
    val installmentOptions: LiveData<Event<Resource<InstallmentListResponse?>>?> = _installmentOptions

    private val _installmentAfterPointUsed = MutableLiveData<Event<Resource<InstallmentListWithPointResponse?>>?>()
    val installmentAfterPointUsed: LiveData<Event<Resource<InstallmentListWithPointResponse?>>?> = _installmentAfterPointUsed

    private val _cardInformation = MutableLiveData<Event<Resource<CardInformationResponse?>>?>()
    val cardInformation: LiveData<Event<Resource<CardInformationResponse?>>?> = _cardInformation

    /**
     * Filled by fetchCardPoint; a success also stores its extraInfo, which the analytics payment
     * type reads.
     */
    private val _cardPoint = MutableLiveData<Event<Resource<CardPointResponse?>>>()
    val cardPoint: LiveData<Event<Resource<CardPointResponse?>>> = _cardPoint

    private val _pegasusUserCheck = MutableLiveData<Event<Resource<PegasusUserCheckResponse?>>>()
    val pegasusUserCheck: LiveData<Event<Resource<PegasusUserCheckResponse?>>> = _pegasusUserCheck

    private val _campaignCheck = MutableLiveData<Event<Resource<PointDiscountCampaign?>>>()
    val campaignCheck: LiveData<Event<Resource<PointDiscountCampaign?>>> = _campaignCheck

    /**
     * Declared lateinit but assigned in the init block, so it is set once construction finishes.
     */
    lateinit var lastBasketAgreementReq: BasketAgreementReq

    /**
     * Compared against PointType.POINT and PointType.MILE types when choosing the installment type
     * and the analytics label, and sent as is in CardPointRequest.
     */
    var pointType = PointType.NONE.type

    /**
     * Holds the point amount as a decimal string; getPointToInt turns it into hundredths for
     * requests.
     */
    var pointAmount = MutableLiveData<String?>()

    /**
     * Assigned in init; while it holds true, fetchInstallmentListWithSelectedCard returns without
     * a request.
     */
    @Suppress("JoinDeclarationAndAssignment")
    val isChangeViewWorking: MutableLiveData<Boolean>

    /**
     * Holds a PaymentCardType type; REGISTEREDCARD makes getExpMonth and getExpYear read from the
     * selected saved card instead of their argument.
     */
    var selectedCardType = 0

    var bankName: String = ""

    var paymentAgreementList: MutableList<AgreementTypes> = ArrayList()

    val checkoutBanners = MutableLiveData<List<String>?>()

    /**
     * Extra info from the last successful card-point response; null until then, so every point
     * value used by analytics counts as zero.
     */
    private var extraInfo: ExtraInfo? = null

    /**
     * jobInstallmentList and jobInstallmentWithPoint are cancelled before a replacement starts, so
     * only the newest result is posted. jobCardInformation and jobCheckOutBanners are also checked
     * so that a new call is skipped while the earlier one is active.
     */
    private var jobInstallmentList: Job? = null
    private var jobInstallmentWithPoint: Job? = null
    private var jobCardInformation: Job? = null
    private var jobCheckOutBanners: Job? = null

    var checkoutDetailResponse: CheckoutDetailResponse? = null

    /**
     * Assigned in the init block.
     */
    var deliveryAddress: MutableLiveData<AddressObj?>
    val billingAddress: MutableLiveData<AddressObj?> = MutableLiveData()
    var addressList = mutableListOf<AddressObj>()

    var channelType = CheckoutChannel.PAZARAMA.type
    var orderId = ""

    /**
     * Replaced on each successful installment response before an item is selected.
     * selectInstallment looks up positions in it and flips isSelected on these same item objects.
     */
    private var installmentListForAdapter: List<InstallmentItem> = emptyList()

    /**
     * A HASO installment request is left running, because it does not depend on card data; the
     * card-information and point-installment jobs are always cancelled.
     */
    private fun cancelJob() {
        jobCardInformation?.cancel()
        jobInstallmentWithPoint?.cancel()
        if (selectedPaymentType.value != PaymentType.HASO) jobInstallmentList?.cancel()
    }

    /**
     * The BIN is the first six characters of the typed card number after spaces are removed, for
     * example "4543 6012 3456" gives "454360". Without a typed number it falls back to the saved
     * card's binNumber, and to an empty string when neither exists.
     */
    fun campaignCheck() {
        viewModelScope.launch {
            val binNumber = if (!cardInfo.value?.cardNumber.isNullOrEmpty())
                cardInfo.value?.cardNumber.removeSpaces().take(6) else selectedCard.value?.binNumber.orEmpty()

            when (val response = paymentSummaryRepository.campaignCheck(binNumber)) {
                is NetworkResult.Failure -> _campaignCheck.postValue(Event(Resource.Error(response.resolveNetworkFailure()), true))
                is NetworkResult.Success -> _campaignCheck.postValue(Event(Resource.Success(response.response?.data)))
            }
        }
    }

    /**
     * Builds the analytics label from the point balances in extraInfo. When the grand total is
     * larger than the points cover, the label combines the point types with true; otherwise it
     * names the point type alone. Example: total 100 and MaxiPuan 30 with no PazaramaPuan gives
     * 100 > 30, so combine(true, MaxiPuan). With MaxiPuan 120, 100 > 120 is false, so
     * MaxiPuan.value is used.
     */
    private fun getAnalyticsPaymentTypeWithPoint(): String {
        val campaignPoint = extraInfo?.pazaramaPuan?.value.orZero()
        val maxiPoint = extraInfo?.maxiPuan?.value.orZero()
        val maxiMile = extraInfo?.maxiMil?.value.orZero()
        return when {
            pointType == PointType.POINT.type -> {
                when {
                    // A null grand total counts as 0, so 0 > sum is false and the points-only
                    // branch is taken.
                    checkoutDetailResponse?.grandTotal?.value.orZero() > campaignPoint + maxiPoint -> when {
                        maxiPoint.isNotZero() && campaignPoint.isNotZero() -> AnalyticsPaymentType.combine(
                            true,
                            AnalyticsPaymentType.MaxiPuan,
                            AnalyticsPaymentType.PazaramaPuan
                        )

                        maxiPoint.isNotZero() -> {
                            AnalyticsPaymentType.combine(true, AnalyticsPaymentType.MaxiPuan)
                        }

                        campaignPoint.isNotZero() -> {
                            AnalyticsPaymentType.combine(true, AnalyticsPaymentType.PazaramaPuan)
                        }

                        else -> {
                            AnalyticsPaymentType.CreditDebit.value
                        }
                    }

                    else -> {
                        when {
                            maxiPoint.isNotZero() && campaignPoint.isNotZero() -> AnalyticsPaymentType.combine(
                                true,
                                AnalyticsPaymentType.MaxiPuan,
                                AnalyticsPaymentType.PazaramaPuan
                            )

                            maxiPoint.isNotZero() -> {
                                AnalyticsPaymentType.MaxiPuan.value
                            }

                            campaignPoint.isNotZero() -> {
                                AnalyticsPaymentType.PazaramaPuan.value
                            }

                            else -> {
                                AnalyticsPaymentType.CreditDebit.value
                            }
                        }
                    }
                }
            }

            // Mile payments compare the total with maxiMile alone, in the same way as the point
            // branch above.
            pointType == PointType.MILE.type -> {
                when {
                    checkoutDetailResponse?.grandTotal?.value.orZero() > maxiMile -> {
                        AnalyticsPaymentType.combine(true, AnalyticsPaymentType.MaxiMil)
                    }

                    else -> {
                        AnalyticsPaymentType.MaxiMil.value
                    }
                }
            }

            else -> AnalyticsPaymentType.CreditDebit.value
        }
    }

    /**
     * Prefers the typed number as stored, which may still contain spaces. Otherwise it uses the
     * saved card's cardNumberDisplay with spaces removed. fetchInstallmentList strips spaces
     * again, so both forms work there.
     */
    private fun getCardNumber(): String? {
        return when {
            !cardInfo.value?.cardNumber.isNullOrEmpty() -> cardInfo.value?.cardNumber
            else -> selectedCard.value?.cardNumberDisplay.removeSpaces()
        }
    }

    /**
     * In registered-card mode the saved card's month wins even when an argument is given.
     * Otherwise the argument is used, or "" when it is null or empty.
     */
    private fun getExpMonth(expMonth: String?): String {
        return when {
            selectedCardType == PaymentCardType.REGISTEREDCARD.type -> {
                selectedCard.value?.expMonth.orEmpty()
            }

            !expMonth.isNullOrEmpty() -> {
                expMonth
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Same rule as getExpMonth, applied to the expiry year.
     */
    private fun getExpYear(expYear: String?): String {
        return when {
            selectedCardType == PaymentCardType.REGISTEREDCARD.type -> {
                selectedCard.value?.expYear.orEmpty()
            }

            !expYear.isNullOrEmpty() -> {
                expYear
            }

            else -> {
                ""
            }
        }
    }

    /**
     * The point amount has to be at least one hundredth after rounding. For example "0.004" gives
     * round(0.4) = 0, so the CARD type is chosen; "12.345" gives round(1234.5) = 1235, and a
     * non-numeric string gives 0.
     */
    private fun getInstallmentType(): Int {
        return if (pointType == PointType.POINT.type && getPointToInt() > 0) {
            InstallmentTypes.POINT.type
        } else if (pointType == PointType.MILE.type && getPointToInt() > 0) {
            InstallmentTypes.MILE.type
        } else {
            InstallmentTypes.CARD.type
        }
    }

    /**
     * Lottery installment requests use the basket id in place of orderId; an empty string is sent
     * when either is missing.
     */
    private fun getOrderIdForInstallment(): String {
        return if (channelType == CheckoutChannel.LOTTERY.type)
            checkoutDetailResponse?.basketId.orEmpty() else orderId
    }

    /**
     * Outside lottery, the billing id falls back to the delivery id when the billing address or
     * its id is null, and either id can end up as "". A success triggers a checkout-detail reload
     * only when callCheckoutDetail is true. In lottery, only the billing address is saved against
     * basketId, and a success emits the billingAddress argument, which may be null even when the
     * delivery id was sent. A failure emits nothing on either path.
     */
    fun updateBasketAddress(deliveryAddress: AddressObj?, billingAddress: AddressObj?, callCheckoutDetail: Boolean = true) {
        viewModelScope.launch {

            if (channelType != CheckoutChannel.LOTTERY.type) {
                val response = paymentAddressRepository.saveSelectedAddress(
                    SaveAddressRequest(
                        deliveryAddress?.id ?: "",
                        if (billingAddress != null && billingAddress.id != null) billingAddress.id ?: "" else deliveryAddress?.id ?: "", // SET BILLING OR DELIVERY ADDRESS
                    )
                )
                if (response is NetworkResult.Success && callCheckoutDetail) {
                    callCheckoutDetailLiveData.value = Event(true, true)
                }
            } else {
                val response = paymentAddressRepository.saveSelectedLotteryBillingAddress(
                    SaveLotteryAddressRequest(
                        billingAddress?.id ?: deliveryAddress?.id.orEmpty(),
                        checkoutDetailResponse?.basketId ?: ""
                    )
                )
                if (response is NetworkResult.Success) autoFillOnlyBillingAddress.value = Event(billingAddress, true)
            }
        }
    }

    /**
     * Delivery is the address flagged as default; only when none is flagged is it the one matching
     * deliveryAddressId. Billing is the one matching billingAddressId, or the delivery address
     * when none matches. In the market channel, delivery comes from PzDataManager, billing is left
     * unchanged and the basket is not updated.
     */
    fun setAddresses(
        addresses: List<AddressObj>,
        checkoutDetailResponse: CheckoutDetailResponse?,
        updateBasket: Boolean,
        callCheckoutDetail: Boolean = true,
    ) {
        // The list is cleared and refilled in place, so the same instance that
        // convertToAddressListUIModel hands out stays current.
        addressList.clear()
        addressList.addAll(addresses)
        this@TabPaymentViewModel.checkoutDetailResponse = checkoutDetailResponse

        if (channelType != CheckoutChannel.MARKET.type) {
            deliveryAddress.value = addresses.find { it.isDefaultAddress == true } ?: addresses.find {
                it.id == checkoutDetailResponse?.deliveryAddressId
            }

            if (!isOnyBillingAddressRequired)
                billingAddress.value = addresses.find {
                    it.id == checkoutDetailResponse?.billingAddressId
                } ?: deliveryAddress.value
            else billingAddress.value = deliveryAddress.value
            if (updateBasket) {
                updateBasketAddress(deliveryAddress.value, billingAddress.value, callCheckoutDetail)
            }
        } else {
            deliveryAddress.value = PzDataManager.getLastSelectedMarketAddress()
        }
    }

    /**
     * Picking a delivery address also resets billing to it, while picking billing leaves delivery
     * unchanged. Outside market the choice is saved through updateBasketAddress; in market only a
     * checkout-detail reload carrying false is signalled.
     */
    fun changeAddress(addressObj: AddressObj?, isDelivery: Boolean) {
        if (isDelivery) {
            deliveryAddress.value = addressObj
            billingAddress.value = addressObj
        } else {
            billingAddress.value = addressObj
        }
        if (channelType != CheckoutChannel.MARKET.type) {
            updateBasketAddress(deliveryAddress.value, billingAddress.value)
        } else {
            callCheckoutDetailLiveData.value = Event(false, true)
        }
    }

    /**
     * Returns the Job so callers can wait for the update. Nothing is sent in the market channel or
     * for a null address, and the address is sent as a copy with isDefaultAddress set to true.
     */
    fun changeDefaultAddress(addressObj: AddressObj?): Job {
        return viewModelScope.launch {
            if (channelType == CheckoutChannel.MARKET.type) return@launch
            addressObj?.let {
                val tempObj = it.copy(isDefaultAddress = true)
                addressRepository.updateDefaultAddress(tempObj)
            }
        }
    }

    /**
     * Receives true after address saves and false from market address changes; observers use it to
     * reload checkout details.
     */
    val callCheckoutDetailLiveData = MutableLiveData<Event<Boolean>?>()

    /**
     * Returns at once while an earlier lookup is still active. Only the first six characters,
     * after spaces are removed, are sent. A success with null data returns from the coroutine
     * without posting, so Loading stays the last value.
     */
    fun fetchCardInformation(cardNumber: String) {
        if (jobCardInformation?.isActive == true) return
        _cardInformation.value = Event(Resource.Loading)
        jobCardInformation = viewModelScope.launch {
            when (val response = cardRepository.cardInformation(cardNumber.removeSpaces().take(6), channelType)) {
                is NetworkResult.Failure -> {
                    _cardInformation.postValue(Event(Resource.Error(response.resolveNetworkFailure()), true))
                }

                is NetworkResult.Success -> _cardInformation.postValue(Event(Resource.Success(response.response?.data ?: return@launch)))
            }
        }
    }

    /**
     * A saved card is identified by its token alone, while typed details send the number without
     * spaces together with expiry and CVC. The choice depends only on whether cardInfo has a
     * number. A success also stores extraInfo for the analytics label.
     */
    fun fetchCardPoint() {
        _cardPoint.value = Event(Resource.Loading)
        viewModelScope.launch {

            val cardPointResponse = if (cardInfo.value?.cardNumber.isNullOrEmpty()) {
                cardRepository.cardPoint(
                    CardPointRequest(
                        pointType,
                        selectedCard.value?.cardToken,
                    ), channelType
                )
            } else {
                cardRepository.cardPoint(
                    CardPointRequest(
                        pointType,
                        null,
                        CardInfoForPoint(
                            cardInfo.value?.cardNumber.removeSpaces(), cardInfo.value?.expMonth,
                            cardInfo.value?.expYear, cardInfo.value?.cvcNumber
                        )
                    ), channelType
                )
            }

            when (cardPointResponse) {
                is NetworkResult.Failure -> {
                    _cardPoint.postValue(Event(Resource.Error(cardPointResponse.resolveNetworkFailure()), true))
                }

                is NetworkResult.Success -> {
                    _cardPoint.postValue(Event(Resource.Success(cardPointResponse.response?.data)))
                    extraInfo = cardPointResponse.response?.data?.extraInfo
                }
            }
        }
    }

    /**
     * An empty card number returns before anything is posted. The channelType parameter shadows
     * the property here, but getOrderIdForInstallment still reads the property. HASO ignores the
     * card fields and asks for customer and installment information instead.
     */
    fun fetchInstallmentList(
        paymentType: Int,
        cardNumber: String,
        channelType: Int,
        expMonth: String? = null,
        expYear: String? = null,
        isPosponeEnabled: Boolean = false,
        runPointCampaigns: Boolean,
    ) {
        if (cardNumber.isEmpty()) return
        // Cancelling the earlier request first means a slow older response cannot post after a
        // newer one.
        jobInstallmentList?.cancel()
        jobInstallmentList = viewModelScope.launch {
            _installmentOptions.postValue(Event(Resource.Loading))
            val installmentListResponse =
                if (paymentType != PaymentType.HASO.type) {
                    paymentSummaryRepository.installmentList(
                        paymentType,
                        checkoutDetailResponse?.basketId,
                        cardNumber.removeSpaces(),
                        channelType,
                        getOrderIdForInstallment(),
                        getPointToInt(),
                        getExpMonth(expMonth),
                        getExpYear(expYear),
                        runPointCampaigns
                    )
                } else {
                    paymentSummaryRepository.getCustomerAndInstallmentInformation(CustomerAndInstallmentRequest(isPosponeEnabled))
                }

            when (installmentListResponse) {
                is NetworkResult.Failure -> {
                    _installmentOptions.postValue(Event(Resource.Error(installmentListResponse.resolveNetworkFailure()), true))
                }

                is NetworkResult.Success -> {
                    // The list is replaced before the first item is selected, so positions are
                    // computed against the new list. An earlier selection that is no longer in it
                    // gives oldItemPosition -1, and nothing is unflagged. When data is null,
                    // nothing follows the Loading event.
                    installmentListForAdapter = installmentListResponse.response?.data?.installmentItems.orEmpty()
                    installmentListResponse.response?.data?.let { data ->
                        data.installmentItems?.firstOrNull()?.let { selectInstallment(it) }
                        _installmentOptions.postValue(Event(Resource.Success(data)))
                    }
                }
            }
        }
    }

    /**
     * Typed card details take priority over the saved card; with neither present, no request is
     * made.
     */
    fun fetchInstallmentListWithSelectedCard() {
        if (isChangeViewWorking.value == true) return
        if (!cardInfo.value?.cardNumber.isNullOrEmpty()) {
            cardInfo.value?.let {
                fetchInstallmentList(
                    selectedPaymentType.value?.type ?: PaymentType.NONE.type,
                    it.cardNumber,
                    channelType,
                    expMonth = it.expMonth,
                    expYear = it.expYear,
                    isPosponeEnabled = false,
                    runPointCampaigns
                )
            }
        } else selectedCard.value?.let {
            fetchInstallmentList(
                selectedPaymentType.value?.type ?: PaymentType.NONE.type,
                it.cardNumberDisplay,
                channelType,
                expMonth = it.expMonth,
                expYear = it.expYear,
                isPosponeEnabled = false,
                runPointCampaigns
            )
        }
    }

    /**
     * Lottery goes straight to fetchInstallmentList with the resolved card and expiry.
     * Pay-in-vehicle does nothing, and other channels need a BIN of at least six characters before
     * anything starts.
     */
    fun fetchInstallmentWhenPointUsed() {
        if (channelType == CheckoutChannel.LOTTERY.type) {
            getCardNumber()?.let { cardNumber ->
                fetchInstallmentList(
                    selectedPaymentType.value?.type ?: PaymentType.NONE.type,
                    cardNumber, channelType,
                    getExpMonth(cardInfo.value?.expMonth),
                    getExpYear(cardInfo.value?.expYear),
                    runPointCampaigns = runPointCampaigns
                )
            }
            return
        }
        if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type) return

        val binNumber = if (!cardInfo.value?.cardNumber.isNullOrEmpty())
            cardInfo.value?.cardNumber.removeSpaces().take(6) else selectedCard.value?.binNumber.orEmpty()

        if (binNumber.length < 6) return

        // Both jobs are cancelled, so neither a plain installment result nor an earlier
        // point-based result can post after this request.
        jobInstallmentList?.cancel()
        jobInstallmentWithPoint?.cancel()

        _installmentAfterPointUsed.value = Event(Resource.Loading)

        jobInstallmentWithPoint = viewModelScope.launch {

            // Each call cancels the previous job during this one-second wait, so rapid point edits
            // lead to a single request for the last value.
            delay(1000)
            // The market channel reuses the normal installment list, preferring the saved card's
            // masked number and expiry and falling back to the typed details.
            if (channelType == CheckoutChannel.MARKET.type) {
                selectedPaymentType.value?.let {
                    fetchInstallmentList(
                        it.type,
                        (selectedCard.value?.maskedCardNumber ?: cardInfo.value?.cardNumber).removeSpaces(),
                        channelType,
                        (selectedCard.value?.expMonth ?: cardInfo.value?.expMonth).removeSpaces(),
                        (selectedCard.value?.expYear ?: cardInfo.value?.expYear).removeSpaces(),
                        runPointCampaigns = runPointCampaigns
                    )
                }
                return@launch
            }
            // The result is null when no payment type is selected; that matches neither result
            // branch, so Loading stays the last value.
            val installmentListResponse = selectedPaymentType.value?.let {
                paymentSummaryRepository.installmentAfterPointUsed(
                    it.type,
                    binNumber.orEmpty(),
                    getPointToInt(),
                    getInstallmentType(),
                    runPointCampaigns
                )
            }
            when (installmentListResponse) {
                is NetworkResult.Failure -> {
                    _installmentAfterPointUsed.postValue(Event(Resource.Error(installmentListResponse.resolveNetworkFailure()), true))
                }

                is NetworkResult.Success -> {
                    installmentListForAdapter = installmentListResponse.response?.data?.installmentItems.orEmpty()
                    installmentListResponse.response?.data?.installmentItems?.getOrNull(0)?.let { selectInstallment(it) }
                    _installmentAfterPointUsed.postValue(Event(Resource.Success(installmentListResponse.response?.data)))
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike fetchCardInformation, this cancels pending card and point-installment jobs instead of
     * skipping, and sends the BIN exactly as given.
     */
    fun fetchOnlyCardInformation(binNumber: String) {
        if (binNumber.isEmpty()) return
        cancelJob()
        _cardInformation.value = Event(Resource.Loading)
        jobCardInformation = viewModelScope.launch {
            when (val response = cardRepository.cardInformation(binNumber, channelType)) {
                is NetworkResult.Failure -> _cardInformation.postValue(Event(Resource.Error(response.resolveNetworkFailure()), true))
                is NetworkResult.Success -> _cardInformation.postValue(Event(Resource.Success(response.response?.data ?: return@launch)))
            }
        }
    }

    fun fetchPegasusInfo() {
        _pegasusUserCheck.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val response = paymentSummaryRepository.pegasusUserCheck()) {
                is NetworkResult.Failure -> _pegasusUserCheck.postValue(Event(Resource.Error(response.resolveNetworkFailure()), true))
                is NetworkResult.Success -> _pegasusUserCheck.postValue(Event(Resource.Success(response.response?.data)))
            }
        }
    }

    // Point amount as a decimal string, converted to hundredths
    fun getPointToInt(): Int = Math.round((pointAmount.value.orEmpty().toDoubleOrNull() ?: 0.0) * 100).toInt()
    /**
     * Returns the raw string, or "" when no amount has been set.
     */
    fun getPointValue(): String = pointAmount.value.orEmpty()

    /**
     * Uses setValue, so it has to be called on the main thread; getPointToInt reads the new value
     * at once.
     */
    fun setPointValue(pointAmount: String?) {
        this.pointAmount.value = pointAmount
    }

    /**
     * The selected installment is kept for HASO and cleared otherwise. In registered-card mode,
     * typed details are dropped and the current card list is applied again, which reselects a card
     * through setSelectedCard before installments are requested. Any other mode clears the saved
     * card, so typed details drive later requests.
     */
    fun onChangedAddCardMethodType(paymentCardType: Int) {
        if (selectedPaymentType.value != PaymentType.HASO) {
            _selectedInstallmentItem.value = null
        }
        cancelJob()

        selectedCardType = paymentCardType

        if (paymentCardType == PaymentCardType.REGISTEREDCARD.type) {
            _cardInfo.value = null
            setCardList(cardList.value)
            if (selectedPaymentType.value?.type != PaymentType.HASO.type) {
                fetchInstallmentListWithSelectedCard()
            }
        } else _selectedCard.value = null
    }

    /**
     * Switching payment type clears every card- and installment-dependent value. A null event
     * replaces stale results for observers.
     */
    fun onChangedPaymentType(selectedPaymentType: PaymentTypes) {
        this._selectedPaymentType.value = PaymentType.fromKey(selectedPaymentType.key)

        _installmentOptions.value = null
        _selectedInstallmentItem.value = null
        _installmentAfterPointUsed.value = null

        _cardInfo.value = null
        _cardInformation.value = null

        _selectedCard.value = null
        _cardList.value = null
        // setCardList(null) also calls setSelectedCard(null), which sets the card to null and
        // makes no request.
        setCardList(null)
    }


    /**
     * Items are matched with ==. Example: for the list [A, B, C] with A selected, choosing C gives
     * old 0 and new 2, so A is unflagged and C flagged. A missing item gives -1, and getOrNull(-1)
     * makes that flip a no-op. postValue lets coroutines call this.
     */
    fun selectInstallment(selectedInstallment: InstallmentItem) {

        oldItemPosition = installmentListForAdapter.indexOf(installmentListForAdapter.firstOrNull { it == _selectedInstallmentItem.value })
        newItemPosition = installmentListForAdapter.indexOf(installmentListForAdapter.firstOrNull { it == selectedInstallment })
        installmentListForAdapter.getOrNull(oldItemPosition)?.isSelected = false
        installmentListForAdapter.getOrNull(newItemPosition)?.isSelected = true

        _selectedInstallmentItem.postValue(selectedInstallment)
    }

    /**
     * The second argument tells whether a saved card is selected, and it is null for any payment
     * type other than BANK_CREDIT_CARD.
     */
    fun sendAddPaymentInfoEvent(verticalType: AnalyticsVerticalType) {
        val selectedPayType =
            when (selectedPaymentType.value) {
                PaymentType.IS_PAY -> AnalyticsPaymentType.TEH.value
                PaymentType.BANK_CREDIT_CARD -> getAnalyticsPaymentTypeWithPoint()
                else -> AnalyticsPaymentType.CreditDebit.value
            }
        GoogleFirebaseTagManager.getInstance().logAddPaymentInfo(
            checkoutDetailResponse?.grandTotal?.value,
            if (selectedPaymentType.value == PaymentType.BANK_CREDIT_CARD) selectedCard.value.isNotNull() else null,
            selectedPayType,
            verticalType
        )
    }

    /**
     * postValue applies the value only on a later main-thread pass, so code reading cardInfo.value
     * right after this call can still see the old details.
     */
    fun setCardInfo(cardInfo: PaymentInformation?) {
        _cardInfo.postValue(cardInfo)
    }

    /**
     * HASO stores the card without a request. A null card, or no selected payment type through the
     * ?: return, also ends without fetching installments.
     */
    fun setSelectedCard(cardObject: CardObject?) {
        _selectedCard.value = cardObject
        if (selectedPaymentType.value?.type == PaymentType.HASO.type) return
        cardObject?.let {
            fetchInstallmentList(
                selectedPaymentType.value?.type ?: return,
                cardNumber = it.cardNumberDisplay,
                channelType,
                expMonth = it.expMonth,
                expYear = it.expYear,
                isPosponeEnabled = false,
                runPointCampaigns = runPointCampaigns
            )
        }
    }

    /**
     * Prefers the card flagged isSelected, then the first card; a null or empty list selects
     * nothing.
     */
    fun setCardList(cardList: List<CardObject>?) {
        _cardList.value = cardList
        setSelectedCard(cardList?.firstOrNull { it.isSelected } ?: cardList?.firstOrNull())
    }

    /**
     * A missing card list becomes an empty list, so the model never holds null cards.
     */
    fun convertToCardListUIModel(): CardListUIModel {
        return CardListUIModel(
            _selectedCard.value,
            cardList.value ?: emptyList()
        )
    }

    /**
     * The current address is the delivery address when isDelivery is true and the billing address
     * otherwise; the delivery address is always passed as well.
     */
    fun convertToAddressListUIModel(isDelivery: Boolean): AddressListUIModel {
        return AddressListUIModel(
            isDelivery,
            if (isDelivery) deliveryAddress.value else billingAddress.value,
            deliveryAddress.value,
            channelType,
            addressList
        )
    }

    /**
     * Only the new number and the bank logo and name from cardInfo are kept; the other text fields
     * are empty, the booleans are false and the nullable field is null.
     */
    fun convertCustomCardInfo(cardInfo: PaymentInformation?, newCardNumber: String): PaymentInformation {
        return PaymentInformation(
            "", newCardNumber,
            "", "",
            null, false, false, "",
            bankLogo = cardInfo?.bankLogo, bankName = cardInfo?.bankName
        )
    }

    /**
     * A null or empty expiry becomes "". The boolean after the null is true only for a non-blank
     * cardToken, and the next one is taken from the current cardInfo's isSaveVisaCard, false when
     * there is none.
     */
    fun convertCardObjectToCardInfo(cardObject: CardObject): PaymentInformation {
        val expMonth = if (cardObject.expMonth.isNullOrEmpty()) "" else cardObject.expMonth.orEmpty()
        val expYear = if (cardObject.expYear.isNullOrEmpty()) "" else cardObject.expYear.orEmpty()
        return PaymentInformation(
            cardObject.cardHolderFullName,
            cardObject.cardNumberDisplay,
            expMonth,
            expYear,
            null,
            cardObject.cardToken?.isNotBlank() == true,
            cardInfo.value?.isSaveVisaCard.orFalse(),
            cardObject.cardName,
            cardObject.cardToken,
            cardObject.cardNumberDisplay,
            cardObject.cardLogo,
            cardObject.bankLogo,
            cardObject.bankName
        )
    }

    /**
     * Each call builds a new liveData whose block runs once it is observed, so every call can make
     * its own request; Loading is emitted before the result.
     */
    fun checkUserIsbankCard(): LiveData<Event<Resource<UserIsbankCardResponse?>>> = liveData {
        emit(Event(Resource.Loading))
        when (val response = paymentSummaryRepository.checkUserIsbankCard()) {
            is NetworkResult.Failure -> emit(Event(Resource.Error(response.resolveNetworkFailure())))
            is NetworkResult.Success -> emit(Event(Resource.Success(response.response?.data)))
        }
    }

    /**
     * Emitted after a successful lottery billing save, carrying the chosen billing address.
     */
    val autoFillOnlyBillingAddress = MutableLiveData<Event<AddressObj?>>()

    /**
     * Starts as false and changes to true only after a successful setCurrentDeliveryPointAddress.
     */
    private val _isDeliveryPointBillingOK = MutableLiveData(Event(false, true))
    val isDeliveryPointBillingOK: LiveData<Event<Boolean>> = _isDeliveryPointBillingOK

    /**
     * The request receives description before address. A failure emits nothing, so
     * isDeliveryPointBillingOK keeps its previous value.
     */
    fun setCurrentDeliveryPointAddress(
        pointId: String?,
        name: String?,
        address: String?,
        description: String?,
    ) {
        viewModelScope.launch {
            when (paymentSummaryRepository.setDeliveryPoint(SaveDeliveryPointRequest(pointId, name, description, address))) {
                is NetworkResult.Success -> _isDeliveryPointBillingOK.value = Event(true, true)
                else -> {}
            }
        }
    }

    /**
     * A success asks for a checkout-detail reload with true, and a failure emits nothing.
     */
    fun setDeliveryPointBillingAddress(billingAddress: String?) {
        viewModelScope.launch {
            when (paymentSummaryRepository.setDeliveryPointBillingAddress(DeliveryPointBillingAddressRequest(billingAddress))) {
                is NetworkResult.Success -> callCheckoutDetailLiveData.value = Event(true, true)
                else -> {}
            }
        }
    }

    /**
     * Sets billing locally only; nothing is saved to the basket.
     */
    fun updateBillingAddressValue(address: AddressObj?) {
        billingAddress.value = address
    }

    /**
     * Assigns the properties declared without an initializer. It runs after all the property
     * initializers above, since each of them is declared earlier in the class.
     */
    init {
        isChangeViewWorking = MutableLiveData(false)
        deliveryAddress = MutableLiveData()
        lastBasketAgreementReq = BasketAgreementReq()
    }

    /**
     * Skipped while an earlier request is active. A failure leaves the current banners unchanged,
     * and a success can set them to null.
     */
    fun fetchCheckoutBanners() {
        if (jobCheckOutBanners?.isActive == true) return
        jobCheckOutBanners = viewModelScope.launch {
            when (val result = paymentSummaryRepository.checkoutBanners()) {
                is NetworkResult.Success -> checkoutBanners.value = result.response?.data
                else -> {}
            }
        }
    }

}
