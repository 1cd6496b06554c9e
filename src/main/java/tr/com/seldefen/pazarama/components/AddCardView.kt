/*
 * Collects a new payment card's number, holder name, expiry, CVV and optional nickname, and pushes
 * the current values to a host callback. A text watcher on each input copies the field text into a
 * private field. Focus-loss handlers validate that field, show an error and call
 * sendCardDataCallback, which packs the cached fields into a PaymentInformation with flags for
 * visibility, installment fetching and point view reset. Once six digits are typed, the prefix
 * goes to cardOnlyInformationListener, and the host answers through setValidations, which sets the
 * allowed number and CVV lengths and swaps the number mask. A guest flag read from Koin at
 * construction hides the save-card controls.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.Calendar
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutAddCardBinding
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.extensions.StartMultiplySpaceFilter
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.makeLinks
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.VisaAgreement
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.pazaramaGuestNamed
import tr.com.seldefen.pazarama.utils.postDelay

class AddCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's children attach straight to it. Property
     * initializers run in declaration order before the init block below, so binding is ready when
     * init runs.
     */
    val binding = PzComponentLayoutAddCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Receives the snapshot, then cardType, isVisible, fetchInstallment and resetPointViews in
     * that order, as built by sendCardDataCallback. While it is null, every update is dropped.
     */
    internal var cardDataListener: ((PaymentInformation, Int, Boolean, Boolean, Boolean) -> Unit)? = null
    private var cardNumberListener: ((cardNumber: String) -> Unit)? = null
    private var cardOnlyInformationListener: ((cardNumber: String) -> Unit)? = null
    private var visaAgreementClickListener: ((url: String, title: String) -> Unit)? = null
    private var cardInformationListener: ((cardNumber: String) -> Unit)? = null
    private var cvvClickListener: (() -> Unit)? = null

    /**
     * Holds the number with spaces removed and is written on every edit together with cardNumber.
     * isCardNumberValid reads this field, while isValidCardNo reads cardNumber.
     */
    private var requestedCardNumber = ""
    var cardNumber = ""
    private var cardOwnerName = ""
    /**
     * Filled by formatDate from an MM/YY entry, for example 07/29 gives month 07 and year 2029.
     * For any text that is not five characters, month becomes empty but year becomes just 20.
     */
    private var year = ""
    private var month = ""
    private var cvv = ""
    private var cardType = 0
    private var cardName = ""
    private var expirationDate = ""
    /**
     * Expiry text seen at the last expiry focus loss. A valid date requests installments only when
     * it differs from this value.
     */
    private var expirationDateCheck = ""
    /**
     * Masked number text from the last focus loss that requested installments, or empty after one
     * that did not.
     */
    private var cardNumberCheck = ""
    private var autoSaveCard = false
    /**
     * These defaults fit a 16-digit number with a three-digit CVV until setValidations replaces
     * them.
     */
    private var minRequiredCardNumberLength = 16
    private var maxRequiredCardNumberLength = 16
    private var requiredCvvLength = 3
    private var bankName = ""
    private var channelType: Int? = null
    internal var openOpenDetailsCallback: () -> Unit = { }

    /**
     * Cleared once the six-digit prefix is sent and set again when the number drops below six
     * digits, so the prefix goes out once each time the number reaches six digits.
     */
    private var isCardOnlyInfoRequired = true // Sadece kart bilgisi yollamaya yarıyor
    /**
     * While true, the label and save box stay hidden, and saveCardCheckBoxVisibility returns
     * without changing them.
     */
    private var isPzGuest = false

    /**
     * Kept so setCardNoMask can detach the current mask watcher before it adds a new one.
     */
    private var cardNoMask: MaskedTextChangedListener? = null

    /**
     * The guest flag is read first because the visibility lines and setAddCardInformation depend
     * on it. The initial 16-digit mask is attached before listener() adds the number watcher.
     */
    init {
        isPzGuest = KoinJavaComponent.getKoin().get<Boolean>(pazaramaGuestNamed)

        binding.pzAddCardLabel.isVisible = !isPzGuest
        binding.saveCardCheckBox.isVisible = !isPzGuest

        // Assigning a new array replaces any existing input filters on the owner name with this
        // single filter.
        binding.cardOwnerNameInputLayout.editText.filters =
            arrayOf(StartMultiplySpaceFilter())

        binding.cardOwnerNameInputLayout.setHint(
            getLocaleText(
                "NAME_SURNAME_ON_CARD",
                R.string.pz_card_owner_name_place_holder.str()
            )
        )
        initFirebaseString()

        cardNoMask = binding.cardNumberInputLayout.addMask(
            "[0000] [0000] [0000] [0000]"
        )
        setAddCardInformation()
        listener()
    }

    /**
     * Stores the nickname in cardName on every edit. On focus loss it sends a snapshot that
     * neither shows dependent UI nor requests installments.
     */
    private fun addCardNickNameListener() {
        val inputLayoutCardNickName = binding.addCardNickName
        inputLayoutCardNickName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                sendCardDataCallback(false)
            }
        }
        inputLayoutCardNickName.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edittable: Editable?) {
                edittable?.toString().orEmpty()
                inputLayoutCardNickName.setErrorActivated(false)

                if (cardName != inputLayoutCardNickName.text) {
                    cardName = inputLayoutCardNickName.text
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })
    }

    /**
     * Delegates to the nickname input's overflow-error helper with a default limit of 50 and
     * returns the TextWatcher that the helper gives back.
     */
    fun addCardNickNameTextOverFlowError(textOverFlow: Int = 50): TextWatcher =
        binding.addCardNickName.addTextOverFlowError(textOverFlow)

    private fun addCardNumberInputLayoutListener() {
        val inputLayoutCardNo = binding.cardNumberInputLayout
        inputLayoutCardNo.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edittable: Editable?) {
                val cardNo = edittable?.toString().orEmpty()
                inputLayoutCardNo.setErrorActivated(false)

                // Spaces from the mask are removed first, so typing the sixth digit of 1234 56
                // sends 123456 exactly once.
                val number = cardNo.removeSpaces()
                if (number.length >= 6 && isCardOnlyInfoRequired) {
                    cardOnlyInformationListener?.invoke(number.substring(0, 6))
                    isCardOnlyInfoRequired = false
                } else if (number.length < 6) {
                    if (number.isEmpty()) {
                        binding.cvvInputLayout.text = ""
                    }
                    sendCardDataCallback(isVisible = false, fetchInstallment = false, resetPointViews = true)
                    isCardOnlyInfoRequired = true
                }

                // Both stored numbers hold only digits, so the length checks count digits rather
                // than mask spaces.
                requestedCardNumber = cardNo.removeSpaces()

                cardNumberListener?.invoke(cardNo.removeSpaces())

                if (cardNumber != cardNo.removeSpaces()) {
                    cardNumber = cardNo.removeSpaces()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })
    }

    private fun addCardOwnerNameInputLayoutListener() {
        val inputLayoutCardOwner = binding.cardOwnerNameInputLayout
        inputLayoutCardOwner.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                // Surrounding spaces are trimmed before validating. The message is chosen first,
                // then the error is shown only if isValidCardOwner fails.
                inputLayoutCardOwner.text = inputLayoutCardOwner.text.trim()

                inputLayoutCardOwner.setErrorText(PzContextManager.getString(getCardOwnerErrorTextRes()))
                inputLayoutCardOwner.setErrorActivated(!isValidCardOwner())
                sendCardDataCallback(isVisible = false)
            }
        }

        inputLayoutCardOwner.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edittable: Editable?) {
                edittable?.toString().orEmpty()
                inputLayoutCardOwner.setErrorActivated(false)

                if (cardOwnerName != inputLayoutCardOwner.text) {
                    cardOwnerName = inputLayoutCardOwner.text
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })
    }

    private fun addCvvInputLayoutListener() {
        val inputLayoutCvv = binding.cvvInputLayout
        inputLayoutCvv.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus) {
                inputLayoutCvv.setErrorText(PzContextManager.getString(getCVVErrorTextRes()))
                inputLayoutCvv.setErrorActivated(!isValidCVV())
                sendCardDataCallback(isVisible = false)
            }
        }

        inputLayoutCvv.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edittable: Editable?) {
                edittable?.toString().orEmpty()
                inputLayoutCvv.setErrorActivated(false)

                if (cvv != inputLayoutCvv.text) {
                    cvv = inputLayoutCvv.text
                }

                // A CVV of valid length requests installments at once, without waiting for focus
                // loss, and every further valid edit sends again.
                if (isValidCVV()) {
                    sendCardDataCallback(isVisible = true, fetchInstallment = true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })

        binding.cvvInputLayout.setEndIcon(R.drawable.pz_ic_info_agreement)
    }

    private fun addExpirationDateInputLayoutListener() {
        val inputExpirationDate = binding.expirationDateInputLayout
        // The [00]/[00] mask's focus callback validates the date and decides whether to request
        // installments.
        inputExpirationDate.addMask("[00]/[00]", { _, isFocus ->
            if (!isFocus) {
                inputExpirationDate.setErrorText(PzContextManager.getString(getDeadlineErrorTextRes()))
                inputExpirationDate.setErrorActivated(!isValidDeadLine())
                checkCallInstallmentAfterExpDate()
            }
        })

        inputExpirationDate.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edittable: Editable?) {
                edittable?.toString().orEmpty()
                inputExpirationDate.setErrorActivated(false)

                // Runs only on a real change: it refreshes month and year, then moves focus to the
                // CVV once MM/YY is complete.
                if (expirationDate != inputExpirationDate.text) {
                    expirationDate = inputExpirationDate.text
                    formatDate(inputExpirationDate.text)
                    changeFocus(inputExpirationDate.text)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })
    }

    /**
     * A length of five means a full MM/YY entry. Focus moves to the CVV through postDelay with 50
     * rather than directly inside the text watcher.
     */
    private fun changeFocus(expirationDate: String) {
        if (expirationDate.length == 5) {
            postDelay(50) {
                binding.cvvInputLayout.requestFocus()
            }
        }
    }

    /**
     * Clears month and year for an empty field, since formatDate would otherwise leave year as 20.
     * If the number input has no children, it hides and resets the check. Otherwise a valid date
     * that differs from expirationDateCheck requests installments, and anything else hides. Both
     * of these later branches store the current text. For example, leaving a valid 07/29 twice
     * fetches on the first exit and hides on the second.
     */
    private fun checkCallInstallmentAfterExpDate() {
        if (binding.expirationDateInputLayout.text.isEmpty()) {
            year = ""
            month = ""
        }

        if (binding.cardNumberInputLayout.childCount == 0) {
            sendCardDataCallback(isVisible = false)
            expirationDateCheck = ""
        } else if (isValidDeadLine() && expirationDateCheck != expirationDate) {
            sendCardDataCallback(isVisible = true, fetchInstallment = true)
            expirationDateCheck = expirationDate
        } else {
            sendCardDataCallback(isVisible = false)
            expirationDateCheck = expirationDate
        }
    }

    /**
     * For 03/31, characters 3 to 5 give 31, so year is 2031, and characters 0 to 2 give month 03.
     */
    private fun formatDate(expirationDate: String) {
        year = "20" + if (expirationDate.length == 5) {
            expirationDate.subSequence(3, 5).toString()
        } else ""
        month = if (expirationDate.length == 5) {
            expirationDate.subSequence(0, 2).toString()
        } else ""
    }

    /**
     * Each hint or label is set by passing getLocaleText a text key together with a string
     * resource.
     */
    private fun initFirebaseString() {
        with(binding) {
            cardNumberInputLayout.setHint(
                getLocaleText(
                    "CARD_NUMBER",
                    R.string.pz_card_number_place_holder.str()
                )
            )

            addCardNickName.setHint(
                getLocaleText(
                    "GIVE_CARD_NAME_OPTIONAL",
                    R.string.pz_add_card_card_nick_name.str()
                )
            )

            pzAddCardLabel.text =
                getLocaleText(
                    "NAME_YOUR_CARD",
                    R.string.pz_add_saved_cards.str()
                )

            cvvInputLayout.setHint(
                getLocaleText(
                    "CVV",
                    R.string.pz_cvv_place_holder.str()
                )
            )

            addCardNamePlaceHolder.text =
                getLocaleText(
                    "CARD_NAME_OPTIONAL",
                    R.string.pz_card_name_optional.str()
                )
        }
    }

    /**
     * Accepts lengths from 3 up to requiredCvvLength. With the default 3 only three digits pass,
     * while 4 from setValidations allows three or four.
     */
    private fun isValidCVV(): Boolean {
        val isSizeCheck = cvv.length in 3..requiredCvvLength
        return isSizeCheck
    }

    /**
     * Valid when month is 1 to 12 and year is between this year and 26 years ahead. In the current
     * year the month must not be earlier than this month, so with the current month at 6, month 05
     * fails and 06 passes. Calendar.MONTH counts from zero, hence the +1. The "13" check compares
     * strings, which orders correctly for the two-digit month the mask produces. An empty month
     * throws in toInt and the catch returns false. A year of just 20 parses but falls outside the
     * range.
     */
    private fun isValidDeadLine(): Boolean {
        try {
            val yearNow = Calendar.getInstance().get(Calendar.YEAR)
            val monthNow = Calendar.getInstance().get(Calendar.MONTH) + 1

            return if (month != null && month.toInt() >= 1 && month.compareTo("13") < 0 && year
                    .toInt() in yearNow..(yearNow + 26)
            ) {
                if (year.toInt() == yearNow) {
                    month.toInt() >= monthNow
                } else {
                    true
                }
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Called once from init, after the initial mask is attached.
     */
    private fun listener() {
        addCardNumberInputLayoutListener()
        addCardOwnerNameInputLayoutListener()
        addExpirationDateInputLayoutListener()
        addCvvInputLayoutListener()

        binding.cvvInfo.setOnClickListener { cvvClickListener?.invoke() }

        addCardNickNameListener()
        // Toggling the save box shows or hides the nickname group and enables or disables the
        // second checkbox.
        binding.saveCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setPropertySaveCardsComponents(isChecked)
        }

        // Any change to the second checkbox sends the snapshot again, so the host sees the new
        // isSaveVisaCard value.
        binding.saveVisaCardCheckBox.setOnCheckedChangeListener { _, _ ->
            sendCardDataCallback(isVisible = false)
        }

        binding.pointView.setOnSingleClickListener {
            openOpenDetailsCallback.invoke()
        }

    }

    /**
     * Turns null into an empty string and removes only plain space characters.
     */
    private fun String?.removeSpaces() = this?.replace(" ", "").orEmpty()

    /**
     * Unchecks the save box whenever it is hidden, so later snapshots report isSaveCard false. For
     * guests it returns without doing anything.
     */
    private fun saveCardCheckBoxVisibility(visible: Boolean) {
        if (isPzGuest) return
        if (!visible)
            binding.saveCardCheckBox.isChecked = false
        binding.saveCardCheckBox.isVisible = visible
        binding.pzAddCardLabel.isVisible = visible
    }

    /**
     * Builds a fresh PaymentInformation from the cached strings and both checkbox states on each
     * call. Callers that pass only isVisible send no installment request and no point reset.
     */
    private fun sendCardDataCallback(
        isVisible: Boolean,
        fetchInstallment: Boolean = false,
        resetPointViews: Boolean = false
    ) {
        cardDataListener?.invoke(
            PaymentInformation(
                cardHolderFullName = cardOwnerName,
                cardNumber = cardNumber,
                expMonth = month,
                expYear = year,
                cvcNumber = cvv,
                isSaveCard = binding.saveCardCheckBox.isChecked,
                isSaveVisaCard = binding.saveVisaCardCheckBox.isChecked,
                cardName = cardName,
                bankName = bankName
            ),
            cardType,
            isVisible,
            fetchInstallment,
            resetPointViews
        )
    }

    private fun setAddCardInformation() {
        with(binding) {
            // llCont is hidden for guests. The info text is set from a key and a string resource.
            llCont.isVisible = !isPzGuest

            paymentAddCardInformation.setText(
                "PAYMENT_MOKA_DESCRIPTION",
                R.string.pz_cards_list_bottom_info.str()
            )
        }
    }

    fun setCardNickNameEditTextMaxLine(line: Int = 1, isHorizontalScrollable: Boolean = false) {
        binding.addCardNickName.setMaxLines(line, isHorizontalScrollable)
    }

    /**
     * Removes the current mask watcher before adding a new one, so only one mask formats the
     * number. On focus loss, a valid number that differs from cardNumberCheck requests
     * installments and is stored. Otherwise the host is told to hide and the check is cleared. So
     * leaving the field repeatedly with the same valid number alternates between fetching and
     * hiding.
     */
    private fun setCardNoMask(defultUnMaskedText: String) {
        with(binding) {
            cardNumberInputLayout.editText.removeTextChangedListener(cardNoMask)
            cardNoMask = cardNumberInputLayout.addMask(
                defultUnMaskedText,
                { _, isFocus ->
                    if (!isFocus) {
                        val controlValue = if (cardNumberCheck != cardNumberInputLayout.text &&
                            isCardNumberValid()
                        ) {
                            sendCardDataCallback(isVisible = true, fetchInstallment = true)
                            cardNumberInputLayout.text
                        } else {
                            sendCardDataCallback(isVisible = false)
                            ""
                        }
                        cardNumberCheck = controlValue

                        cardNumberInputLayout.setErrorText(PzContextManager.getString(getCardNoErrorTextRes()))
                        cardNumberInputLayout.setErrorActivated(!isValidCardNo())
                    }
                }
            )
        }
    }

    /**
     * Checking the save box also checks and enables the second box at full alpha. Unchecking it
     * clears the nickname, unchecks the second box and disables it at 0.4 alpha.
     */
    private fun setPropertySaveCardsComponents(isChecked: Boolean) {
        with(binding) {
            cardNicKNameGroup.isVisible = isChecked

            if (!isChecked) {
                addCardNickName.text = ""
                saveVisaCardCheckBox.isChecked = false
                saveVisaCardCheckBox.alpha = 0.4F
                pzAddVisaCardLabel.alpha = 0.4F
            } else {
                saveVisaCardCheckBox.isChecked = true
                pzAddVisaCardLabel.alpha = 1.0F
                saveVisaCardCheckBox.alpha = 1.0F
            }

            saveVisaCardCheckBox.isEnabled = isChecked
            saveVisaCardCheckBox.isClickable = isChecked
        }
    }

    /**
     * When autoSaveCard is set, the save box is forced on, disabled and given the disabled-checked
     * drawable. Otherwise it is unchecked and enabled. A change in checked state also runs
     * setPropertySaveCardsComponents through the listener set in listener().
     */
    private fun setSaveCardCheckboxView() {
        with(binding) {
            saveCardCheckBox.isChecked = autoSaveCard
            saveCardCheckBox.isEnabled = !autoSaveCard

            if (autoSaveCard) {
                saveCardCheckBox.setButtonDrawable(
                    tr.com.seldefen.pazarama.components.R.drawable.pz_checkbox_on_disabled
                )
            }
        }
    }

    fun cardDataListener(listener: (PaymentInformation, Int, Boolean, Boolean, Boolean) -> Unit) {
        this.cardDataListener = listener
    }

    fun cardInformationListener(listener: (cardNumber: String) -> Unit) {
        this.cardInformationListener = listener
    }

    fun cardNumberListener(listener: (cardNumber: String) -> Unit) {
        this.cardNumberListener = listener
    }

    fun cardOnlyInformationListener(listener: (cardNumber: String) -> Unit) {
        this.cardOnlyInformationListener = listener
    }

    /**
     * Clears the nickname placeholder label as well as every input, then applies autoSaveCard to
     * the save box again.
     */
    fun clearInputLayoutData() {
        with(binding) {
            addCardNamePlaceHolder.text = ""
            cardNumberInputLayout.text = ""
            cardOwnerNameInputLayout.text = ""
            expirationDateInputLayout.text = ""
            cvvInputLayout.text = ""
            addCardNickName.text = ""
            setSaveCardCheckboxView()
        }
    }

    fun cvvClickListener(listener: () -> Unit) {
        this.cvvClickListener = listener
    }

    /**
     * Each error getter reads the cached field, so it reflects the last watcher update. An empty
     * value picks the empty message, and anything else picks the invalid one.
     */
    @StringRes
    fun getCVVErrorTextRes(): Int {
        if (cvv.isEmpty()) {
            return R.string.pz_card_security_code_empty_error
        }
        return R.string.pz_card_security_code_invalid_error
    }

    @StringRes
    fun getCardNoErrorTextRes(): Int {
        if (cardNumber.isEmpty()) {
            return R.string.pz_card_card_number_empty_error
        }
        return R.string.pz_card_card_number_invalid_error
    }

    @StringRes
    fun getCardOwnerErrorTextRes(): Int {
        if (cardOwnerName.isEmpty()) {
            return R.string.pz_card_card_owner_empty_error
        }
        return R.string.pz_card_card_owner_invalid_error
    }

    @StringRes
    fun getDeadlineErrorTextRes(): Int {
        if (year.isEmpty() || month.isEmpty()) {
            return R.string.pz_card_deadline_empty_error
        }
        return R.string.pz_card_deadline_invalid_error
    }

    /**
     * Both number checks count digits against the range from setValidations. For example, 15
     * digits pass under the AMEX range or the 14 to 19 range but fail the default 16 to 16.
     */
    fun isCardNumberValid(): Boolean {
        val isSizeCheck = requestedCardNumber.length in minRequiredCardNumberLength..maxRequiredCardNumberLength
        return isSizeCheck
    }

    fun isValidCardNo(): Boolean {
        val isSizeCheck = cardNumber.length in minRequiredCardNumberLength..maxRequiredCardNumberLength
        return isSizeCheck
    }

    /**
     * Splits on single spaces and needs at least two parts, each at least two characters long. "Ab
     * Cd" passes, while "Ab C" and "Abcd" fail. A double space creates an empty part, which fails.
     */
    fun isValidCardOwner(): Boolean {
        val splittedOwnerName = cardOwnerName.split(" ")
        if (splittedOwnerName.size < 2) {
            return false
        } else {
            splittedOwnerName.forEach {
                if (it.length < 2) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The && chain stops at the first failing check, but showInvalidInputs then evaluates all four
     * fields so every error is shown.
     */
    fun isValidInputs(): Boolean {
        return if (isValidCardNo() && isValidCardOwner() && isValidDeadLine() && isValidCVV()) {
            true
        } else {
            showInvalidInputs()
            false
        }
    }

    fun isVisaComponentsShowing(): Boolean = binding.saveVisaCardCheckBox.isVisible

    /**
     * Whenever the view becomes effectively visible, the host gets a snapshot with isVisible true
     * and no installment fetch.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        if (isVisible) {
            sendCardDataCallback(isVisible = true)
        }
    }

    fun removeEndIcon() = binding.cardNumberInputLayout.setEndIcon(null)

    fun saveVisaComponentsVisibility(visible: Boolean) {
        with(binding) {
            pzAddVisaCardLabel.isVisible = visible
            saveVisaCardCheckBox.isVisible = visible
        }
    }

    fun setAutoSaveCard(autoSaveCard: Boolean) {
        this.autoSaveCard = autoSaveCard
    }

    fun setBankName(bankName: String) {
        this.bankName = bankName
    }

    fun setCardType(cardType: Int) {
        this.cardType = cardType
    }

    fun setChannelType(channelType: Int) {
        this.channelType = channelType
    }

    /**
     * A null url is ignored and leaves the current icon in place, while removeEndIcon clears it.
     */
    fun setEndIcon(url: String?) {
        if (url != null) {
            binding.cardNumberInputLayout.setEndIcon(url)
        }
    }

    /**
     * A null amount hides the point layout and empties its text.
     */
    fun setPointAmount(amount: String?) {
        with(binding) {
            pointWillUseLayout.isVisible = amount != null
            tvPointAmountWillUse.text = amount.orEmpty()
        }
    }

    /**
     * Maps the response cardType to a number length range, a CVV length and a mask, and shows the
     * save box. An unrecognized type gets 16 digits and a CVV of 3. A null response allows 14 to
     * 19 digits and a CVV up to 4, but hides the save box. Each mask holds exactly the maximum
     * digit count, for example AMEX 4+6+5 = 15 and the wide mask 4*4+3 = 19.
     */
    fun setValidations(response: CardInformationResponse?) {
        with(binding) {
            if (response != null) {
                when (response.cardType) {
                    "OTHERS" -> {
                        minRequiredCardNumberLength = 14
                        maxRequiredCardNumberLength = 19
                        requiredCvvLength = 4
                        cvvInputLayout.setMaxLength(requiredCvvLength)
                        setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    "AMEX" -> {
                        minRequiredCardNumberLength = 15
                        maxRequiredCardNumberLength = 15
                        requiredCvvLength = 4
                        cvvInputLayout.setMaxLength(requiredCvvLength)
                        setCardNoMask("[0000] [000000] [00000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    "DINERS" -> {
                        minRequiredCardNumberLength = 14
                        maxRequiredCardNumberLength = 19
                        requiredCvvLength = 3
                        cvvInputLayout.setMaxLength(requiredCvvLength)
                        setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    "JCB", "CUP", "DISCOVER" -> {
                        minRequiredCardNumberLength = 16
                        maxRequiredCardNumberLength = 19
                        requiredCvvLength = 3
                        cvvInputLayout.setMaxLength(requiredCvvLength)
                        setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                        saveCardCheckBoxVisibility(true)
                    }
                    else -> {
                        minRequiredCardNumberLength = 16
                        maxRequiredCardNumberLength = 16
                        requiredCvvLength = 3
                        cvvInputLayout.setMaxLength(requiredCvvLength)
                        setCardNoMask("[0000] [0000] [0000] [0000]")
                        saveCardCheckBoxVisibility(true)
                    }
                }
            } else {
                minRequiredCardNumberLength = 14
                maxRequiredCardNumberLength = 19
                requiredCvvLength = 4
                cvvInputLayout.setMaxLength(requiredCvvLength)
                setCardNoMask("[0000] [0000] [0000] [0000] [000]")
                saveCardCheckBoxVisibility(false)
            }
        }
    }

    /**
     * Sets the label to the subject, then makes each agreement key with a non-null key and value
     * into a clickable link. Tapping it passes the value as url and the key as title. The second
     * checkbox is shown unless cardType equals REGISTEREDCARD's type, so setCardType should run
     * first.
     */
    fun setVisaAgreement(agreement: VisaAgreement) {
        with(binding) {
            pzAddVisaCardLabel.text = agreement.mobileSubject
            agreement.agreementsKeys?.forEach { agreementKey ->
                val key = agreementKey.key
                val value = agreementKey.value
                if (key != null && value != null) {
                    pzAddVisaCardLabel.makeLinks(
                        Pair(key, View.OnClickListener {
                            visaAgreementClickListener?.invoke(
                                value,
                                key
                            )
                        })
                    )
                }
            }

            saveVisaComponentsVisibility(cardType != PaymentCardType.REGISTEREDCARD.type)
        }
    }

    fun setVisaAgreementClickListener(listener: (url: String, title: String) -> Unit) {
        this.visaAgreementClickListener = listener
    }

    /**
     * Sets each field's message before toggling its error, in the same order as the focus-loss
     * handlers.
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
}

internal const val MINIMUM_CARD_NUMBER_LENGTH = 16
internal const val MINIMUM_FOREIGN_CARD_NUMBER_LENGTH = 14
internal const val AMEX_CARD_NUMBER_LENGTH = 15
internal const val MAXIMUM_CARD_NUMBER_LENGTH = 19

internal const val MONTH_LENGTH = 2
internal const val YEAR_LENGTH = 4
internal const val MAXIMUM_YEAR_ADDED = 27
/**
 * These index pairs match the MM/YY layout: month is characters 0 to 2 and year is 3 to 5 of a
 * five-character entry.
 */
internal const val MONTH_START_INDEX = 0
internal const val MONTH_END_INDEX = 2
internal const val YEAR_START_INDEX = 3
internal const val YEAR_END_INDEX = 5
internal const val MAXIMUM_DATE_LENGTH = 5
/**
 * Exclusive upper bound, as a string, for a two-digit month.
 */
internal const val MAXIMUM_MONTH_VALUE = "13"

/**
 * Alpha values for the disabled and enabled states of the second checkbox and its label.
 */
internal const val HALF_VISIBLE_WITH_ALPHA = 0.4f
internal const val FULL_VISIBLE_WITH_ALPHA = 1f

/**
 * The CVV length bounds that setValidations chooses between.
 */
internal const val CVV_MIN_LENGTH = 3
internal const val CVV_MAX_LENGTH = 4

/**
 * Six matches the length of the prefix that the number watcher sends to
 * cardOnlyInformationListener.
 */
internal const val CARD_BIN_REQUEST_LENGTH = 6
