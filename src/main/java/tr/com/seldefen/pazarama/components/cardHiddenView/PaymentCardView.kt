/*
 * Drives the payment-method block of checkout. It switches between a registered-card panel and an
 * add-card form, and shows installment options and bank point and mile inputs for the selected
 * card. Callers register their callbacks first, then push data in through sendCardUIModel,
 * setInstallments, setPointsView and setMilesView, which write into the inflated child views. The
 * current PaymentCardType is kept in paymentCardType and changes only through setPaymentCardType,
 * so onCardTypeChanged sees every switch. The point and mile toggles are kept mutually exclusive,
 * and for a new card the add-card form's save checkbox decides whether points can be used.
 */
package tr.com.seldefen.pazarama.components.cardHiddenView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.components.MoneyInputView
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutPaymentMethodViewBinding
import tr.com.seldefen.pazarama.components.inputview.addCardMask
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.models.PayWithMileUIModel
import tr.com.seldefen.pazarama.models.PayWithPointUIModel
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.BankName
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.pazaramaGuestNamed

class PaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child during
     * construction; initView runs inside apply with its default flag value.
     */
    val binding = PzComponentLayoutPaymentMethodViewBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        true
    ).apply {
        initView()
    }

    /**
     * Stores the given flag in isCardHiddenLayoutForHasoInstallment; callers can call it again to
     * pass true.
     */
    fun initView(isCardHiddenLayoutForHasoInstallment: Boolean = false) {
        this.isCardHiddenLayoutForHasoInstallment = isCardHiddenLayoutForHasoInstallment
    }

    /**
     * Resolved from Koin by the pazaramaGuestNamed qualifier on first read, which happens in
     * sendCardUIModel; when it is true the add-card form is always used.
     */
    private val isPzGuest: Boolean by lazy {
        KoinJavaComponent.getKoin().get<Boolean>(pazaramaGuestNamed)
    }

    /**
     * Holds the last model passed to sendCardUIModel, null included.
     */
    var card: CardUIModel? = null

    /**
     * Receives the PaymentCardType.type value when changeView toggles panels or when
     * sendCardUIModel falls back to the add-card form; it does nothing until
     * cardVisibilityListener replaces it.
     */
    private var cardViewCallback: ((Int) -> Unit) = {}

    /**
     * Set by registerCardTypeListener and fired from onVisibilityAggregated.
     */
    private var onVisiblePaymentCardTypeCallback: ((Int) -> Unit) = {}

    private var isCardHiddenLayoutForHasoInstallment: Boolean? = false

    /**
     * Fired by setPaymentCardType on every assignment, including one that sets the type it already
     * has.
     */
    private var onCardTypeChanged: ((type: Int) -> Unit) = {}

    /**
     * Starts as NONE, so the first changeView call moves to REGISTEREDCARD.
     */
    private var paymentCardType: PaymentCardType = PaymentCardType.NONE

    /**
     * Watches the card number field and installs the card mask lazily. onErrorUpdate is passed to
     * the mask as its focus handler. On focus loss it raises an error if addCardView reports the
     * number invalid and restores the normal hint colors; when the error is active, the error
     * colors then override them.
     */
    fun addCreditCardMask() = with(binding.addCardView.binding) {
        val onErrorUpdate = { hasFocus: Boolean ->
            cardNumberInputLayout.isErrorActivated = (!hasFocus && !binding.addCardView.isCardNumberValid())
            if (!hasFocus) {
                cardNumberInputLayout.updateHintColor(
                    R.color.pzColorPlaceHolder,
                    R.color.pzColorTextSecondary
                )
            }

            if (cardNumberInputLayout.isErrorActivated) {
                cardNumberInputLayout.updateHintColor(R.color.pzColorError, R.color.pzColorError)
            }
        }

        cardNumberInputLayout.editText.addTextChangedListener(object : TextWatcher {
            // A flag held per watcher, so addCardMask is attached only once, on the first edit
            // made while the field has focus; edits made without focus do not attach it.
            var isFirstTextChanged = false
            override fun afterTextChanged(s: Editable?) {
                if (!isFirstTextChanged && cardNumberInputLayout.editText.isFocused) {
                    isFirstTextChanged = true
                    // The mask reports the formatted number back, and it is copied into
                    // addCardView.cardNumber.
                    cardNumberInputLayout.addCardMask(
                        onErrorUpdate
                    ) { focusCardNumber, _ ->
                        binding.addCardView.cardNumber = focusCardNumber
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Caps the point amount at the total. A null counts as 0 only in the comparison; the original
     * value is returned, and it may be null. Example: total 50.0 and points 80.0 give 50.0; total
     * null and points 30.0 give null, because 30 > 0; total 100.0 and points null give null.
     */
    fun calculatePointMaxValue(totalAmount: Double?, pointAmount: Double?): Double? {
        return if ((pointAmount ?: 0.0) > (totalAmount ?: 0.0)) {
            totalAmount
        } else {
            pointAmount
        }
    }

    /**
     * Forwarded to addCardView, which owns the form fields and their data.
     */
    fun cardDataListener(event: (PaymentInformation, type: Int, isSaveCard: Boolean, isMasterPass: Boolean, isVisaPay: Boolean) -> Unit) = with(binding.addCardView) {
        cardDataListener(event)
    }

    fun cardInformationListener(stringFunction: (String) -> Unit) = with(binding.addCardView){
        cardInformationListener(stringFunction)
    }

    fun cardNumberListener(stringFunction: (String) -> Unit) = with(binding.addCardView){
        cardNumberListener(stringFunction)
    }

    fun cardOnlyInformationListener(stringFunction: (String) -> Unit) = with(binding.addCardView){
        cardOnlyInformationListener(stringFunction)
    }

    fun cardVisibilityListener(cardTypeListener: (cardType: Int) -> Unit) {
        cardViewCallback = cardTypeListener
    }

    /**
     * Toggles between the two card panels. Installments are cleared first, and this also hides the
     * point and mile views, because a null response counts as unusable. REGISTEREDCARD goes to
     * ADDCARD; NONE or ADDCARD go to REGISTEREDCARD.
     */
    fun changeView() {
        setInstallments(response = null)
        when (paymentCardType) {
            PaymentCardType.REGISTEREDCARD -> {
                PaymentCardType.ADDCARD.also {
                    // setPaymentCardType must run before cardVisibilityChange, which reads the
                    // updated paymentCardType to choose the panel.
                    setCardType(cardType = it.type)
                    setPaymentCardType(paymentCardType = it)
                    cardViewCallback.invoke(it.type)
                    cardVisibilityChange()
                }
            }
            else -> {
                PaymentCardType.REGISTEREDCARD.also {
                    setCardType(cardType = it.type)
                    setPaymentCardType(paymentCardType = it)
                    cardViewCallback.invoke(it.type)
                    cardVisibilityChange()
                }
            }
        }
    }

    /**
     * Switching to ADDCARD also removes the end icon and clears the typed data, so the form opens
     * empty.
     */
    private fun cardVisibilityChange() = with(binding) {
        when (paymentCardType) {
            PaymentCardType.ADDCARD -> {
                addCardView.visibility = VISIBLE
                registeredCardView.visibility = GONE
                addCardView.run {
                    removeEndIcon()
                    clearInputLayoutData()
                }
            }
            else -> {
                addCardView.visibility = GONE
                registeredCardView.visibility = VISIBLE
            }
        }
    }

    /**
     * Works like cardVisibilityChange but is driven by the argument and does not clear the
     * add-card form; any type other than ADDCARD, NONE included, is stored as REGISTEREDCARD.
     */
    private fun changeCardType(type: PaymentCardType) = with(binding) {
        when (type) {
            PaymentCardType.ADDCARD -> {
                addCardView.visibility = VISIBLE
                registeredCardView.visibility = GONE
                setPaymentCardType(PaymentCardType.ADDCARD)
            }
            else -> {
                registeredCardView.visibility = VISIBLE
                addCardView.visibility = GONE
                setPaymentCardType(PaymentCardType.REGISTEREDCARD)
            }
        }
    }

    // For a new card in a market payment, bank points can only be used when the card is saved
    private fun isPointUsingEnabled(
        cardPointResponse: CardPointResponse?,
        isMarketPayment: Boolean
    ): Boolean {
        // Only a non-registered card in a market payment can be restricted; every other case
        // enables the point input and returns true.
        return if (paymentCardType != PaymentCardType.REGISTEREDCARD && isMarketPayment) {
            cardPointResponse?.hasBankPoint.orFalse().let {
                // Equals checked || !hasBankPoint, so the input is disabled only when the card has
                // bank points and save card is unchecked. As a side effect it also sets the
                // input's enabled state.
                val canPointVisible = !(!binding.addCardView.binding.saveCardCheckBox.isChecked && it)
                setPointInputViewEnabled(canPointVisible)
                return canPointVisible
            }
        } else {
            setPointInputViewEnabled(true)
            true
        }
    }

    fun clearToggleButton() = with(binding) {
        pointAndMileView.clearPointToggleButton()
    }

    fun cvvClickListener(cVVClickListener: () -> Unit) {
        binding.addCardView.cvvClickListener(cVVClickListener)
    }

    /**
     * Hides all three card panels; onVisibilityAggregated would then report ADDCARD, because the
     * registered panel is not visible.
     */
    fun hideCardView() = with(binding) {
        selectedCard.visibility = GONE
        addCardView.visibility = GONE
        registeredCardView.visibility = GONE
    }

    fun installmentListener(onInstallmentSelectedListener: (InstallmentItem) -> Unit) = with(binding) {
        installmentView.onSelectedInstallment(onInstallmentSelectedListener)
    }

    fun milesToggleButton() = with(binding) {
        pointAndMileView.clearMileToggleButton()
    }

    /**
     * Turning miles on clears the point toggle and its input, so only one of the two is active.
     * The mile input is cleared after the caller's callback on every toggle, on or off.
     */
    fun milesToggleListener(toggleChecker: (Boolean) -> Unit) = with(binding) {
        pointAndMileView.setMileToggleListener {
            if (it) {
                pointAndMileView.clearPointView()
                pointAndMileView.clearPointToggleButton()
            }
            toggleChecker.invoke(it)
            binding.pointAndMileView.clearMileView()
        }
    }

    fun milesValueCallbackListener(milesValueCallbackListener: (mileValue: String) -> Unit) = with(binding) {
        pointAndMileView.mileValueCallback { milesValueCallbackListener.invoke(it) }
    }

    fun onCardTypeChangedListener(onCardTypeChangedListener: (cardType: Int) -> Unit) {
        onCardTypeChanged = onCardTypeChangedListener
    }

    /**
     * Reports which panel is showing whenever this view becomes visible; anything other than a
     * visible registered panel is reported as ADDCARD.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            onVisiblePaymentCardTypeCallback.invoke(if (binding.registeredCardView.isVisible) PaymentCardType.REGISTEREDCARD.type else PaymentCardType.ADDCARD.type)
        }
    }

    /**
     * Mirrors milesToggleListener: turning points on clears miles, and the point input is cleared
     * after the callback.
     */
    fun pointToggleListener(toggleChecker: (Boolean) -> Unit) = with(binding) {
        pointAndMileView.setPointToggleListener {
            if (it) {
                pointAndMileView.clearMileView()
                pointAndMileView.clearMileToggleButton()
            }
            toggleChecker.invoke(it)
            pointAndMileView.clearPointView()
        }
    }

    fun pointValueCallbackListener(pointValueCallbackListener: (point: String) -> Unit) = with(binding) {
        pointAndMileView.pointValueCallback { pointValueCallbackListener.invoke(it) }
    }

    fun registerCardTypeListener(onVisibilityPaymentCardTypeCallback: (cardType: Int) -> Unit){
        onVisiblePaymentCardTypeCallback = onVisibilityPaymentCardTypeCallback
    }

    fun resetInputAreas() = with(binding){
        addCardView.removeEndIcon()
        addCardView.clearInputLayoutData()
    }

    /**
     * Hides both the point and mile views and clears their toggles and inputs.
     */
    fun resetPointViews() {
        setClearPointView()
        setClearMilesView()
    }

    private fun setClearMilesView() = with(binding) {
        with(pointAndMileView) {
            hideMileView()
            clearMileToggleButton()
            clearMileView()
        }
    }

    private fun setClearPointView() = with(binding) {
        with(pointAndMileView) {
            hidePointView()
            clearPointToggleButton()
            clearPointView()
        }
    }

    private fun setInstallmentInfoMessage(installmentInfoTitle: String?, onInfoTitleClick: (() -> Unit)? = null) = with(binding.installmentView) {
        setInfoMessage(
            title = installmentInfoTitle,
            onInfoTitleClick = onInfoTitleClick
        )
    }

    /**
     * The only place where paymentCardType changes, so onCardTypeChanged fires on each assignment.
     */
    private fun setPaymentCardType(paymentCardType: PaymentCardType) {
        this.paymentCardType = paymentCardType
        onCardTypeChanged.invoke(paymentCardType.type)
    }

    /**
     * Disabling makes the point input non-editable and shows the save-card info container on a
     * gray background. Enabling hides the container and restores the blue-stroke background.
     */
    private fun setPointInputViewEnabled(isEnabled: Boolean): MoneyInputView = binding.pointAndMileView.binding.run {
        pointInputView.apply {
            setEditable(isEnabled)
            this.isEnabled = isEnabled
            editTextLayout.background = when (isEnabled) {
                true -> {
                    llPointSaveCardInfoContainer.hide()
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.pz_background_rounded_white_bg_blue_stroke
                    )
                }
                else -> {
                    llPointSaveCardInfoContainer.show()
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.pz_bg_white_rounded_gray
                    )
                }
            }
        }
    }

    /**
     * An unusable mile option hides the mile view and clears its toggle, and points are handled
     * the same way; the divider is hidden only when neither is usable.
     */
    private fun setPointViewVisibility(
        pointUsable: Boolean,
        mileUsable: Boolean
    ) = binding.run {
        if (mileUsable) showMilesView() else {
            setHideMilesView()
            milesToggleButton()
        }

        if (pointUsable) pointAndMileView.showPointView() else {
            pointAndMileView.hidePointView()
            pointAndMileView.clearPointToggleButton()
        }

        divider.visibility = if (!pointUsable && !mileUsable) GONE else VISIBLE
    }

    private fun showMilesView() {
        with(binding) {
            with(pointAndMileView) {
                showMileView()
            }
        }
    }

    fun saveCardCheckBoxListener(saveCardCheckBoxListener: () -> Unit) {
        binding.addCardView.saveCardCheckBoxListener(saveCardCheckBoxListener)
    }

    /**
     * A null card or a guest session forces the add-card form and notifies cardViewCallback.
     * Otherwise the registered panel shows the card, and cardViewCallback is not called.
     */
    fun sendCardUIModel(card: CardUIModel?) = with(binding) {
        this@PaymentCardView.card = card
        if (card == null || isPzGuest) {
            changeCardType(PaymentCardType.ADDCARD)
            cardViewCallback(PaymentCardType.ADDCARD.type)
        } else {
            changeCardType(PaymentCardType.REGISTEREDCARD)
            registeredCardView.setCardUIModel(card)
        }
    }

    fun setBankName(bankName: String) {
        binding.addCardView.setBankName(bankName)
    }

    fun setCardType(cardType: Int) {
        binding.addCardView.cardType = cardType
    }

    fun setHideMilesView() {
        with(binding) {
            with(pointAndMileView) {
                hideMileView()
            }
        }
    }

    fun setHidePointView() {
        with(binding) {
            with(pointAndMileView) {
                hidePointView()
            }
        }
    }

    /**
     * A null list hides the installment view; an empty list still shows it.
     */
    fun setInstallmentList(installmentList: List<InstallmentItem>?) {
        if (installmentList != null) {
            binding.installmentView.run {
                setInstallmentList(installmentList)
                visibility = VISIBLE
            }
        } else {
            binding.installmentView.visibility = GONE
        }
    }

    /**
     * A null response makes both points and miles unusable, hides the installment list and clears
     * the info title; changeView relies on this to reset the section.
     */
    fun setInstallments(response: InstallmentListResponse?, onInfoTitleClick: (() -> Unit)? = null) {
        setPointViewVisibility(
            pointUsable = response?.pointUsable.orFalse(),
            mileUsable = response?.mileUsable.orFalse()
        )
        setInstallmentList(response?.installmentItems)
        setInstallmentInfoMessage(response?.installmentInfoTitle, onInfoTitleClick)
    }

    /**
     * The mile maximum is the smaller of maxUsableMil and the card's point balance, as computed by
     * calculatePointMaxValue; the maxiMil text joins the whole and fraction parts with a comma.
     */
    fun setMilesView(
        cardPointResponse: CardPointResponse?,
        maxUsableMil: PzPrice?
    ) = binding.run {
        pointAndMileView.run {
            setMdmMessage(
                message = cardPointResponse?.extraInfo?.mdmText
            )

            setMile(
                PayWithMileUIModel(
                    mileMaxValue = calculatePointMaxValue(
                        totalAmount = maxUsableMil?.value,
                        pointAmount = cardPointResponse?.point?.value
                    ),
                    maxiMil = "${cardPointResponse?.extraInfo?.maxiMil?.wholePartString},${cardPointResponse?.extraInfo?.maxiMil?.fractionPartString}",
                )
            )
            bindMiles()
        }
    }

    /**
     * Resets point data, discount info and mile data to null and rebinds both views.
     */
    fun setPointViewFailure() = binding.run {
        pointAndMileView.run {
            setPoint(value = null, pointList = null)
            bindPoints()
            setPointDiscountInfo(pointDiscountCampaign = null)
            setMile(value = null)
            bindMiles()
        }
    }

    fun setPointsView(
        cardPointResponse: CardPointResponse?,
        maxUsablePoint: PzPrice?,
        isMarketPayment: Boolean = false
    ) = binding.run {
        pointAndMileView.run {
            setPointMessage(
                message = cardPointResponse?.extraInfo?.mdmText
            )

            // When points are blocked the cap becomes 0.0, so any positive balance gives a maximum
            // of 0.0. Example: a balance of 120.0 with maxUsablePoint 80.0 gives 80.0 when allowed
            // and 0.0 when blocked.
            val pzPoint = if (isPointUsingEnabled(cardPointResponse, isMarketPayment)) maxUsablePoint?.value else 0.0

            setPoint(
                value = PayWithPointUIModel(
                    pointMaxValue = calculatePointMaxValue(
                        totalAmount = pzPoint,
                        pointAmount = cardPointResponse?.point?.value
                    ),
                    maxipuanValue = "${cardPointResponse?.extraInfo?.maxiPuan?.wholePartString},${cardPointResponse?.extraInfo?.maxiPuan?.fractionPartString}",
                    bankPoint = "${cardPointResponse?.point?.wholePartString},${cardPointResponse?.point?.fractionPartString}",
                    pazaramaPointValue = "${cardPointResponse?.extraInfo?.pazaramaPuan?.wholePartString},${cardPointResponse?.extraInfo?.pazaramaPuan?.fractionPartString}"
                ),
                pointList = cardPointResponse?.pointList.orEmpty()
            )

            bindPoints()

            // isPointUsingEnabled is evaluated again here and applies the input state again; when
            // points are blocked, the point list is opened.
            if (!isPointUsingEnabled(cardPointResponse, isMarketPayment)) {
                openPointList()
            }
        }
    }

    /**
     * The point view is shown only when bankName equals BankName.IS_BANK.value; every other name
     * hides it.
     */
    fun setShowPointView(bankName: String) {
        with(binding) {
            with(pointAndMileView) {
                if (bankName == BankName.IS_BANK.value) showPointView() else hidePointView()
            }
        }
    }

    /**
     * Passes both positions so installmentView can update the old row and the new row.
     */
    fun updateInstallment(newSelectedInstallmentItemPosition: Int, oldSelectedInstallmentItemPosition: Int) {
        binding.installmentView.updateInstallmentSelection(newSelectedInstallmentItemPosition, oldSelectedInstallmentItemPosition)
    }

    fun visaAgreementCLickListener(visaClickListener: (url: String, title: String) -> Unit) = with(binding) {
        addCardView.setVisaAgreementClickListener(visaClickListener)
    }
}
