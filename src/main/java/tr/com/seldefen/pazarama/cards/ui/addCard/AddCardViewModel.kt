/*
 * Collects a card's number, owner, expiry and CVV, checks them against rules that depend on the
 * card type, and drives two network steps. Each property setter re-runs validation and pushes the
 * result to buttonVisibilityEvent. Typing a card number calls onCardNumberChange, which asks the
 * repository for the card type and fills cardInfo, and the validators then read their lengths from
 * it. addCard sends the card and stores a transaction id. on3DSuccess must come after it, because
 * it uses that id to verify the card and publish the card list.
 */
package tr.com.seldefen.pazarama.cards.ui.addCard

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.cards.data.CardInfo
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.removeSpaces
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AddCardWith3DResponse
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.repository.CardRepository
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource

class AddCardViewModel(private val repository: CardRepository) : ViewModel() {

    /**
     * Set while a card information request is running, so further number changes start no second
     * request. It is cleared on both success and failure.
     */
    private var isRequestBlocked = false

    var cardNo: String = ""
        set(value) {
            field = value
            checkValidation()
        }

    var cardOwner: String = ""
        set(value) {
            field = value
            checkValidation()
        }

    var deadline: String = ""
        set(value) {
            field = value
            checkValidation()
        }

    var cvv: String = ""
        set(value) {
            field = value
            checkValidation()
        }

    /**
     * Picks the empty message when nothing is entered and the invalid message otherwise. The owner
     * and deadline getters below follow the same pattern.
     */
    @StringRes
    fun getCardNoErrorTextRes(): Int = when {
        cardNo.isEmpty() -> R.string.pz_card_card_number_empty_error
        else -> R.string.pz_card_card_number_invalid_error
    }

    @StringRes
    fun getCardOwnerErrorTextRes(): Int = when {
        cardOwner.isEmpty() -> R.string.pz_card_card_owner_empty_error
        else -> R.string.pz_card_card_owner_invalid_error
    }

    @StringRes
    fun getDeadlineErrorTextRes(): Int = when {
        deadline.isEmpty() -> R.string.pz_card_deadline_empty_error
        else -> R.string.pz_card_deadline_invalid_error
    }

    /**
     * The expected CVV length comes from the loaded card info, passed through or(3) for when no
     * card info exists yet.
     */
    fun isValidCVV(): Boolean = cvv.length == cardInfo.value?.cvvLength.or(3)

    fun isValidCardNo(): Boolean {
        val minLength = cardInfo.value?.cardNoMinimumLength.or(16)
        val maxLength = cardInfo.value?.cardNoMaximumLength.or(16)
        // Spaces are stripped before counting, so "3782 822463 10005" counts 15 digits and passes
        // AMEX's 15..15 range.
        val length = cardNo.removeSpaces().length
        return length in minLength..maxLength
    }

    fun isValidCardOwner(): Boolean {
        // Splits on single spaces. "Ab Cd" passes, "A Cd" fails on its one-letter part, and "Ab
        // Cd" fails because the double space leaves an empty part.
        val splitList = cardOwner.split(" ")
        return when {
            splitList.size < 2 -> false
            splitList.any { it.length < 2 } -> false
            else -> true
        }
    }

    fun isValidDeadLine(): Boolean {
        // Expects exactly four characters as MMYY, with no separator.
        if (deadline.length != 4) return false
        val month = deadline.take(2).toIntOrNull()
        val year = deadline.takeLast(2).toIntOrNull()
        // Only the last two digits of the year are compared. With the current month 3, an expiry
        // of month 2 in the same two-digit year fails, while month 2 of the next year passes.
        val currentYear =
            Calendar.getInstance().get(Calendar.YEAR).toString().takeLast(2).toInt()
        val currentMount =
            (Calendar.getInstance().get(Calendar.MONTH) + 1).toString().takeLast(2).toInt()

        // Deadline is MMYY: month 01 to 12, not before the current month of this year,
        // and the year within the next 27 years
        return month?.let {
            it in 1..12 && (year != currentYear || it >= currentMount) &&
                year != null && year in currentYear..(currentYear + 27)
        }.orFalse()
    }

    /**
     * Carries the outcome of each addCard call, including the local validation error that is
     * raised without a request.
     */
    private val _addCardEvent = MutableLiveData<Event<Resource<AddCardWith3DResponse>>>()
    val addCardEvent: LiveData<Event<Resource<AddCardWith3DResponse>>> = _addCardEvent

    /**
     * Filled by a successful addCard and read by on3DSuccess. It stays empty until then, and it is
     * set to empty again when a response has no data.
     */
    private var transactionId = ""

    private val _verifyCard = MutableLiveData<Event<Resource<List<CardObject>?>>>()
    val verifyCard: LiveData<Event<Resource<List<CardObject>?>>> = _verifyCard

    /**
     * Set by onCardNumberChange. The CVV and card number validators read their limits from it.
     */
    val cardInfo = MutableLiveData<CardInfo>()

    val buttonVisibilityEvent = MutableLiveData(false)

    private fun checkValidation() {
        // Starts false and is recomputed on every setter call, so the button reflects all four
        // fields together.
        buttonVisibilityEvent.value = isValidInputs()
    }

    private fun isValidInputs(): Boolean {
        return isValidCardNo() && isValidCardOwner() && isValidDeadLine() && isValidCVV()
    }

    private fun setCardInfo(cardInformationResponse: CardInformationResponse?): CardInfo {
        // Maps the reported cardType to the logo, lengths and input mask. CUP, JCB and DISCOVER
        // share one shape. AMEX gets 4, 15, 15 with a three-group mask. Any unlisted type gets the
        // 16-digit shape.
        val pandInfo = cardInformationResponse?.let {
            when (it.cardType) {
                "CUP" -> CardInfo(
                    it.cardLogo, 3, 16, 19,
                    "[0000] [0000] [0000] [0000] [000]"
                )
                "JCB" -> CardInfo(
                    it.cardLogo, 3, 16, 19,
                    "[0000] [0000] [0000] [0000] [000]"
                )
                "AMEX" -> CardInfo(
                    it.cardLogo, 4, 15, 15,
                    "[0000] [000000] [00000]"
                )
                "DISCOVER" -> CardInfo(
                    it.cardLogo, 3, 16, 19,
                    "[0000] [0000] [0000] [0000] [000]"
                )
                "DINERS" -> CardInfo(
                    it.cardLogo, 3, 14, 19,
                    "[0000] [0000] [0000] [0000] [000]"
                )
                else -> CardInfo(
                    it.cardLogo, 3, 16, 16,
                    "[0000] [0000] [0000] [0000]"
                )
            }
        }
        // A null response still produces the 16-digit shape, with an empty logo.
        return pandInfo ?: CardInfo(
            cardInformationResponse?.cardLogo.orEmpty(), 3, 16, 16,
            "[0000] [0000] [0000] [0000]"
        )
    }

    fun addCard(cardNickname: String) {
        // Re-checks all fields, so a call with invalid input never reaches the repository.
        if (!isValidInputs()) {
            // The message is empty, so the screen shows its own
            // error text.
            _addCardEvent.value = Event(
                Resource.Error(
                    message = ""
                )
            )
            return
        }

        viewModelScope.launch {
            // The deadline is split here: "1230" is sent as month "12" and year "30".
            when (val result = repository.addCard(
                cardNo,
                cardOwner,
                deadline.take(2),
                deadline.takeLast(2),
                cvv,
                cardNickname
            )) {
                is NetworkResult.Success -> {
                    transactionId = result.response?.data?.transactionId.orEmpty()
                    // A success that carries no data is reported as an unknown error, not as a
                    // success.
                    result.response?.data?.let { data ->
                        _addCardEvent.value = Event(Resource.Success(data))
                    } ?: kotlin.run {
                        _addCardEvent.value = Event(
                            Resource.Error(
                                PzContextManager.getString(R.string.pz_error_unknown)
                            )
                        )
                    }
                }

                is NetworkResult.Failure -> {
                    _addCardEvent.value = Event(Resource.Error(result.resolveNetworkFailure()))
                }
            }
        }
    }

    fun on3DSuccess() {
        // Without a transaction id from an earlier successful addCard, this returns and emits no
        // event.
        if (transactionId.isEmpty()) return
        viewModelScope.launch {
            when (val result = repository.verifyCard(transactionId)) {
                is NetworkResult.Success -> {
                    _verifyCard.value = Event(Resource.Success(result.response?.data?.cardList))
                }
                is NetworkResult.Failure -> _verifyCard.value =
                    Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    /**
     * Requests card details for the first six digits once enough digits are entered.
     */
    fun onCardNumberChange(cardNumber: String) {
        // Fires when exactly six characters are entered. It also fires when the length equals the
        // loaded card info's minimum length, for example 15 for AMEX, which refreshes the info.
        // isRequestBlocked suppresses both cases while a request is running.
        if (cardInfo.value != null && cardNumber.length == cardInfo.value!!.cardNoMinimumLength && !isRequestBlocked
            || cardNumber.length == 6 && !isRequestBlocked
        ) {
            isRequestBlocked = true
            viewModelScope.launch {
                // Only the first six characters are sent, together with the PAZARAMA checkout
                // channel type.
                when (val result = repository.cardInformation(
                    cardNumber.take(6),
                    CheckoutChannel.PAZARAMA.type
                )) {
                    is NetworkResult.Success -> {
                        isRequestBlocked = false
                        cardInfo.value = setCardInfo(result.response?.data)
                    }
                    is NetworkResult.Failure -> {
                        isRequestBlocked = false
                        // On failure, cardInfo is replaced with a default CardInfo, so limits from
                        // an earlier lookup are not kept.
                        cardInfo.value = CardInfo()
                    }
                }
            }
        }
    }
}
