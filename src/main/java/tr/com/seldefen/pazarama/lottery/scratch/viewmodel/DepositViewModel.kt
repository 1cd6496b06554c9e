/*
 * Runs the deposit screen of the scratch lottery. It loads saved cards when created, tracks either
 * a chosen saved card or manually entered card details, looks up card information and card points,
 * and sends the payment whose result is posted as one-shot Event values. Methods share mutable
 * state instead of taking parameters: paymentTypeLottery, paymentMethodType, cardInfo,
 * selectedCard, pointType, transferGamePointInteger and cardInformationData are all read only when
 * a request is built. So setPaymentType, onChangeCardMethodType and fetchOnlyCardInformation
 * should run before fetchCardPoint or depositMoney. Analytics models are built here and logged
 * after each payment attempt.
 */
package tr.com.seldefen.pazarama.lottery.scratch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.lottery.repository.DepositRepository
import tr.com.seldefen.pazarama.lottery.scratch.states.DepositState
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.CreditType
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.models.QuickSelectionAmountType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CardInfoForPoint
import tr.com.seldefen.pazarama.network.request.CardPointRequest
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponseItem
import tr.com.seldefen.pazarama.network.response.GamePointInfoTextResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Both repositories come in through the constructor; the card list request starts as soon as an
 * instance is created.
 */
class DepositViewModel(
    private val depositRepository: DepositRepository,
    private val cardRepository: CardRepository
) : ViewModel() {

    var cardNumber = ""
    var cardInfo: MutableLiveData<PaymentInformation> = MutableLiveData()
    var cardPointResponse: CardPointResponse? = null
    var paymentTypeLottery = 0
    var isPointUsableCard = false
    var pointType: Int = 0
    var transferGamePointInteger: Int? = null
    var transferOtherInputValue: BigDecimal? = null
    val cardList = MutableLiveData<List<CardObject>?>()
    val selectedCard = MutableLiveData<CardObject?>()
    val depositMoneyQuickSelectionLive = MutableLiveData<QuickSelectionAmountType?>()
    val depositMoneyResult = MutableLiveData<Event<DepositState>>()
    val depositMoneyWithQrState = MutableLiveData<Event<DepositState>>()
    /**
     * Any value other than PaymentCardType.ADDCARD.type, including this -1, makes the payment
     * request read card data from selectedCard.
     */
    var paymentMethodType: Int = -1 //-1 default
    val _cardPoint = MutableLiveData<Event<Resource<CardPointResponse?>>>()
    val _cardInformation = MutableLiveData<Event<Resource<CardInformationResponse?>>>()
    var totalPointsBigDecimal: BigDecimal? = null
    val pointCampaignDescription: MutableLiveData<GamePointInfoTextResponse?> = MutableLiveData()
    val pointTypesValidityPeriod: MutableLiveData<GamePointInfoTextResponse?> = MutableLiveData()
    var pointAmount: BigDecimal? = BigDecimal.ZERO
    var successHandled = false
    var cardInformationData: CardInformationResponse? = null
    var gtmAmount: Double = 0.0
    var gtmUploadMethod = ""
    /**
     * isValidAmount checks against these five spellings by exact string equality, so only these
     * literal texts count as zero.
     */
    val invalidAmounts = listOf("0", "0,0", "0,00", "0.0", "0.00")

    /**
     * Uses the default isForHasoInstallment = false, so a default card is selected once the list
     * arrives.
     */
    init {
        getCardList()
    }

    /**
     * Builds the payment request from shared state rather than parameters, so the card source,
     * payment type and point fields must be set before depositMoney is called.
     */
    private fun createDoPaymentRequestForGamePoint(totalAmount: Long): DoPaymentRequest {
        var paymentInformation = when {
            paymentMethodType == PaymentCardType.ADDCARD.type -> {
                // In add-card mode the manually entered details are sent, including CVC and the
                // save flag; if cardInfo is null every text field becomes "" and saving is off.
                cardInfo.value.run {
                    PaymentInformation(
                        this?.cardHolderFullName.orEmpty(),
                        this?.cardNumber.orEmpty(),
                        this?.expMonth.orEmpty(),
                        this?.expYear.orEmpty(),
                        this?.cvcNumber.orEmpty(),
                        this?.isSaveCard ?: false,
                        false,
                        this?.cardName.orEmpty(),
                        null
                    )
                }
            }
            else -> {
                // For a saved card, the masked display number and token are sent with no CVC; a
                // null selectedCard yields empty fields.
                selectedCard.value.run {
                    PaymentInformation(
                        this?.cardHolderFullName.orEmpty(),
                        this?.cardNumberDisplay.orEmpty(),
                        this?.expMonth.orEmpty(),
                        this?.expYear.orEmpty(),
                        null,
                        false,
                        false,
                        this?.cardName.orEmpty(),
                        this?.cardToken.orEmpty()
                    )
                }
            }
        }
        // The token is kept only for bank credit card payments, so any other payment type sends an
        // empty token even for a saved card.
        val cardToken =
            if (paymentTypeLottery == PaymentType.BANK_CREDIT_CARD.type) paymentInformation.cardToken.orEmpty() else ""
        paymentInformation.cardToken = cardToken

        // These two lines keep the point fields consistent. With pointType = 2 and transfer = 0
        // the second line resets pointType to 0. With pointType = 0 the transfer is forced to 0
        // first. A null transfer is left as is and sent as 0, while pointType keeps its value.
        if (pointType == 0) transferGamePointInteger = 0
        if (transferGamePointInteger == 0) pointType = 0

        // cardInformationData is filled only by fetchOnlyCardInformation; when fromString returns
        // null, the credit type is sent as 0.
        val creditTypeValue = CreditType.fromString(cardInformationData?.creditType) ?: 0

        val doPaymentRequest = DoPaymentRequest(
            creditTypeValue,
            1,
            totalAmount,
            paymentInformation,
            null,
            null,
            transferGamePointInteger ?: 0,
            pointType,
            null,
            null,
            paymentTypeLottery,
            0,
            false,
            null,
            false,
            null
        )
        return doPaymentRequest
    }

    /**
     * Used when switching to add-card mode, so details from a previously selected saved card do
     * not remain in cardInfo.
     */
    private fun createEmptyPaymentInformationObject(): PaymentInformation {
        return PaymentInformation(
            "",
            "",
            "",
            "",
            null,
            false,
            false,
            "",
            null,
            "",
            null,
            null,
            null
        )
    }

    /**
     * Emits Loading first, then exactly one DoPayment state. The "credit_bank_card" or
     * "cuzdan_credit" label is used only for the analytics event logged on each outcome.
     */
    private fun doPaymentForLottery(totalAmount: Long) = viewModelScope.launch {
        val paymentType =
            if (paymentTypeLottery == PaymentType.BANK_CREDIT_CARD.type) "credit_bank_card" else "cuzdan_credit"
        depositMoneyResult.value = Event(DepositState.Loading)
        val request = createDoPaymentRequestForGamePoint(totalAmount)
        when (val response = depositRepository.doPaymentForLottery(request)) {
            is NetworkResult.Failure -> {
                GoogleFirebaseTagManager.getInstance()
                    .logModelEvent(uploadCompleted(false, paymentType, totalAmount.toDouble()))
                // Only the error's message text reaches the UI, empty if the message is null.
                val errorResource = Resource.Error<Nothing>(response.error.message.orEmpty())
                depositMoneyResult.value = Event(DepositState.DoPayment(errorResource))
            }
            is NetworkResult.Success -> {
                // The cast is unchecked; if the body is not a PazaramaResponse, data is null and a
                // Success with null data is still posted.
                val result = response.response as? PazaramaResponse<DoPaymentResponseItem?>
                val data = result?.data
                depositMoneyResult.value =
                    Event(DepositState.DoPayment(Resource.Success(data)))
                GoogleFirebaseTagManager.getInstance()
                    .logModelEvent(uploadCompleted(true, paymentType, totalAmount.toDouble()))
            }
        }
    }

    /**
     * Clears only the quick amount selection; postValue allows calling from any thread, but the
     * update lands later on the main thread.
     */
    fun clearDepositMoneyStates() {
        depositMoneyQuickSelectionLive.postValue(null)
    }

    fun updateQuickSelection(selectedItem: QuickSelectionAmountType?) {
        depositMoneyQuickSelectionLive.postValue(selectedItem)
    }

    fun updateCardInfo(cardInfo: PaymentInformation) {
        this.cardInfo.value = cardInfo
    }

    /**
     * Mirrors the chosen card into cardInfo so later readers such as updateCardNumber see it;
     * passing null clears selectedCard but leaves cardInfo unchanged.
     */
    fun setSelectedCard(cardObject: CardObject?) {
        this.selectedCard.value = cardObject
        cardObject?.run {
            updateCardInfo(convertCardObjectToCardInfo(this))
        }
    }

    /**
     * The default is the first card flagged isSelected == true, otherwise the first card; a null
     * or empty list selects null.
     */
    fun setCardList(cardList: List<CardObject>?) {
        this.cardList.value = cardList
        val defaultCard = cardList?.find { it.isSelected == true }
        if (defaultCard != null) {
            setSelectedCard(defaultCard)
        } else {
            setSelectedCard(cardList?.firstOrNull())
        }
    }

    /**
     * Only the two known method types change card data; any other value is just stored in
     * paymentMethodType.
     */
    fun onChangeCardMethodType(paymentMethodType: Int) {
        this.paymentMethodType = paymentMethodType
        when (paymentMethodType) {
            PaymentCardType.ADDCARD.type -> {
                updateCardInfo(createEmptyPaymentInformationObject())
            }
            PaymentCardType.REGISTEREDCARD.type -> {
                val defaultCard = cardList.value?.find { it.isSelected == true }
                if (defaultCard != null) setSelectedCard(defaultCard)
                else setSelectedCard(cardList.value?.firstOrNull())
            }
        }
    }

    /**
     * isSaveCard is derived from having a non-blank token, the CVC is always null, and the display
     * number fills both number slots.
     */
    fun convertCardObjectToCardInfo(cardObject: CardObject): PaymentInformation {
        return PaymentInformation(
            cardObject.cardHolderFullName,
            cardObject.cardNumberDisplay,
            cardObject.expMonth ?: "",
            cardObject.expYear ?: "",
            null,
            !cardObject.cardToken.isNullOrBlank(),
            false,
            cardObject.cardName,
            cardObject.cardToken,
            cardObject.cardNumberDisplay,
            cardObject.cardLogo,
            cardObject.bankLogo,
            cardObject.bankName
        )
    }

    /**
     * With isForHasoInstallment true, only the list is replaced and the current selection is kept.
     * A failed request clears both the list and the selection, while cardInfo keeps its last
     * value.
     */
    fun getCardList(isForHasoInstallment: Boolean = false) {
        viewModelScope.launch {
            when (val response = cardRepository.getCardList()) {
                is NetworkResult.Success -> {
                    val result = response.response as? PazaramaResponse<CardListResponse?>
                    val cardList = result?.data?.cardList
                    if (isForHasoInstallment.not()) {
                        setCardList(cardList.orEmpty())
                    } else {
                        // Only the list is refreshed, the selected card stays as it is
                        this@DepositViewModel.cardList.value = cardList.orEmpty()
                    }
                }
                else -> {
                    setCardList(null)
                }
            }
        }
    }

    /**
     * Snapshot of the current values; it does not follow later changes.
     */
    fun convertToCardListUIModel() = CardListUIModel(
        selectedCard.value,
        cardList.value.orEmpty()
    )

    fun setPaymentType(paymentType: Int) {
        paymentTypeLottery = paymentType
    }

    /**
     * Read-only view of _cardInformation for observers.
     */
    val cardInformation: LiveData<Event<Resource<CardInformationResponse?>>>
        get() = _cardInformation

    /**
     * Read-only view of _cardPoint for observers.
     */
    val cardPoint: LiveData<Event<Resource<CardPointResponse?>>>
        get() = _cardPoint

    /**
     * If cardInfo or its number is null, Kotlin's toString on a null reference stores the text
     * "null".
     */
    fun updateCardNumber() {
        cardNumber = cardInfo.value?.cardNumber.toString()
    }

    /**
     * Loading is set synchronously, so it is observed before the request starts. On success with
     * null data nothing is posted and the observer stays at Loading. Successful data is kept for
     * the credit type and point-usability checks.
     */
    fun fetchOnlyCardInformation(binNumber: String) {
        _cardInformation.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val response = depositRepository.cardInformationForMpi(binNumber)) {
                is NetworkResult.Failure -> {
                    val errorResource = Resource.Error<Nothing>(response.resolveNetworkFailure())
                    _cardInformation.postValue(Event(errorResource, true))
                }
                is NetworkResult.Success -> {
                    val result = response.response as? PazaramaResponse<CardInformationResponse>
                    val data = result?.data
                    if (data != null) {
                        _cardInformation.postValue(Event(Resource.Success(data)))
                        isPointUsableCard = data.isPointUsable
                        cardInformationData = data
                    }
                }
            }
        }
    }

    /**
     * Failures are ignored, so the previous validity text stays visible.
     */
    fun getPointTypeValidity(pointType: Int) {
        viewModelScope.launch {
            when (val response = depositRepository.getPointTypeValidity(pointType)) {
                is NetworkResult.Success -> {
                    val result = response.response as? PazaramaResponse<GamePointInfoTextResponse>
                    pointTypesValidityPeriod.value = result?.data
                }
                else -> Unit
            }
        }
    }

    /**
     * Each assignment re-runs validation, but validation reads amountString, not this value.
     * amountString must therefore be updated before moneyAmount for the button state to be
     * correct.
     */
    var moneyAmount: BigDecimal? = null
        set(value) {
            field = value
            checkValidationMoney()
        }
    var amountString: String? = null
    var pointString: String? = null
    var buttonTransferMoneyEnableEvent: MutableLiveData<Boolean> = MutableLiveData(false)

    fun checkValidationMoney() {
        buttonTransferMoneyEnableEvent.value = isValidAmount()
    }

    /**
     * Examples: null or "  " gives false, "0,00" gives false, "5" or "0,5" gives true.
     */
    fun isValidAmount(): Boolean {
        return amountString.isNotNullOrBlank() && amountString !in invalidAmounts
    }

    /**
     * A bank credit card sends either the raw entered card data (add-card mode) or the saved
     * card's token; every other payment type sends a default CardPointRequest.
     */
    fun fetchCardPoint() {
        val cardPointRequest = when (paymentTypeLottery) {
            PaymentType.BANK_CREDIT_CARD.type -> {
                when (paymentMethodType) {
                    PaymentCardType.ADDCARD.type -> {
                        CardPointRequest(
                            1,
                            null,
                            cardInfo.value.run {
                                CardInfoForPoint(
                                    this?.cardNumber.orEmpty(),
                                    this?.expMonth.orEmpty(),
                                    this?.expYear.orEmpty(),
                                    this?.cvcNumber.orEmpty()
                                )
                            }
                        )
                    }
                    else -> {
                        CardPointRequest(
                            1,
                            selectedCard.value?.cardToken,
                            null
                        )
                    }
                }
            }
            else -> {
                CardPointRequest()
            }
        }
        // Set before launching, so observers see Loading before the posted result.
        _cardPoint.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val response =
                cardRepository.cardPoint(cardPointRequest, CheckoutChannel.SCRATCH.type)) {
                is NetworkResult.Failure -> {
                    val errorResource = Resource.Error<Nothing>(response.resolveNetworkFailure())
                    _cardPoint.postValue(Event(errorResource, true))
                }
                is NetworkResult.Success -> {
                    val result = response.response as? PazaramaResponse<CardPointResponse?>
                    val resource = Resource.Success(result?.data)
                    _cardPoint.postValue(Event(resource))
                    // Stored after posting, so an observer reacting to the success event may still
                    // read the older cardPointResponse.
                    cardPointResponse = result?.data
                }
            }
        }
    }

    /**
     * Lets the screen push its own deposit state through the same one-shot channel as payment
     * results.
     */
    fun onUpdateDepositMoneyState(state: DepositState) {
        depositMoneyResult.value = Event(state)
    }

    /**
     * Each call returns a new LiveData whose block runs when it gets an active observer, so every
     * call that gets observed sends a new result request. It emits Loading followed by either
     * Error or Success.
     */
    fun paymentResultForLottery(req: PaymentResultRequest): LiveData<Event<Resource<DirectPaymentData?>>> {
        return liveData {
            emit(Event(Resource.Loading))
            when (val response = depositRepository.doPaymentResultForLottery(req)) {
                is NetworkResult.Failure -> {
                    emit(
                        Event(Resource.Error(response.resolveNetworkFailure()))
                    )
                }
                is NetworkResult.Success -> {
                    val result = response.response as? PazaramaResponse<DirectPaymentData?>
                    emit(
                        Event(Resource.Success(result?.data))
                    )
                }
            }
        }
    }

    /**
     * Same pattern as getPointTypeValidity: only a success updates the text, and failures keep the
     * previous value.
     */
    fun getPointCampaignDescription(pointType: Int) {
        viewModelScope.launch {
            when (val response = depositRepository.getPointCampaignDescription(pointType)) {
                is NetworkResult.Success -> {
                    val result = response.response as? PazaramaResponse<GamePointInfoTextResponse?>
                    pointCampaignDescription.value = result?.data
                }
                else -> Unit
            }
        }
    }

    /**
     * toLong drops the fraction, for example 12.75 becomes 12; a null amount sends 0.
     */
    fun depositMoney(amount: BigDecimal?) {
        doPaymentForLottery(amount?.toLong() ?: 0L)
    }

    /**
     * Only builds the analytics model; the caller is responsible for logging it.
     */
    fun uploadInit(uploadMethod: String, value: Double): GTMModel {
        return GTMModel(
            event_type = "upload_initiation",
            l1_category = "SuperKazan",
            l1_category2 = "KaziKazan",
            upload_type = "manual_upload",
            upload_method = uploadMethod,
            item_gallery = "marketoyunpuan",
            amount = value
        )
    }

    /**
     * Logged by doPaymentForLottery after each attempt, with the success flag sent as the text
     * "true" or "false".
     */
    fun uploadCompleted(isSuccess: Boolean, uploadMethod: String, value: Double): GTMModel {
        return GTMModel(
            event_type = "upload_completed",
            l1_category = "SuperKazan",
            l1_category2 = "KaziKazan",
            isSuccess = isSuccess.toString(),
            upload_type = "manual_upload",
            upload_method = uploadMethod,
            item_gallery = "marketoyunpuan",
            amount = value
        )

    }
}
