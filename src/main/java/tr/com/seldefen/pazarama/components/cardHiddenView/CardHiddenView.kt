/*
 * Runs the card section of a payment screen, which switches between entering a new card and paying
 * with a saved one. It also hosts the installment list and the point and mile views.
 * `paymentCardType` records the current mode: `sendCardUIModel` picks the first mode from the card
 * and a guest flag read from Koin, and `changeView` flips it, reporting the new type through
 * `cardViewCallback`. Label texts and colors come from `initView`, which `init` runs with
 * defaults. `setInstallments` decides which point and mile views show, and the two toggle
 * listeners clear each other so only one discount can be open.
 */
package tr.com.seldefen.pazarama.components.cardHiddenView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import org.koin.core.Koin
import org.koin.java.KoinJavaComponent

import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutHiddenCardBinding
import tr.com.seldefen.pazarama.components.expandablePointView.IToggleCheckListener
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.inputview.addCardMask
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.models.PayWithMileUIModel
import tr.com.seldefen.pazarama.models.PayWithPointUIModel
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.BankName
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.pazaramaGuestNamed

class CardHiddenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the child views join this layout during construction;
     * declared before `init`, so it exists when `initView` runs.
     */
    val binding = PzComponentLayoutHiddenCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as a no-op; `cardVisibilityListener` replaces it, and it receives a
     * `PaymentCardType.type` value on the mode switches in `sendCardUIModel` and `changeView`.
     */
    private var cardViewCallback: ((rowId: Int) -> Unit) = {}
    /**
     * These `lateinit` texts are assigned by `initView`, which `init` calls, so they are set
     * before any public method can run.
     */
    private lateinit var payWithAnotherCardText: String
    private lateinit var payWithSavedCardText: String
    private lateinit var payWithSavedCardInfoText: String
    private lateinit var payWithAnotherCardInfoText: String
    private var payWithSavedCardTextColor = R.color.pz_magenta_500
    private var payWithAnotherCardTextColor = R.color.pz_magenta_500
    /**
     * Nullable, but only ever assigned a non-null Boolean; reads go through `orFalse`.
     */
    private var isCardHiddenLayoutForHasoInstallment: Boolean? = false
    var selectedPaymentType: Int? = null
    private var onVisiblePaymentCardTypeCallback: ((Int) -> Unit) = {}
    /**
     * Starts as NONE, which `cardVisibilityChange` and `changeView` treat like a non-ADDCARD type,
     * so the first `changeView` from NONE moves to REGISTEREDCARD.
     */
    private var paymentCardType: PaymentCardType = PaymentCardType.NONE
    /**
     * Holds the last value passed to `sendCardUIModel`, null included.
     */
    var card: CardUIModel? = null

    init {
        initView()
    }

    /**
     * Shows exactly one of the two card views according to `paymentCardType`, so `changeView` must
     * update that field before calling this; entering add mode also wipes the entry form's end
     * icon and typed data, so switching back to a new card starts empty.
     */
    private fun cardVisibilityChange() {
        binding.apply {
            when (paymentCardType) {
                PaymentCardType.ADDCARD -> {
                    addCardView.isVisible = true
                    registeredCardView.isVisible = false
                    binding.addCardView.removeEndIcon()
                    binding.addCardView.clearInputLayoutData()
                }
                else -> {
                    addCardView.isVisible = false
                    registeredCardView.isVisible = true
                }
            }
        }
    }

    /**
     * Sets texts, visibility and `paymentCardType` for a mode without firing `cardViewCallback` or
     * clearing inputs; any type other than ADDCARD, NONE included, ends as REGISTEREDCARD.
     */
    private fun changeCardType(type: PaymentCardType) {
        binding.apply {
            when (type) {
                PaymentCardType.ADDCARD -> {
                    // The switch label always offers the other mode, so in add mode it shows the
                    // saved-card text.
                    payWithOtherCardLabel.text = payWithSavedCardText
                    tvPaymentInfo.text = payWithAnotherCardInfoText
                    addCardView.isVisible = true
                    registeredCardView.isVisible = false
                    payWithOtherCardLabel.textColor(payWithSavedCardTextColor)
                    paymentCardType = PaymentCardType.ADDCARD
                }
                else -> {
                    payWithOtherCardLabel.text = payWithAnotherCardText
                    // In the HASO installment layout the switch label is hidden and the title uses
                    // HASO text; the color field is also reset to magenta here, overriding any
                    // color given to `initView` for every later call.
                    if (isCardHiddenLayoutForHasoInstallment.orFalse()) {
                        tvPaymentInfo.text =
                            getLocaleText(
                                appTextKeys.HASO_INSTALLMENT_PAYMENT_CARD_VIEW_TITLE,
                                R.string.pz_haso_installment_payment_card_view_title.str(),
                            )
                        payWithOtherCardLabel.isVisible = false
                        payWithAnotherCardTextColor = R.color.pz_magenta_500
                    } else {
                        tvPaymentInfo.text =
                            getLocaleText(appTextKeys.PAY_WITH_SAVED_CARD, R.string.pz_pay_with_registered_card.str())
                    }
                    payWithOtherCardLabel.textColor(payWithAnotherCardTextColor)
                    registeredCardView.isVisible = true
                    addCardView.isVisible = false
                    paymentCardType = PaymentCardType.REGISTEREDCARD
                }
            }
        }
    }

    /**
     * A getter with no backing field, so it can be read during construction and re-fetches the
     * text keys from `PzDataManager` on each access.
     */
    private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.getPazaramaAppTextKeys()

    /**
     * Hides the mile view, resets its toggle and clears its entered value.
     */
    private fun setClearMilesView() {
        binding.apply {
            expandableMileView.hide()
            expandableMileView.clearToggleButton()
            expandableMileView.clearPointView()
        }
    }

    /**
     * Same reset for the point view, which is hidden through `hidePointView` rather than the
     * `hide` extension.
     */
    private fun setClearPointView() {
        binding.apply {
            expandablePointView.hidePointView()
            expandablePointView.clearToggleButton()
            expandablePointView.clearPointView()
        }
    }

    private fun setInstallmentInfoMessage(installmentInfoTitle: String?, installmentInfoText: String?) {
        binding.installmentView.setInfoMessage(installmentInfoTitle, installmentInfoText)
    }

    /**
     * When a view is unusable it is hidden and its toggle reset, so a discount left switched on
     * cannot stay applied out of sight; the entered values are not cleared here.
     */
    private fun setPointViewVisibility(pointUsable: Boolean, mileUsable: Boolean) {
        binding.apply {
            if (mileUsable) showMilesView() else {
                setHideMilesView()
                milesToggleButton()
            }

            if (pointUsable) expandablePointView.showPointView() else {
                expandablePointView.hidePointView()
                expandablePointView.clearToggleButton()
            }
        }
    }

    private fun showMilesView() {
        binding.expandableMileView.show()
    }

    /**
     * The card is stored before branching; a guest always lands in add mode with the switch label
     * hidden, even with a saved card, while a non-guest with a null card gets add mode with the
     * label visible. Only the saved-card branch does not fire `cardViewCallback`.
     */
    fun sendCardUIModel(card: CardUIModel?) {
        binding.apply {
            val koin: Koin = KoinJavaComponent.getKoin()
            val isGuest = koin.get<Boolean>(pazaramaGuestNamed)
            this@CardHiddenView.card = card
            if (card == null && !isGuest) {
                changeCardType(PaymentCardType.ADDCARD)
                cardViewCallback(PaymentCardType.ADDCARD.type)
            } else if (isGuest) {
                changeCardType(PaymentCardType.ADDCARD)
                cardViewCallback(PaymentCardType.ADDCARD.type)
                payWithOtherCardLabel.isVisible = false
            } else {
                changeCardType(PaymentCardType.REGISTEREDCARD)
                binding.registeredCardView.setCardUIModel(card)
            }
        }
    }

    fun setBankName(bankName: String) {
        binding.addCardView.setBankName(bankName)
    }

    /**
     * Hides all card areas and resets the label, but leaves `paymentCardType` unchanged, so a
     * later `changeView` still flips from the previous mode.
     */
    fun hideCardView() {
        binding.apply {
            selectedCard.isVisible = false
            addCardView.isVisible = false
            registeredCardView.isVisible = false
            payWithOtherCardLabel.text = payWithAnotherCardText
        }
    }

    /**
     * Flips between the two modes. It first calls `setInstallments(null)`, which hides the
     * installment list, hides and resets the point and mile toggles and clears the info message,
     * because those depend on the chosen card. It then sets the entry view's card type, fires
     * `cardViewCallback`, updates the texts and calls `cardVisibilityChange`, which clears typed
     * data when entering add mode.
     */
    fun changeView() {
        binding.apply {
            setInstallments(null)
            when (paymentCardType) {
                PaymentCardType.REGISTEREDCARD -> {
                    setCardType(PaymentCardType.ADDCARD.type)
                    paymentCardType = PaymentCardType.ADDCARD
                    cardViewCallback(PaymentCardType.ADDCARD.type)
                    payWithOtherCardLabel.text = payWithSavedCardText
                    payWithOtherCardLabel.textColor(payWithSavedCardTextColor)
                    tvPaymentInfo.text = payWithAnotherCardInfoText
                    cardVisibilityChange()
                }
                else -> {
                    setCardType(PaymentCardType.REGISTEREDCARD.type)
                    paymentCardType = PaymentCardType.REGISTEREDCARD
                    cardViewCallback(PaymentCardType.REGISTEREDCARD.type)
                    payWithOtherCardLabel.text = payWithAnotherCardText
                    if (isCardHiddenLayoutForHasoInstallment.orFalse()) {
                        tvPaymentInfo.text =
                            getLocaleText(
                                appTextKeys.HASO_INSTALLMENT_PAYMENT_CARD_VIEW_TITLE,
                                R.string.pz_haso_installment_payment_card_view_title.str(),
                            )
                        payWithOtherCardLabel.isVisible = false
                        payWithAnotherCardTextColor = R.color.pz_magenta_500
                    } else {
                        tvPaymentInfo.text =
                            getLocaleText(appTextKeys.PAY_WITH_SAVED_CARD, R.string.pz_pay_with_registered_card.str())
                    }
                    payWithOtherCardLabel.textColor(payWithAnotherCardTextColor)
                    cardVisibilityChange()
                }
            }
        }
    }

    /**
     * This and the listener setters below hand their callbacks straight to `addCardView`, which
     * decides when they fire.
     */
    fun cardNumberListener(listener: (String) -> Unit) {
        binding.apply {
            addCardView.cardNumberListener(listener)
        }
    }

    fun cardDataListener(listener: (PaymentInformation?, cardType: Int, saveCard: Boolean, make3d: Boolean, saveCardBlockChecked: Boolean) -> Unit) {
        binding.addCardView.cardDataListener(listener)
    }

    fun cardOnlyInformationListener(listener: (String) -> Unit) {
        binding.addCardView.cardOnlyInformationListener(listener)
    }

    fun cardInformationListener(listener: (String) -> Unit) {
        binding.addCardView.cardInformationListener(listener)
    }

    fun visaAgreementCLickListener(listener: (termName: String, termLink: String) -> Unit) {
        binding.addCardView.setVisaAgreementClickListener(listener)
    }

    /**
     * The text defaults are read at call time from the remote text keys, falling back to string
     * resources. Calling it again only stores new values; the labels already on screen change on
     * the next `changeCardType` or `changeView`.
     */
    fun initView(
        payWithSavedCardInfoText: String = getLocaleText(
            appTextKeys.PAY_WITH_SAVED_CARD,
            R.string.pz_pay_with_registered_card.str(),
        ),
        payWithAnotherCardInfoText: String = getLocaleText(
            appTextKeys.BANK_CREDIT_CARD_INFO,
            R.string.pz_credit_or_bank_card_info.str(),
        ),
        payWithAnotherCardText: String = getLocaleText(
            appTextKeys.PAY_WITH_ANOTHER_CARD,
            R.string.pz_pay_with_another_card.str(),
        ),
        payWithSavedCardText: String = getLocaleText(
            appTextKeys.PAY_WITH_MY_SAVED_CARD,
            R.string.pz_pay_with_my_saved_card.str(),
        ),
        @ColorRes payWithAnotherCardTextColor: Int = R.color.pz_magenta_500,
        @ColorRes payWithSavedCardTextColor: Int = R.color.pz_magenta_500,
        isCardHiddenLayoutForHasoInstallment: Boolean = false,
    ) {
        this.payWithSavedCardInfoText = payWithSavedCardInfoText
        this.payWithAnotherCardInfoText = payWithAnotherCardInfoText
        this.payWithAnotherCardText = payWithAnotherCardText
        this.payWithSavedCardText = payWithSavedCardText
        this.payWithSavedCardTextColor = payWithSavedCardTextColor
        this.payWithAnotherCardTextColor = payWithAnotherCardTextColor
        this.isCardHiddenLayoutForHasoInstallment = isCardHiddenLayoutForHasoInstallment
    }

    fun cvvClickListener(listener: () -> Unit) {
        binding.addCardView.cvvClickListener(listener)
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun cardVisibilityListener(listener: (rowId: Int) -> Unit) {
        cardViewCallback = listener
    }

    /**
     * A null list hides the installment view and leaves its previous items in place; any non-null
     * list, even an empty one, is passed on and shown.
     */
    fun setInstallmentList(list: List<InstallmentItem>?) {
        binding.apply {
            if (list != null) {
                installmentView.setInstallmentList(list)
                installmentView.isVisible = true
            } else {
                installmentView.isVisible = false
            }
        }
    }

    /**
     * The usable amount is capped by `calculatePointMaxValue`, and the display value joins the
     * whole and fraction parts with a comma before the view is rebound.
     */
    fun setMilesView(cardPointResponse: CardPointResponse?, maxUsableMil: PzPrice?) {
        binding.apply {
            expandableMileView.setMdmMessage(cardPointResponse?.extraInfo?.mdmText)
            expandableMileView.setPoint(
                PayWithMileUIModel(
                    calculatePointMaxValue(maxUsableMil?.value, cardPointResponse?.point?.value),
                    "${cardPointResponse?.extraInfo?.maxiMil?.wholePartString},${cardPointResponse?.extraInfo?.maxiMil?.fractionPartString}",
                ),
                cardPointResponse?.pointList.orEmpty(),
            )
            expandableMileView.bindPoints()
        }
    }

    /**
     * Mirrors `setMilesView` for bank points, passing three comma-joined amounts: the card's
     * points, maxiPuan and pazaramaPuan.
     */
    fun setPointsView(cardPointResponse: CardPointResponse?, maxUsablePoint: PzPrice?) {
        binding.apply {
            expandablePointView.setPointMessage(cardPointResponse?.extraInfo?.mdmText)
            expandablePointView.setPoint(
                PayWithPointUIModel(
                    calculatePointMaxValue(maxUsablePoint?.value, cardPointResponse?.point?.value),
                    "${cardPointResponse?.point?.wholePartString},${cardPointResponse?.point?.fractionPartString}",
                    "${cardPointResponse?.extraInfo?.maxiPuan?.wholePartString},${cardPointResponse?.extraInfo?.maxiPuan?.fractionPartString}",
                    "${cardPointResponse?.extraInfo?.pazaramaPuan?.wholePartString},${cardPointResponse?.extraInfo?.pazaramaPuan?.fractionPartString}",
                ),
                cardPointResponse?.pointList.orEmpty(),
            )
            expandablePointView.bindPoints()
        }
    }

    /**
     * Compares with null treated as 0 but returns the original value, which may be null. For
     * example, total 50.0 and points 80.0 give 50.0; total 100.0 and points 30.0 give 30.0; null
     * points with total 10.0 give null; points 5.0 with a null total give null.
     */
    fun calculatePointMaxValue(totalAmount: Double?, pointAmount: Double?): Double? {
        return if ((pointAmount ?: 0.0) > (totalAmount ?: 0.0)) totalAmount else pointAmount
    }

    fun pointValueCallbackListener(pointValueCallbackListener: (String) -> Unit) {
        binding.apply {
            expandablePointView.pointValueCallback(pointValueCallbackListener)
        }
    }

    /**
     * Opening the point discount clears and untoggles the mile view so the two cannot be used
     * together; after the caller is told, the point view's entered value is cleared on every
     * toggle, whether it opened or closed.
     */
    fun pointToggleListener(toggleChecker: (Boolean) -> Unit) {
        binding.apply {
            expandablePointView.setToggleListener(
                object : IToggleCheckListener {
                    override fun check(isOpen: Boolean) {
                        if (isOpen) {
                            expandableMileView.clearPointView()
                            expandableMileView.clearToggleButton()
                        }
                        toggleChecker(isOpen)
                        expandablePointView.clearPointView()
                    }
                },
            )
        }
    }

    /**
     * Adds a watcher that attaches the card mask on the first edit made while the field has focus;
     * the flag captured here makes this happen once per call, and each call adds a new watcher.
     */
    fun addCreditCardMask() {
        binding.apply {
            val cardNumberInputLayout: InputView = addCardView.binding.cardNumberInputLayout
            // The mask's first argument is copied into `addCardView.cardNumber`.
            val onTextChanged: (String, String) -> Unit = { focusCardNumber, _ ->
                binding.addCardView.cardNumber = focusCardNumber
            }
            // Losing focus marks an error if the number is invalid and resets the hint colors;
            // gaining focus clears the error. An active error then overrides the hint with the
            // error color.
            val focusChanged: (Boolean) -> Unit = {
                cardNumberInputLayout.isErrorActivated = if (!it) !addCardView.isCardNumberValid() else false
                if (!it) {
                    cardNumberInputLayout.updateHintColor(
                        colorRes = R.color.pzColorPlaceHolder,
                        focusedColorRes = R.color.pzColorTextSecondary,
                    )
                }
                if (cardNumberInputLayout.isErrorActivated) cardNumberInputLayout.updateHintColor(R.color.pzColorError, R.color.pzColorError)
            }
            var isFirstTextChanged = false
            cardNumberInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // NO-OP
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // NO-OP
                }

                override fun afterTextChanged(s: Editable?) {
                    // The card mask is attached once, on the first edit made while the field has focus
                    if (!isFirstTextChanged && cardNumberInputLayout.editText.isFocused) {
                        isFirstTextChanged = true
                        cardNumberInputLayout.addCardMask(focusChanged = focusChanged, onTextChanged = onTextChanged)
                    }
                }
            })
        }
    }

    /**
     * Fires when this view becomes effectively visible, meaning its ancestors are visible too. The
     * reported type follows `registeredCardView`'s visibility rather than `paymentCardType`, so
     * after `hideCardView` it reports ADDCARD.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            onVisiblePaymentCardTypeCallback(
                if (binding.registeredCardView.isVisible) {
                    PaymentCardType.REGISTEREDCARD.type
                } else {
                    PaymentCardType.ADDCARD.type
                },
            )
        }
    }

    /**
     * Clears the entry form without changing the mode.
     */
    fun resetInputAreas() {
        binding.addCardView.removeEndIcon()
        binding.addCardView.clearInputLayoutData()
    }

    /**
     * The callback receives the `InstallmentItem` the installment view reports as selected.
     */
    fun installmentListener(listener: (InstallmentItem) -> Unit) {
        binding.installmentView.onSelectedInstallment(listener)
    }

    /**
     * The point view is shown only when the name equals `BankName.IS_BANK.value`; any other bank
     * hides it.
     */
    fun setShowPointView(bankName: String) {
        binding.apply {
            if (bankName == BankName.IS_BANK.value) expandablePointView.showPointView() else expandablePointView.hidePointView()
        }
    }

    fun setHideMilesView() {
        binding.expandableMileView.hide()
    }

    fun setHidePointView() {
        binding.apply {
            expandablePointView.hidePointView()
        }
    }

    /**
     * Binds null models to both views so they render with no data, and also clears the point
     * discount info; visibility is left unchanged.
     */
    fun setPointViewFailure() {
        binding.apply {
            expandablePointView.setPoint(null, null)
            expandablePointView.bindPoints()
            expandablePointView.setPointDiscountInfo(null)
            expandableMileView.setPoint(null, null)
            expandableMileView.bindPoints()
        }
    }

    fun clearPointView() {
        binding.apply {
            expandablePointView.clearPointView()
        }
    }

    /**
     * Mirrors `pointToggleListener`: opening miles clears the point view and its toggle, then the
     * mile view's entered value is cleared on every toggle.
     */
    fun milesToggleListener(toggleChecker: (Boolean) -> Unit) {
        binding.expandableMileView.setToggleListener(
            object : IToggleCheckListener {
                override fun check(isOpen: Boolean) {
                    if (isOpen) {
                        binding.expandablePointView.clearPointView()
                        binding.expandablePointView.clearToggleButton()
                    }
                    toggleChecker(isOpen)
                    binding.expandableMileView.clearPointView()
                }
            },
        )
    }

    /**
     * Resets only the point view's toggle.
     */
    fun clearToggleButton() {
        binding.expandablePointView.clearToggleButton()
    }

    /**
     * Resets the mile view's toggle; `setPointViewVisibility` uses it when miles are unusable.
     */
    fun milesToggleButton() {
        binding.expandableMileView.clearToggleButton()
    }

    fun milesValueCallbackListener(pointValueCallbackListener: (String?) -> Unit) {
        binding.apply {
            expandableMileView.pointValueCallback(pointValueCallbackListener)
        }
    }

    fun setCardType(cardType: Int) {
        binding.addCardView.setCardType(cardType)
    }

    /**
     * A null response counts as neither points nor miles being usable, hides the list and passes
     * null title and text to the info message.
     */
    fun setInstallments(response: InstallmentListResponse?) {
        setPointViewVisibility(response?.pointUsable ?: false, response?.mileUsable ?: false)
        setInstallmentList(response?.installmentItems)
        setInstallmentInfoMessage(response?.installmentInfoTitle, response?.installmentInfoText)
    }

    /**
     * Both positions are passed so the list can update the old and the new row.
     */
    fun updateInstallment(newSelectedInstallmentItemPosition: Int, oldSelectedInstallmentItemPosition: Int) {
        binding.installmentView.updateInstallmentSelection(newSelectedInstallmentItemPosition, oldSelectedInstallmentItemPosition)
    }

    /**
     * Only one listener is kept; `onVisibilityAggregated` calls it.
     */
    fun registerCardTypeListener(listener: (Int) -> Unit) {
        this.onVisiblePaymentCardTypeCallback = listener
    }

    /**
     * Resets both discount views: hidden, toggles off, entered values cleared.
     */
    fun resetPointViews() {
        setClearPointView()
        setClearMilesView()
    }
}
