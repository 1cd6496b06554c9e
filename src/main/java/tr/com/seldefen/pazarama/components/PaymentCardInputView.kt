/*
 * A card-entry form view that collects card number, owner name, expiry, CVV and an optional card
 * nickname, validates each field, and reports the current card state to the host through
 * cardDataListener. Text watchers and focus-loss handlers copy field text into private fields, and
 * sendCardDataCallback builds a PaymentInformation snapshot from those fields and the two
 * checkboxes. Once six digits are typed, the first six are sent through
 * cardOnlyInformationListener. The host answers with setValidations, which sets the length rules
 * and the card-number mask for the detected brand. Installment fetching is requested after a valid
 * CVV, a newly valid expiry date, or a changed valid card number on focus loss.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isEmpty
import androidx.core.view.isVisible
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutPaymentCardInputViewBinding
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.StartMultiplySpaceFilter
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.makeLinks
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.VisaAgreement
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.pazaramaGuestNamed
import tr.com.seldefen.pazarama.utils.postDelay
import java.util.Calendar

/**
 * Compound view whose fields mirror the input text, so the validators read those fields rather
 * than the widgets.
 */
@Suppress("unused")
class PaymentCardInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout to the view itself.
     */
    val binding = PzComponentLayoutPaymentCardInputViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by the card-number watcher, and checked by isCardNumberValid; cardNumber gets the
     * same value there but is public and may also be assigned from outside.
     */
    private var requestedCardNumber: String = ""

    var cardNumber: String = ""
    private var cardOwnerName: String = ""
    private var year = ""
    private var month = ""
    private var cvv = ""
    private var bankName = ""
    private var cardName = ""
    private var expirationDate = ""
    private var expirationDateCheck = ""
    private var cardNumberCheck = ""
    /**
     * The defaults of 16 digits and a 3-digit CVV match the 16-digit mask set in init, and stay in
     * force until setValidations runs.
     */
    private var minRequiredCardNumberLength = 16
    private var maxRequiredCardNumberLength = 16
    private var requiredCvvLength = 3
    var cardType = 0
    private var channelType: Int? = null
    var autoSaveCard = false
    internal var openOpenDetailsCallback: () -> Unit = {}
    private var isCardOnlyInfoRequired = true
    /**
     * Resolved from Koin once, at construction, so the named definition must be registered before
     * the view is inflated; guests never see the save-card controls.
     */
    private val isPzGuest: Boolean = KoinJavaComponent.getKoin().get(pazaramaGuestNamed)
    private var cardInformationListener: ((String) -> Unit)? = null
    internal var cardDataListener: ((PaymentInformation, Int, Boolean, Boolean, Boolean) -> Unit)? = null
    private var cardNumberListener: ((String) -> Unit)? = null
    private var cardOnlyInformationListener: ((String) -> Unit)? = null
    internal var saveCardCheckBoxListener: (() -> Unit)? = null
    private var cvvClickListener: (() -> Unit)? = null
    private var visaAgreementClickListener : ((String, String)->Unit)? = null
    private var cardNoMask: MaskedTextChangedListener? = null

    init {
        binding.pzAddCardLabel.isVisible = !isPzGuest
        binding.saveCardCheckBox.isVisible = !isPzGuest
        binding.cardOwnerNameInputLayout.editText.filters = arrayOf<InputFilter>(StartMultiplySpaceFilter())
        getAppTextKeys()
        binding.cardOwnerNameInputLayout.setHint("NAME_SURNAME_ON_CARD".getLocaleText(str(ResourcesR.string.pz_card_owner_name_place_holder)))
        initFirebaseString()
        // The mask listener is kept so that setCardNoMask can detach it before attaching a mask
        // with another format.
        cardNoMask = binding.cardNumberInputLayout.addMask("[0000] [0000] [0000] [0000]")
        setAddCardInformation()
        listener()
    }

    /**
     * A length of 5 means the "[00]/[00]" mask is full, for example "07/29". Focus then moves to
     * CVV after a 50 ms delay instead of inside the text-change callback.
     */
    private fun changeFocus(expirationText: String) {
        if (expirationText.length == 5) {
            postDelay(50) {
                binding.cvvInputLayout.requestFocus()
            }
        }
    }

    /**
     * Called when the expiry field loses focus. expirationDateCheck remembers the date that last
     * triggered an installment fetch, so the same valid date does not fetch twice. An empty card
     * number resets it to "", so a later valid date fetches again.
     */
    private fun checkCallInstallmentAfterExpDate() {
        with(binding) {
            // formatDate leaves year as "20" for a partial date, so an empty field has to clear
            // both parts explicitly here.
            if (expirationDateInputLayout.text.isEmpty()) {
                year = ""
                month = ""
            }
            expirationDateCheck = if (cardNumberInputLayout.text.isEmpty()) {
                sendCardDataCallback(false)
                ""
            } else if (isValidDeadLine() && expirationDateCheck != expirationDate) {
                sendCardDataCallback(true, true)
                expirationDate
            } else {
                sendCardDataCallback(false)
                expirationDate
            }
        }
    }

    /**
     * For example, "07/29" gives month "07" and year "2029". Any other length gives month "" and
     * year "20", and isValidDeadLine then fails on the empty month.
     */
    private fun formatDate(expirationDate: String) {
        year = "20" + if (expirationDate.length == 5) expirationDate.subSequence(3, 5).toString() else ""
        month = if (expirationDate.length == 5) expirationDate.subSequence(0, 2).toString() else ""
    }

    private fun getAppTextKeys(): PzRemoteTextKeysConfig = PzDataManager.pazaramaAppTextKeys

    private fun initFirebaseString() {
        with(binding) {
            getAppTextKeys()
            cardNumberInputLayout.setHint("CARD_NUMBER".getLocaleText(str(ResourcesR.string.pz_card_number_place_holder)))
            getAppTextKeys()
            addCardNickName.setHint("GIVE_CARD_NAME_OPTIONAL".getLocaleText(str(ResourcesR.string.pz_add_card_card_nick_name)))
            getAppTextKeys()
            pzAddCardLabel.text = "NAME_YOUR_CARD".getLocaleText(str(ResourcesR.string.pz_add_saved_cards))
            getAppTextKeys()
            cvvInputLayout.setHint("CVV".getLocaleText(str(ResourcesR.string.pz_cvv_place_holder)))
            getAppTextKeys()
            addCardNamePlaceHolder.text = "CARD_NAME_OPTIONAL".getLocaleText(str(ResourcesR.string.pz_card_name_optional))
        }
    }

    /**
     * The lower bound is fixed at 3, so with AMEX (requiredCvvLength 4) both 3 and 4 digits pass.
     */
    private fun isValidCVV(): Boolean = cvv.length in 3..requiredCvvLength

    @Suppress("RedundantIf")
    private fun isValidDeadLine(): Boolean {
        return try {
            // The month must be at least 1 and sort below "13" as a string. The year must fall between the current
            // year and 26 years later. In the current year the month must not be earlier than this
            // month; Calendar.MONTH is zero-based, hence the +1. Non-numeric values throw
            // NumberFormatException, which is caught and gives false.
            if (month.toInt() >= 1 && month.compareTo("13") < 0 && Calendar.getInstance().get(Calendar.YEAR) <= year.toInt() && year.toInt() < Calendar.getInstance().get(Calendar.YEAR) + 27 && if (year.toInt() == Calendar.getInstance().get(Calendar.YEAR)) {
                    // In the current year, a month equal to the current month still counts as
                    // valid.
                    month.toInt() >= Calendar.getInstance().get(Calendar.MONTH) + 1
                } else {
                    true
                }
            ) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Wires every field listener once, from init; the card-number focus handler is attached later,
     * by setCardNoMask.
     */
    private fun listener() {
        addCardNumberInputLayoutListener()
        addCardOwnerNameInputLayoutListener()
        addExpirationDateInputLayoutListener()
        addCvvInputLayoutListener()
        binding.cvvInfo.setOnClickListener {
            cvvClickListener?.invoke()
        }
        addCardNickNameListener()
        binding.saveCardCheckBox.setOnCheckedChangeListener { _, b ->
            setPropertySaveCardsComponents(b)
            saveCardCheckBoxListener?.invoke()
        }
        // Any change of the Visa checkbox, including the ones setPropertySaveCardsComponents
        // makes, pushes a fresh snapshot with isVisible false.
        binding.saveVisaCardCheckBox.setOnCheckedChangeListener { _, _ ->
            sendCardDataCallback(false)
        }
        binding.pointView.setOnSingleClickListener {
            openOpenDetailsCallback()
        }
    }

    /**
     * Strips the mask's spaces, so "4111 1111" becomes "41111111"; null becomes "".
     */
    private fun removeSpaces(text: String?) = text?.replace(" ", "") ?: ""

    private fun setAddCardInformation() {
        binding.llCont.isVisible = !isPzGuest
        PzDataManager.pazaramaAppTextKeys
        binding.paymentAddCardInformation.setText("PAYMENT_MOKA_DESCRIPTION", str(ResourcesR.string.pz_cards_list_bottom_info))
    }

    private fun addCardNumberInputLayoutListener() {
        binding.cardNumberInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // isCardOnlyInfoRequired makes the six-digit prefix go out once per entry. Dropping
            // below six digits re-arms it, so "411111" is sent once while typing more, and again
            // after deleting back to five and retyping.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.cardNumberInputLayout.setErrorActivated(false)
                val cardNumberNoSpace = removeSpaces(text)
                when {
                    cardNumberNoSpace.length >= 6 && isCardOnlyInfoRequired -> {
                        cardOnlyInformationListener?.invoke(cardNumberNoSpace.substring(0, 6))
                        isCardOnlyInfoRequired = false
                    }
                    cardNumberNoSpace.length < 6 -> {
                        // Clearing the card number also clears the CVV, and each edit below six
                        // digits tells the host to reset point views.
                        if (cardNumberNoSpace.isEmpty()) binding.cvvInputLayout.text = ""
                        sendCardDataCallback(isVisible = false, resetPointViews = true)
                        isCardOnlyInfoRequired = true
                    }
                }
                requestedCardNumber = cardNumberNoSpace
                cardNumberListener?.invoke(cardNumberNoSpace)
                if (cardNumber != cardNumberNoSpace) cardNumber = cardNumberNoSpace
            }
        })
    }

    /**
     * Builds the snapshot from the cached fields rather than from the widgets, so it reflects the
     * last watcher updates. Nothing happens while no cardDataListener is set.
     */
    private fun sendCardDataCallback(isVisible: Boolean, fetchInstallment: Boolean = false, resetPointViews: Boolean = false) {
        cardDataListener?.invoke(
            PaymentInformation(
                cardOwnerName,
                cardNumber,
                month,
                year,
                cvv,
                binding.saveCardCheckBox.isChecked,
                binding.saveVisaCardCheckBox.isChecked,
                cardName,
                bankName = bankName
            ),
            cardType,
            isVisible,
            fetchInstallment,
            resetPointViews
        )
    }

    private fun addCardOwnerNameInputLayoutListener() {
        with(binding) {
            cardOwnerNameInputLayout.setOnFocusChangeListener { _, b ->
                if (!b) {
                    // Setting the trimmed text fires the watcher below, which updates
                    // cardOwnerName before validation. Without the trim, a trailing space would
                    // produce an empty word and fail isValidCardOwner.
                    cardOwnerNameInputLayout.text = cardOwnerNameInputLayout.text.trim()
                    // The error text is chosen before the error is activated, because
                    // getCardOwnerErrorTextRes distinguishes an empty name from an invalid one.
                    cardOwnerNameInputLayout.setErrorText(PzContextManager.getString(getCardOwnerErrorTextRes()))
                    cardOwnerNameInputLayout.setErrorActivated(!isValidCardOwner())
                    sendCardDataCallback(false)
                }
            }
            cardOwnerNameInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    cardOwnerNameInputLayout.setErrorActivated(false)
                    if (cardOwnerName != cardOwnerNameInputLayout.text) cardOwnerName = cardOwnerNameInputLayout.text
                }
            })
        }
    }

    private fun addExpirationDateInputLayoutListener() {
        with(binding) {
            expirationDateInputLayout.addMask(
                "[00]/[00]",
                onFocusChange = { _, b ->
                    if (!b) {
                        expirationDateInputLayout.setErrorText(PzContextManager.getString(getDeadlineErrorTextRes()))
                        expirationDateInputLayout.setErrorActivated(!isValidDeadLine())
                        // The error state is shown first; then the installment check decides
                        // whether to request a fetch for this date.
                        checkCallInstallmentAfterExpDate()
                    }
                }
            )
            expirationDateInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    expirationDateInputLayout.setErrorActivated(false)
                    // The comparison skips re-parsing and the focus jump when the text has not
                    // changed.
                    if (expirationDate != expirationDateInputLayout.text) {
                        expirationDate = expirationDateInputLayout.text
                        formatDate(expirationDateInputLayout.text)
                        changeFocus(expirationDateInputLayout.text)
                    }
                }
            })
        }
    }

    private fun addCvvInputLayoutListener() {
        with(binding) {
            cvvInputLayout.setOnFocusChangeListener { _, b ->
                if (!b) {
                    cvvInputLayout.setErrorText(PzContextManager.getString(getCVVErrorTextRes()))
                    cvvInputLayout.setErrorActivated(!isValidCVV())
                    sendCardDataCallback(false)
                }
            }
            cvvInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    cvvInputLayout.setErrorActivated(false)
                    if (cvv != cvvInputLayout.text) cvv = cvvInputLayout.text
                    // Fires on every edit that leaves the CVV valid, so typing a 4-digit AMEX code
                    // requests a fetch at 3 digits and again at 4.
                    if (isValidCVV()) {
                        sendCardDataCallback(isVisible = true, fetchInstallment = true)
                    }
                }
            })
        }
        binding.cvvInputLayout.setEndIcon(ResourcesR.drawable.pz_ic_info_agreement)
    }

    fun cvvClickListener(listener: () -> Unit) {
        cvvClickListener = listener
    }

    /**
     * Checks cardNumber, which is public and assignable, against the current brand range; for
     * example, 15 digits pass for AMEX (15..15) but fail the default 16..16.
     */
    fun isValidCardNo(): Boolean = cardNumber.length in minRequiredCardNumberLength..maxRequiredCardNumberLength

    /**
     * Same range check on requestedCardNumber, the value set only by the watcher; the focus
     * handler in setCardNoMask uses this one.
     */
    fun isCardNumberValid(): Boolean = requestedCardNumber.length in minRequiredCardNumberLength..maxRequiredCardNumberLength

    /**
     * The && chain stops at the first failure, but showInvalidInputs then re-evaluates and flags
     * all four fields.
     */
    fun isValidInputs(): Boolean {
        return if (isValidCardNo() && isValidCardOwner() && isValidDeadLine() && isValidCVV()) {
            true
        } else {
            showInvalidInputs()
            false
        }
    }

    /**
     * Requires at least two space-separated words of two or more characters each. "Ali Veli"
     * passes; "A Veli" fails, and so does "Ali  Veli", because the double space yields an empty
     * word.
     */
    fun isValidCardOwner(): Boolean {
        val names = cardOwnerName.split(" ")
        if (names.size >= 2) {
            for (name in names) {
                if (name.length < 2) return false
            }
        } else return false
        return true
    }

    private fun addCardNickNameListener() {
        with(binding.addCardNickName) {
            setOnFocusChangeListener { _, b ->
                if (!b) {
                    sendCardDataCallback(false)
                }
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    setErrorActivated(false)
                    if (cardName != binding.addCardNickName.text) cardName = binding.addCardNickName.text
                }
            })
        }
    }

    /**
     * For each field, the error text is set before the error is activated, and the text picks the
     * empty or the invalid message from the cached value.
     */
    fun showInvalidInputs() {
        with(binding) {
            cardNumberInputLayout.setErrorText(PzContextManager.getString(getCardNoErrorTextRes()))
            cardNumberInputLayout.setErrorActivated(!isValidCardNo())
            cardOwnerNameInputLayout.setErrorText(PzContextManager.getString(getCardOwnerErrorTextRes()))
            cardOwnerNameInputLayout.setErrorActivated(!isValidCardOwner())
            expirationDateInputLayout.setErrorText(PzContextManager.getString(getDeadlineErrorTextRes()))
            expirationDateInputLayout.setErrorActivated(!isValidDeadLine())
            cvvInputLayout.setErrorText(PzContextManager.getString(getCVVErrorTextRes()))
            cvvInputLayout.setErrorActivated(!isValidCVV())
        }
    }

    fun isVisaComponentsShowing(): Boolean = binding.saveVisaCardCheckBox.isVisible

    fun cardDataListener(listener: (PaymentInformation, cardUserType: Int, isFetchInstallment: Boolean, isInstallmentFetch: Boolean, isInstallmentResetLines: Boolean) -> Unit) {
        cardDataListener = listener
    }

    fun cardNumberListener(listener: (cardNumber: String) -> Unit) {
        cardNumberListener = listener
    }

    fun cardInformationListener(listener: (cardInformation: String) -> Unit) {
        cardInformationListener = listener
    }

    /**
     * Called with the brand lookup result for the six-digit prefix. Each branch sets the
     * card-number length range, the CVV limit and the mask together, so validators and input
     * formatting agree. A null response falls back to the widest rules (14..19 digits, up to 4 CVV
     * digits) and hides the save-card option.
     */
    fun setValidations(response: CardInformationResponse?) {
        with(binding) {
            if (response != null) {
                when (response.cardType) {
                    "JCB", "CUP", "DISCOVER" -> {
                        minRequiredCardNumberLength = 16
                        maxRequiredCardNumberLength = 19
                        requiredCvvLength = 3
                        cvvInputLayout.setMaxLength(3)
                        setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    "AMEX" -> {
                        minRequiredCardNumberLength = 15
                        maxRequiredCardNumberLength = 15
                        requiredCvvLength = 4
                        cvvInputLayout.setMaxLength(4)
                        setCardNoMask("[0000] [000000] [00000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    "DINERS" -> {
                        minRequiredCardNumberLength = 14
                        maxRequiredCardNumberLength = 19
                        requiredCvvLength = 3
                        cvvInputLayout.setMaxLength(3)
                        setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    "OTHERS" -> {
                        minRequiredCardNumberLength = 14
                        maxRequiredCardNumberLength = 19
                        requiredCvvLength = 4
                        cvvInputLayout.setMaxLength(4)
                        setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    else -> {
                        minRequiredCardNumberLength = 16
                        maxRequiredCardNumberLength = 16
                        requiredCvvLength = 3
                        cvvInputLayout.setMaxLength(3)
                        setCardNoMask("[0000] [0000] [0000] [0000]")
                        saveCardCheckBoxVisibility(true)
                    }
                }
            } else {
                minRequiredCardNumberLength = 14
                maxRequiredCardNumberLength = 19
                requiredCvvLength = 4
                cvvInputLayout.setMaxLength(4)
                setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                saveCardCheckBoxVisibility(false)
            }
        }
    }

    /**
     * The old mask listener is removed first; otherwise two masks would reformat the same text.
     * The focus handler sends a fetch only when the formatted number differs from cardNumberCheck
     * and passes isCardNumberValid. Otherwise it sends a not-visible snapshot and clears
     * cardNumberCheck.
     */
    private fun setCardNoMask(cardNoMaskFormat: String) {
        with(binding) {
            cardNumberInputLayout.editText.removeTextChangedListener(cardNoMask)
            cardNoMask = cardNumberInputLayout.addMask(
                cardNoMaskFormat,
                onFocusChange = { _, b ->
                    if (!b) {
                        cardNumberCheck = if (cardNumberCheck != cardNumberInputLayout.text && isCardNumberValid()) {
                            sendCardDataCallback(isVisible = true, fetchInstallment = true)
                            cardNumberInputLayout.text
                        } else {
                            sendCardDataCallback(isVisible = false)
                            ""
                        }
                        cardNumberInputLayout.setErrorText(PzContextManager.getString(getCardNoErrorTextRes()))
                        cardNumberInputLayout.setErrorActivated(!isValidCardNo())
                    }
                }
            )
        }
    }

    /**
     * Guests keep these controls hidden whatever the brand. Hiding also unchecks the box, so a
     * hidden box never reports save as true.
     */
    private fun saveCardCheckBoxVisibility(boolean: Boolean) {
        with(binding) {
            if (isPzGuest) return
            if (!boolean) saveCardCheckBox.isChecked = false
            saveCardCheckBox.isVisible = boolean
            pzAddCardLabel.isVisible = boolean
        }
    }

    fun removeEndIcon() {
        binding.cardNumberInputLayout.setEndIcon(null as Int?)
    }

    fun setEndIcon(url: String?) {
        if (url != null) {
            binding.cardNumberInputLayout.setEndIcon(url)
        }
    }

    /**
     * Clearing the card number fires its watcher, which clears the CVV and sends a reset callback.
     * The save checkbox is then restored from autoSaveCard.
     */
    fun clearInputLayoutData() {
        binding.addCardNamePlaceHolder.text = ""
        binding.cardNumberInputLayout.text = ""
        binding.cardOwnerNameInputLayout.text = ""
        binding.expirationDateInputLayout.text = ""
        binding.cvvInputLayout.text = ""
        binding.addCardNickName.text = ""
        setSaveCardCheckboxView()
    }

    @StringRes
    fun getCVVErrorTextRes(): Int {
        // The four error-text getters read the cached fields, so they must run after the watchers
        // have updated them.
        return if (cvv.isEmpty()) {
            ResourcesR.string.pz_card_security_code_empty_error
        } else {
            ResourcesR.string.pz_card_security_code_invalid_error
        }
    }

    @StringRes
    fun getCardNoErrorTextRes(): Int {
        return if (cardNumber.isEmpty()) {
            ResourcesR.string.pz_card_card_number_empty_error
        } else {
            ResourcesR.string.pz_card_card_number_invalid_error
        }
    }

    @StringRes
    fun getCardOwnerErrorTextRes(): Int = if (cardOwnerName.isEmpty()) {
        ResourcesR.string.pz_card_card_owner_empty_error
    } else {
        ResourcesR.string.pz_card_card_owner_invalid_error
    }

    @StringRes
    fun getDeadlineErrorTextRes(): Int = if (year.isEmpty() || month.isEmpty()) {
        ResourcesR.string.pz_card_deadline_empty_error
    } else {
        ResourcesR.string.pz_card_deadline_invalid_error
    }

    /**
     * When autoSaveCard is true, the box is forced on and locked, with the disabled-on drawable.
     * When it is false, the box is unchecked and enabled, and the drawable is left as it is.
     */
    private fun setSaveCardCheckboxView() {
        binding.saveCardCheckBox.isChecked = autoSaveCard
        binding.saveCardCheckBox.isEnabled = !autoSaveCard
        if (autoSaveCard) binding.saveCardCheckBox.setButtonDrawable(R.drawable.pz_checkbox_on_disabled)
    }

    /**
     * Unchecking save also clears the nickname and unchecks and dims the Visa option. Checking it
     * turns the Visa option on; each change of that box fires its own listener.
     */
    private fun setPropertySaveCardsComponents(isChecked: Boolean) {
        with(binding) {
            cardNicKNameGroup.isVisible = isChecked
            if (!isChecked) {
                addCardNickName.text = ""
                saveVisaCardCheckBox.isChecked = false
                saveVisaCardCheckBox.alpha = 0.4f
                pzAddVisaCardLabel.alpha = 0.4f
            } else {
                saveVisaCardCheckBox.isChecked = true
                pzAddVisaCardLabel.alpha = 1.0f
                saveVisaCardCheckBox.alpha = 1.0f
            }
            saveVisaCardCheckBox.isEnabled = isChecked
            saveVisaCardCheckBox.isClickable = isChecked
        }
    }

    fun saveCardCheckBoxListener(listener: () -> Unit) {
        saveCardCheckBoxListener = listener
    }

    fun cardOnlyInformationListener(listener: (binNumber: String) -> Unit) {
        cardOnlyInformationListener = listener
    }

    /**
     * Each time the view becomes visible, the host gets a current snapshot with isVisible true.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) sendCardDataCallback(true)
    }

    /**
     * Each agreement key with both a key and a value becomes a link on the label, passing the URL
     * and link text to visaAgreementClickListener. Visibility depends on cardType, so cardType
     * should be set before this call.
     */
    fun setVisaAgreement(agreement: VisaAgreement) {
        with(binding) {
            pzAddVisaCardLabel.text = agreement.mobileSubject
            agreement.agreementsKeys?.forEach { agreementKey ->
                agreementKey.key?.let { linkText->
                    agreementKey.value?.let { url ->
                        pzAddVisaCardLabel.makeLinks(Pair(linkText, View.OnClickListener {
                            visaAgreementClickListener?.invoke(url, linkText)
                        }))
                    }
                }
            }
            saveVisaComponentsVisibility(cardType != PaymentCardType.REGISTEREDCARD.type)
        }
    }

    fun saveVisaComponentsVisibility(isVisible: Boolean){
        binding.pzAddVisaCardLabel.isVisible = isVisible
        binding.saveVisaCardCheckBox.isVisible = isVisible
    }

    fun setBankName(bankName: String) {
        this.bankName = bankName
    }

    fun setChannelType(channelType: Int) {
        this.channelType = channelType
    }

    fun setVisaAgreementClickListener(listener: (url: String, visaCardKey: String) -> Unit) {
        visaAgreementClickListener = listener
    }

}
