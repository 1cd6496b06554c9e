/*
 * Keeps the card choice and payment state for paying a Haso installment by card. On creation it
 * loads saved cards, picks one as selected and copies that card into a private PaymentInformation
 * holder; choosing "add card" replaces the holder with a blank object instead. A payment posts
 * Loading, builds a request from the installment and card data, then posts a DoPayment state
 * holding either the response data or the error message. The UI observes cardList, selectedCard
 * and depositMoneyResult, all wrapped in LiveData.
 */
package tr.com.seldefen.pazarama.haso.ui.orderInstallmentDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.haso.repository.HasoRepository
import tr.com.seldefen.pazarama.haso.uiState.HasoDepositMoneyState
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.InstallmentCardInformationResponse
import tr.com.seldefen.pazarama.network.response.OrderInstallmentInformation
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PzHasoDepositMoneyViewModel(
    private val hasoRepository: HasoRepository,
    private val cardRepository: CardRepository
) : ViewModel() {

    /**
     * Holds -1 until onChangeCardMethodType records a type.
     */
    private var paymentMethodType: Int = -1

    /**
     * Written only through updateCardInfo, with either a copy of the selected card or a blank
     * object.
     */
    private var cardInfo: MutableLiveData<PaymentInformation> = MutableLiveData()

    val cardList = MutableLiveData<List<CardObject>>()

    val selectedCard = MutableLiveData<CardObject?>()

    val depositMoneyResult = MutableLiveData<Event<HasoDepositMoneyState>>()

    init {
        // Uses the default flag false, so the first load also chooses a selected card.
        getCardList()
    }

    /**
     * The masked display number fills both cardNumber and cardNumberDisplay, null expiry parts
     * become empty strings, and isSaveCard is forced false.
     */
    private fun convertCardObjectToCardInfo(cardObject: CardObject): PaymentInformation {
        return PaymentInformation(
            cardHolderFullName = cardObject.cardHolderFullName,
            cardNumber = cardObject.cardNumberDisplay,
            expMonth = cardObject.expMonth ?: "",
            expYear = cardObject.expYear ?: "",
            isSaveCard = false,
            cardName = cardObject.cardName,
            cardNumberDisplay = cardObject.cardNumberDisplay,
            cardLogo = cardObject.cardLogo,
            bankLogo = cardObject.bankLogo,
            bankName = cardObject.bankName,
            cardToken = cardObject.cardToken
        )
    }

    /**
     * Takes a snapshot of the current values; a null list becomes an empty list.
     */
    fun convertToCardListUIModel(): CardListUIModel {
        return CardListUIModel(
            selectedCard = selectedCard.value,
            cardList = cardList.value ?: emptyList(),
        )
    }

    private fun createEmptyPaymentInformationObject(): PaymentInformation {
        return PaymentInformation(
            cardHolderFullName = "",
            cardNumber = "",
            expMonth = "",
            expYear = "",
            isSaveCard = false,
            cardName = "",
            cardToken = null,
            cardNumberDisplay = "",
            cardLogo = null,
            bankLogo = null,
            bankName = null,
        )
    }

    /**
     * Only ADDCARD and REGISTEREDCARD trigger work; any other value is just stored. For a
     * registered card, the card flagged isSelected wins, else the first: flags [false, true,
     * false] pick the second card. An empty or null list yields null.
     */
    fun onChangeCardMethodType(paymentMethodType: Int) {
        this.paymentMethodType = paymentMethodType
        if (paymentMethodType == PaymentCardType.ADDCARD.type) {
            updateCardInfo(createEmptyPaymentInformationObject())
        } else if (paymentMethodType == PaymentCardType.REGISTEREDCARD.type) {
            val cardTemp = cardList.value?.find { it.isSelected } ?: cardList.value?.firstOrNull()
            setSelectedCard(cardTemp)
        }
    }


    /**
     * A null card clears selectedCard but leaves cardInfo as it was, so cardInfo may still hold
     * the previously chosen card.
     */
    fun setSelectedCard(cardObject: CardObject?) {
        selectedCard.value = cardObject
        cardObject?.let {
            updateCardInfo(convertCardObjectToCardInfo(it))
        }
    }

    /**
     * Uses the same rule as onChangeCardMethodType: the isSelected card, else the first, else
     * null.
     */
    fun setCardList(cardList: List<CardObject>?) {
        this.cardList.value = cardList
        val selectedCardTemp = cardList?.find { it.isSelected } ?: cardList?.firstOrNull()
        setSelectedCard(selectedCardTemp)
    }

    fun updateCardInfo(cardInfo: PaymentInformation) {
        this.cardInfo.value = cardInfo
    }

    /**
     * With isForHasoInstallment true, only the list is replaced and the current selection and
     * cardInfo are kept. Any non-Success result calls setCardList(null) whatever the flag,
     * clearing both the list and the selection.
     */
    fun getCardList(isForHasoInstallment: Boolean = false) {
        viewModelScope.launch {
            when (val methodCall = cardRepository.getCardList()) {
                is NetworkResult.Success -> {
                    if (!isForHasoInstallment) {
                        setCardList(methodCall.response?.data?.cardList ?: emptyList())
                    } else {
                        cardList.value = methodCall.response?.data?.cardList ?: emptyList()
                    }
                }
                else -> {
                    setCardList(null)
                }
            }
        }
    }


    fun onUpdateDepositMoneyState(state: HasoDepositMoneyState) {
        // Lets the UI post its own state through the same observable as the payment flow.
        this.depositMoneyResult.value = Event(state)
    }

    /**
     * Returns the Job from launch. Loading is posted before the request is built and sent, so
     * observers see it before either outcome.
     */
    fun doPaymentForHasoInstallment(
        orderInstallmentInformation: OrderInstallmentInformation,
        installmentCardInfo: InstallmentCardInformationResponse? = null,
        totalHasoAmount: Long
    ) = viewModelScope.launch {
        this@PzHasoDepositMoneyViewModel.depositMoneyResult.value =
            Event(HasoDepositMoneyState.Loading)

        val requestObject = createDoPaymentRequestForHasoInstallment(
            orderInstallmentInformation,
            installmentCardInfo ?: InstallmentCardInformationResponse(),
            totalHasoAmount
        )

        when (val methodCall = hasoRepository.doPaymentForHasoInstallment(requestObject)) {
            is NetworkResult.Success -> {
                val resource = Resource.Success(methodCall.response?.data)
                this@PzHasoDepositMoneyViewModel.depositMoneyResult.value =
                    Event(HasoDepositMoneyState.DoPayment(resource), true)
            }
            is NetworkResult.Failure -> {
                // A null error message becomes an empty string.
                val resource = Resource.Error<DoPaymentResponse?>(methodCall.error.message ?: "")
                this@PzHasoDepositMoneyViewModel.depositMoneyResult.value =
                    Event(HasoDepositMoneyState.DoPayment(resource), true)
            }
        }
    }

    /**
     * Installment, commission code and gateway type are fixed at 1, and price is totalHasoAmount
     * unchanged. The card is identified by its token and masked number, with holder, name and
     * expiry left null. Order number, last paid installment and the installment list come from the
     * installment information, while transaction id and merchant code come from the card
     * information.
     */
    private fun createDoPaymentRequestForHasoInstallment(
        installmentInformation: OrderInstallmentInformation,
        installmentCardInfo: InstallmentCardInformationResponse,
        totalHasoAmount: Long
    ) =
        DoPaymentRequest(
            installment = 1,
            commissionCode = 1,
            price = totalHasoAmount,
            paymentCard = PaymentInformation(
                cardHolderFullName = null,
                cardNumber = installmentCardInfo.maskedCardNumber ?: "",
                expMonth = null,
                expYear = null,
                isSaveCard = false,
                cardName = null,
                cardToken = installmentCardInfo.cardToken,
                orderNumber = installmentInformation.orderNumber,
                lastPaidInstallment = installmentInformation.lastPaidInstallment,
                installmentInformationList = installmentInformation.installmentInformationList
            ),
            transactionId = installmentCardInfo.paymentTransactionId,
            merchantCode = installmentCardInfo.dealerCode,
            gateWayType = 1,
        )
}
