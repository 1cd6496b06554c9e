/*
 * A ConstraintLayout for a card payment step that switches between a saved-card view and an
 * add-card form, and also shows installments, a down payment amount and a postpone option. Most
 * public methods hand listeners and data straight to child views of the inflated binding. The
 * private paymentCardType field holds the active mode: changeView toggles it and reports the new
 * type through cardViewCallback, while sendCardUIModel picks the starting mode from the given card
 * and a guest-checkout flag fetched from Koin. initView stores the label texts and colors; init
 * runs it once with defaults, and callers can run it again to override them.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutHasoViewBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isZero
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyledText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.pazaramaGuestNamed

class HasoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last model passed to sendCardUIModel, including null.
     */
    var card: CardUIModel? = null
    /**
     * These texts go on payWithOtherCardLabel, which names the mode not currently shown: the
     * another-card text while the saved card is visible, the saved-card text while the add form is
     * visible.
     */
    var payWithAnotherCardText: String = ""
    var payWithSavedCardText: String = ""
    var payWithSavedCardInfoText: String = ""
    var payWithAnotherCardInfoText: String = ""

    /**
     * Color resource ids, not resolved colors; they are passed to the textColor extension.
     */
    @ColorRes
    var payWithAnotherCardTextColor = R.color.pz_magenta_500

    @ColorRes var payWithSavedCardTextColor = R.color.pz_magenta_500
    private var onVisiblePaymentCardTypeCallback: (Int) -> Unit = {}
    /**
     * Inflating with attachToParent true adds the layout's views as children of this view, so
     * every child view is reachable through this binding.
     */
    val binding: PzComponentLayoutHasoViewBinding =
        PzComponentLayoutHasoViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives a PaymentCardType.type value when changeView runs or when sendCardUIModel opens the
     * add form; cardVisibilityListener replaces it.
     */
    var cardViewCallback: (cardType: Int) -> Unit = {}
    /**
     * changeView writes this field, and sendCardUIModel sets REGISTEREDCARD when it shows a saved
     * card. changeCardType changes the views but leaves it as it was. While it is still NONE,
     * changeView takes the else branch and switches to REGISTEREDCARD.
     */
    private var paymentCardType = PaymentCardType.NONE

    /**
     * Property initializers and init run in declaration order, so binding and the defaults above
     * already exist when initView runs here.
     */
    init {
        initView()
    }

    /**
     * Passes the limit, 50 by default, to the add-card form.
     */
    fun addCardNickNameTextOverFlowError(textOverFlow: Int = 50) {
        binding.addCardView.addCardNickNameTextOverFlowError(textOverFlow)
    }

    /**
     * Reads paymentCardType, so callers set the field first. Switching to ADDCARD also removes the
     * end icon and clears the form inputs, so each switch to the add form starts empty.
     */
    private fun cardVisibilityChange() {
        when (paymentCardType) {
            PaymentCardType.ADDCARD -> {
                binding.addCardView.isVisible = true
                binding.hasoPaymentInfoLayout.isVisible = true
                binding.registeredCardView.isVisible = false
                binding.addCardView.removeEndIcon()
                binding.addCardView.clearInputLayoutData()
            }
            else -> {
                binding.addCardView.isVisible = false
                binding.hasoPaymentInfoLayout.isVisible = false
                binding.registeredCardView.isVisible = true
            }
        }
    }

    /**
     * Changes only the views and the label; paymentCardType stays as it was. Unlike
     * cardVisibilityChange, it leaves the form inputs as they are.
     */
    private fun changeCardType(type: PaymentCardType) {
        when (type) {
            PaymentCardType.ADDCARD -> {
                binding.payWithOtherCardLabel.setText(payWithSavedCardText)
                binding.payWithOtherCardLabel.textColor(payWithSavedCardTextColor)
                binding.addCardView.isVisible = true
                binding.registeredCardView.isVisible = false
                binding.hasoPaymentInfoLayout.isVisible = true
            }
            else -> {
                binding.payWithOtherCardLabel.setText(payWithAnotherCardText)
                binding.payWithOtherCardLabel.textColor(payWithAnotherCardTextColor)
                binding.registeredCardView.isVisible = true
                binding.addCardView.isVisible = false
                binding.hasoPaymentInfoLayout.isVisible = false
            }
        }
    }

    fun cardDataListener(listener: (issuer: PaymentInformation, installment: Int, brandName: Boolean, familyName: Boolean, cardNickName: Boolean) -> Unit) =
        binding.addCardView.cardDataListener(listener)

    fun cardInformationListener(listener: (text: String) -> Unit) =
        binding.addCardView.cardInformationListener(listener)

    fun cardNumberListener(listener: (text: String) -> Unit) = binding.addCardView.cardNumberListener(listener)

    fun cardOnlyInformationListener(listener: (text: String) -> Unit) =
        binding.addCardView.cardOnlyInformationListener(listener)

    fun cardVisibilityListener(listener: (type: Int) -> Unit) {
        cardViewCallback = listener
    }

    fun changePostponeViewVisibility(isVisible: Boolean) {
        binding.postponeView.isVisible = isVisible
    }

    /**
     * Toggles the mode. A REGISTEREDCARD state moves to ADDCARD, and any other state moves to
     * REGISTEREDCARD. For example, from NONE the first call shows the saved card, and a second
     * call shows the add form. In both branches the field is set before cardVisibilityChange reads
     * it, and the listener gets the new type.
     */
    fun changeView() {
        when (paymentCardType) {
            PaymentCardType.REGISTEREDCARD -> {
                val paymentCardTypeAsMenuType = PaymentCardType.ADDCARD
                setCardType(paymentCardTypeAsMenuType.type)
                setPaymentCardType(paymentCardTypeAsMenuType)
                cardViewCallback(paymentCardTypeAsMenuType.type)
                // This text comes from the locale lookup, while the color comes from the stored
                // payWithSavedCardTextColor field.
                binding.payWithOtherCardLabel.setText(
                    getLocaleText(
                        "PAY_WITH_MY_SAVED_CARD",
                        str(R.string.pz_pay_with_my_saved_card)
                    )
                )
                binding.payWithOtherCardLabel.textColor(payWithSavedCardTextColor)
                cardVisibilityChange()
            }
            else -> {
                val paymentCardTypeAsMenuType = PaymentCardType.REGISTEREDCARD
                setCardType(paymentCardTypeAsMenuType.type)
                setPaymentCardType(paymentCardTypeAsMenuType)
                cardViewCallback(paymentCardTypeAsMenuType.type)
                binding.payWithOtherCardLabel.setText(payWithAnotherCardText)
                binding.payWithOtherCardLabel.textColor(payWithAnotherCardTextColor)
                cardVisibilityChange()
            }
        }
    }

    fun cvvClickListener(listener: () -> Unit) = binding.addCardView.cvvClickListener(listener)

    /**
     * Hides every card area but keeps paymentCardType, so a later changeView toggles from the mode
     * that was active before.
     */
    fun hideCardView() {
        binding.selectedCard.visibility = GONE
        binding.addCardView.visibility = GONE
        binding.registeredCardView.visibility = GONE
        binding.hasoPaymentInfoLayout.visibility = GONE
        binding.payWithOtherCardLabel.text = payWithAnotherCardText
    }

    /**
     * Each argument replaces the matching field. The info-text defaults differ: the saved-card
     * info text has a localized default, and the another-card one defaults to empty.
     */
    fun initView(
        payWithSavedCardInfoText: String = getLocaleText("PAY_WITH_SAVED_CARD", str(R.string.pz_pay_with_registered_card)),
        payWithAnotherCardInfoText: String = "",
        payWithAnotherCardText: String = getLocaleText("PAY_WITH_ANOTHER_CARD", str(R.string.pz_pay_with_another_card)),
        payWithSavedCardText: String = getLocaleText("PAY_WITH_MY_SAVED_CARD", str(R.string.pz_pay_with_my_saved_card)),
        @ColorRes payWithAnotherCardTextColor: Int = R.color.pz_magenta_500,
        @ColorRes payWithSavedCardTextColor: Int = R.color.pz_magenta_500
    ) {
        this.payWithSavedCardInfoText = payWithSavedCardInfoText
        this.payWithAnotherCardInfoText = payWithAnotherCardInfoText
        this.payWithAnotherCardText = payWithAnotherCardText
        this.payWithSavedCardText = payWithSavedCardText
        this.payWithSavedCardTextColor = payWithSavedCardTextColor
        this.payWithAnotherCardTextColor = payWithAnotherCardTextColor
        binding.tvDownPaymentAmountInfo.setText(
            "PAYMENT_TEXT_DOWN_PAYMENT",
            str(R.string.pz_payment_haso_down_payment_amount)
        )
    }

    fun installmentListener(listener: (installmentItem: InstallmentItem) -> Unit) =
        binding.installmentView.onSelectedInstallment(listener)

    /**
     * When the view becomes visible, reports REGISTEREDCARD's type if the saved-card view is
     * visible and ADDCARD's type otherwise. It judges by child visibility, not by paymentCardType.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            onVisiblePaymentCardTypeCallback(
                if (binding.registeredCardView.isVisible)
                    PaymentCardType.REGISTEREDCARD.type
                else
                    PaymentCardType.ADDCARD.type
            )
        }
    }

    fun resetInputAreas() {
        binding.addCardView.removeEndIcon()
        binding.addCardView.clearInputLayoutData()
    }

    /**
     * Chooses among three cases. With no card and no guest checkout, it shows the add form and
     * notifies the listener. In guest checkout, it shows the add form even when a card is given,
     * notifies the listener, and hides the switch label. Otherwise it shows the saved card and
     * records REGISTEREDCARD without notifying the listener.
     */
    fun sendCardUIModel(card: CardUIModel?) {
        // Guest checkout flag is provided through Koin
        val isGuestCheckout = KoinJavaComponent.getKoin().get<Boolean>(pazaramaGuestNamed)
        this.card = card
        if (card == null && isGuestCheckout.not()) {
            val type = PaymentCardType.ADDCARD
            changeCardType(type)
            cardViewCallback(type.type)
        } else if (isGuestCheckout) {
            val type = PaymentCardType.ADDCARD
            changeCardType(type)
            cardViewCallback(type.type)
            // With the label hidden, the user has no control here to switch to a saved card.
            binding.payWithOtherCardLabel.isVisible = false
        } else {
            changeCardType(PaymentCardType.REGISTEREDCARD)
            setPaymentCardType(PaymentCardType.REGISTEREDCARD)
            binding.registeredCardView.setCardUIModel(card)
        }
    }

    fun setBankName(bankName: String) {
        binding.addCardView.setBankName(bankName)
    }
    fun setCardNickNameEditTextMaxLine(line: Int = 1, isHorizontalScrollable: Boolean = false) {
        binding.addCardView.setCardNickNameEditTextMaxLine(line, isHorizontalScrollable)
    }

    /**
     * Forwards the int type to the add-card form; changeView passes PaymentCardType.type values
     * here.
     */
    fun setCardType(cardType: Int) {
        binding.addCardView.setCardType(cardType)
    }

    fun setCbPostponedListener(action: (Boolean) -> Unit) {
        binding.postponeView.setCbPostponedListener { action(it) }
    }

    fun setDownPaymentAmount(downPaymentAmount: PzPrice?) {
        // Shows the row with the price's valueString only when isZero reports the value as
        // non-zero; otherwise the row is gone.
        if (downPaymentAmount?.value.isZero().not()) {
            binding.layoutDownPaymentAmountInfo.visibility = VISIBLE
            binding.tvDownPaymentAmount.text = downPaymentAmount?.valueString
        } else {
            binding.layoutDownPaymentAmountInfo.visibility = GONE
        }

    }

    fun setHasoInfoTitleText() {
        binding.tvPaymentInfo.setText("HASO_PAYMENT_CARD_VIEW_TITLE", str(R.string.pz_pay_with_haso_card))
    }

    /**
     * A null list hides both the installment view and its divider. An empty list still shows them.
     */
    fun setInstallmentList(list: List<InstallmentItem>?) {
        list?.let {
            binding.installmentView.setInstallmentList(list)
            binding.installmentView.isVisible = true
            binding.installmentDivider.isVisible = true
        } ?: let {
            binding.installmentView.isVisible = false
            binding.installmentDivider.isVisible = false
        }
    }

    /**
     * A null response hides the installment list and passes null title and text to the info
     * message.
     */
    fun setInstallments(response: InstallmentListResponse?) {
        this.setInstallmentList(response?.installmentItems)
        this.setInstallmentInfoMessage(response?.installmentInfoTitle, response?.installmentInfoText)
    }

    private fun setInstallmentInfoMessage(installmentInfoTitle: String?, installmentInfoText: String?) {
        binding.installmentView.setInfoMessage(installmentInfoTitle, installmentInfoText)
    }

    private fun setPaymentCardType(paymentCardType: PaymentCardType) {
        this.paymentCardType = paymentCardType
    }

    fun setPostponedPaymentText(styledText: SpanStyledText?) {
        binding.postponeView.updatePostponePaymentText(styledText)
    }

    /**
     * Passes both positions so the installment view can update the old selection and the new one.
     */
    fun updateInstallment(newSelectedInstallmentItemPosition: Int, oldSelectedInstallmentItemPosition: Int) {
        binding.installmentView.updateInstallmentSelection(newSelectedInstallmentItemPosition, oldSelectedInstallmentItemPosition)
    }

    /**
     * Forwards the listener to the add-card form, which calls it with issuer and installment
     * strings.
     */
    fun visaAgreementCLickListener(listener: (issuer: String, installment: String) -> Unit) =
        binding.addCardView.setVisaAgreementClickListener(listener)

}
