/*
 * A compound view for choosing a deposit amount and a card to pay with. It combines four
 * quick-amount buttons, a free-amount input and an embedded payment card view. Tapping an amount
 * button changes nothing by itself; it only reports the tapped type through
 * quickSelectionCallback. Button styling, the free-amount input and the card section change only
 * when updateQuickSelectionType is called. Most card-related methods pass listeners and data
 * straight to the embedded cardLayout. setMoneyLayoutForOnlySavedCards switches to a
 * saved-card-only mode and reruns the view setup so the payment title changes.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import tr.com.seldefen.pazarama.components.cardHiddenView.PaymentCardView
import tr.com.seldefen.pazarama.components.databinding.PzComponentHasoDepositMoneyLayoutBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.models.QuickSelectionAmountType
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.GamePointInfoTextResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.utils.PzContextManager

class PzHasoDepositMoneyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only setupLocalizedTexts reads this, to pick the payment title.
     * setMoneyLayoutForOnlySavedCards sets it to true, and nothing here sets it back to false.
     */
    private var isDepositMoneyLayoutForHasoInstallment = false

    /**
     * Invoked when the card model built in setSelectedCard asks to open the card list.
     */
    var openCardListBottomSheetCallback: (() -> Unit)? = null
    /**
     * Receives a newly chosen card only when it was not removed and its cardToken differs from the
     * card last passed to setSelectedCard.
     */
    var updateCardListenerCallback: ((CardObject) -> Unit)? = null
    /**
     * Receives the type of whichever quick-amount button was tapped.
     */
    var quickSelectionCallback: ((QuickSelectionAmountType) -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    val binding =
        PzComponentHasoDepositMoneyLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so binding must stay
     * declared above this block. Otherwise initView would touch an uninitialized binding.
     */
    init {
        initView()
        setClickListeners()
    }

    private fun getAppTextKeys(): PzRemoteTextKeysConfig = PzDataManager.pazaramaAppTextKeys

    /**
     * Hiding the field also resets its value to zero, so an amount typed under OTHER does not
     * survive a switch. For example, going from OTHER to AMOUNT_50 hides the field and makes
     * isOtherAmountEnteredLottery return false.
     */
    private fun checkCustomAmountView(visibility: Boolean) {
        binding.inputOtherAmount.visibility = if (visibility) View.VISIBLE else View.GONE
        if (!visibility) binding.inputOtherAmount.setValue(BigDecimal.ZERO)
    }

    /**
     * The card section root and the embedded selected-card view are always shown or hidden
     * together.
     */
    private fun checkCardLayoutVisibility(visibility: Boolean) {
        binding.rootCardLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.cardLayout.binding.selectedCard.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * A null selection equals no button type, so with no selection every button gets the
     * unselected background.
     */
    private fun getQuickSelectionItemBg(
        requestedQuickType: QuickSelectionAmountType,
        updatedQuickType: QuickSelectionAmountType?
    ): Drawable? {
        return if (requestedQuickType == updatedQuickType)
            PzContextManager.getDrawable(R.drawable.pz_haso_quick_selection_selected_bg)
        else PzContextManager.getDrawable(R.drawable.pz_haso_quick_selection_bg)
    }

    /**
     * Clears typed card fields only when visible is true. updateQuickSelectionType passes true
     * exactly when the selection is null, which is also when the card section is hidden.
     */
    private fun clearCardData(visible: Boolean){
        if (visible) binding.cardLayout.binding.addCardView.clearInputLayoutData()
    }

    /**
     * Pairs with getQuickSelectionItemBg: white text on the selected background, primary text
     * color otherwise.
     */
    private fun getQuickSelectionItemTextColor(
        requestedQuickType: QuickSelectionAmountType,
        updatedQuickType: QuickSelectionAmountType?
    ): Int {
        return if (requestedQuickType == updatedQuickType)
            PzContextManager.getColor(ResourcesR.color.pz_white)
        else
            PzContextManager.getColor(ResourcesR.color.pzColorTextPrimary)
    }

    /**
     * Runs from init and again from setMoneyLayoutForOnlySavedCards. The second run sets the input
     * back to zero, reapplies the card mask and initView, and replaces the click listener.
     */
    private fun initView() {
        setupInputAmount()
        setupCardLayout()
        setupLocalizedTexts()
    }

    /**
     * These listeners only report the tapped type. Restyling waits for an updateQuickSelectionType
     * call.
     */
    private fun setClickListeners() {
        binding.apply {
            tvLoadMoneyOthers.setOnClickListener {
                quickSelectionCallback?.invoke(QuickSelectionAmountType.OTHER)
            }
            tvLoadMoney50.setOnClickListener {
                quickSelectionCallback?.invoke(QuickSelectionAmountType.AMOUNT_50)
            }
            tvLoadMoney100.setOnClickListener {
                quickSelectionCallback?.invoke(QuickSelectionAmountType.AMOUNT_100)
            }
            tvLoadMoney150.setOnClickListener {
                quickSelectionCallback?.invoke(QuickSelectionAmountType.AMOUNT_150)
            }
        }
    }

    /**
     * Starts at zero with an upper bound of MAX_INPUT_VALUE. Gaining focus clears any error turned
     * on by showOtherInputError.
     */
    private fun setupInputAmount() {
        binding.inputOtherAmount.apply {
            setValue(BigDecimal.valueOf(0))
            maxInputValue = BigDecimal.valueOf(MAX_INPUT_VALUE)
            getAppTextKeys()
            setErrorText(getLocaleText("ENTER_A_VALID_VALUE", str(ResourcesR.string.pz_enter_a_valid_value)))
            getAppTextKeys()
            setHint(getLocaleText("ENTER_OTHER_AMOUNT", str(ResourcesR.string.pz_enter_other_amount)))
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setErrorActivated(false)
            }
        }
    }

    /**
     * The mask is added before cardLayout.initView. The text above the card toggles the card
     * layout through changeView.
     */
    private fun setupCardLayout(): PaymentCardView {
        binding.apply {
            tvPayWithOtherCardOrSavedCard.setOnSingleClickListener { cardLayout.changeView() }
            cardLayout.addCreditCardMask()
            cardLayout.initView()
            return cardLayout
        }
    }

    private fun setupLocalizedTexts() {
        binding.apply {
            getAppTextKeys()
            tvLoadMoney50.text = getLocaleText("FIFTY_TL", str(ResourcesR.string.pz_fifty_tl))
            getAppTextKeys()
            tvLoadMoney100.text = getLocaleText("HUNDRED_TL", str(ResourcesR.string.pz_hundred_tl))
            getAppTextKeys()
            tvLoadMoney150.text =
                getLocaleText("ONE_HUNDRED_FIFTY_TL", str(ResourcesR.string.pz_one_hundred_fifty_tl))
            getAppTextKeys()
            tvLoadMoneyOthers.text = getLocaleText("OTHER", str(ResourcesR.string.pz_other))
            getAppTextKeys()
            tvLoadFastMoneyWithBankOrCreditCard.text =
                getLocaleText("FAST_LOAD_WITH_CARD", str(ResourcesR.string.pz_fast_load_with_card))
            getAppTextKeys()
            // The plain assignment that follows replaces this text, so the flag decides what is
            // finally shown.
            tvPaymentInfo.setText(
                "PAYMENT_TEXT_BANK_CREDIT_CARD",
                str(ResourcesR.string.pz_payment_bank_credit_card)
            )
            // Because setMoneyLayoutForOnlySavedCards sets the flag before calling initView, that
            // rerun shows the installment title; otherwise the bank or credit card text is shown.
            tvPaymentInfo.text =
                if (isDepositMoneyLayoutForHasoInstallment) {
                    getAppTextKeys()
                    getLocaleText(
                        "HASO_INSTALLMENT_PAYMENT_CARD_VIEW_TITLE",
                        str(ResourcesR.string.pz_haso_installment_payment_card_view_title)
                    )
                } else {
                    getAppTextKeys()
                    getLocaleText(
                        "PAYMENT_TEXT_BANK_CREDIT_CARD",
                        str(ResourcesR.string.pz_payment_bank_credit_card)
                    )
                }
        }
    }

    /**
     * A null card yields a null model. Point views are reset afterwards so points shown for the
     * previous card do not stay on screen.
     */
    fun setSelectedCard(card : CardObject?) {
        binding.cardLayout.sendCardUIModel(card.convertToCardUIModel())
        binding.cardLayout.resetPointViews()
    }

    /**
     * A null receiver gives null through ?.let. The callbacks capture this card for later
     * comparison. With card A set, choosing B (not removed) forwards B; choosing A again, or
     * removing a card, forwards nothing. If building the model throws, a model with a null card
     * and no-op callbacks is returned instead.
     */
    private fun CardObject?.convertToCardUIModel(): CardUIModel? {
        return try {
            this?.let {
                CardUIModel(
                    card = this,
                    openCardListCallback = {
                        openCardListBottomSheetCallback?.invoke()
                    },
                    cardSelectionCallback = { element, cardRemoved ->
                        if (!cardRemoved && element.cardToken != this.cardToken) {
                            updateCardListenerCallback?.invoke(element)
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            CardUIModel(
                card = null,
                openCardListCallback = {},
                cardSelectionCallback = { _, _ -> }
            )
        }

    }

    /**
     * With OTHER, the OTHER button is highlighted and both the input and the card section are
     * shown. With AMOUNT_100, only that button is highlighted, the input is hidden and zeroed, and
     * the card section is shown. With null, nothing is highlighted, both sections are hidden and
     * the typed card data is cleared.
     */
    fun updateQuickSelectionType(quickSelectionType: QuickSelectionAmountType?) {
        binding.apply {
            updateQuickSelectionButton(
                view = tvLoadMoneyOthers,
                buttonType = QuickSelectionAmountType.OTHER,
                selectedType = quickSelectionType
            )
            updateQuickSelectionButton(
                view = tvLoadMoney50,
                buttonType = QuickSelectionAmountType.AMOUNT_50,
                selectedType = quickSelectionType
            )
            updateQuickSelectionButton(
                view = tvLoadMoney100,
                buttonType = QuickSelectionAmountType.AMOUNT_100,
                selectedType = quickSelectionType
            )
            updateQuickSelectionButton(
                view = tvLoadMoney150,
                buttonType = QuickSelectionAmountType.AMOUNT_150,
                selectedType = quickSelectionType
            )
            checkCustomAmountView(quickSelectionType == QuickSelectionAmountType.OTHER)
            checkCardLayoutVisibility(quickSelectionType != null)
            clearCardData(quickSelectionType == null)
        }
    }

    /**
     * The callback is assigned rather than added, so each call replaces the previous receiver.
     */
    fun inputOtherValueCallbackListener(callback: (value: BigDecimal?) -> Unit) {
        binding.inputOtherAmount.pointValueCallback = callback
    }

    private fun updateQuickSelectionButton(
        view: TextView,
        buttonType: QuickSelectionAmountType,
        selectedType: QuickSelectionAmountType?
    ) {
        view.background = getQuickSelectionItemBg(buttonType, selectedType)
        view.setTextColor(getQuickSelectionItemTextColor(buttonType, selectedType))
    }

    /**
     * A null value counts as zero, so this is true only for a strictly positive amount.
     */
    fun isOtherAmountEnteredLottery(): Boolean =
        (binding.inputOtherAmount.getValue() ?: BigDecimal.ZERO) > BigDecimal.ZERO

    /**
     * Zeroes the amount without hiding the field.
     */
    fun clearOtherAmount() {
        binding.inputOtherAmount.setValue(BigDecimal.ZERO)
    }

    /**
     * The error stays active until the field next gains focus.
     */
    fun showOtherInputError() {
        binding.inputOtherAmount.setErrorActivated(true)
    }

    /**
     * This and the next three methods pass their listeners unchanged to the embedded card layout.
     */
    fun registerCardTypeListener(listener: (Int) -> Unit) =
        binding.cardLayout.registerCardTypeListener(listener)

    fun cardVisibilityListener(listener: (Int) -> Unit) =
        binding.cardLayout.cardVisibilityListener(listener)

    fun cardNumberListener(listener: (String) -> Unit) =
        binding.cardLayout.cardNumberListener(listener)

    fun cvvClickListener(listener: () -> Unit) = binding.cardLayout.cvvClickListener(listener)

    fun showPayWithSavedCardText(visible: Boolean) {
        binding.tvPayWithOtherCardOrSavedCard.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun clearToggleButton() = binding.cardLayout.clearToggleButton()

    /**
     * Checks only the add-card inputs inside the card layout, not the other-amount field.
     */
    fun isValidInputs(): Boolean = binding.cardLayout.binding.addCardView.isValidInputs()

    fun cardDataListener(listener: (PaymentInformation, Int, Boolean, Boolean, Boolean) -> Unit) {
        binding.cardLayout.cardDataListener(listener)
    }

    /**
     * Shows the card section directly instead of through updateQuickSelectionType, and hides the
     * amount row and the switch text. The flag must be set before initView so the installment
     * title is chosen. initView also zeroes the amount input.
     */
    fun setMoneyLayoutForOnlySavedCards() {
        binding.apply {
            isDepositMoneyLayoutForHasoInstallment = true
            rootLayoutDepositMoney.show()
            rootCardLayout.show()
            cardLayout.binding.selectedCard.show()
            llDepositMoney.hide()
            tvPayWithOtherCardOrSavedCard.hide()
            initView()
        }
    }

    /**
     * Point toggling, point values and point view visibility are all handled by the embedded card
     * layout.
     */
    fun pointToggleListener(listener: (Boolean) -> Unit) =
        binding.cardLayout.pointToggleListener(listener)

    fun pointValueCallbackListener(pointValueCallbackListener: (value: String) -> Unit) =
        binding.cardLayout.pointValueCallbackListener(pointValueCallbackListener)

    fun setPointsToView(cardPointResponse: CardPointResponse?, maxUsablePoint: PzPrice?) =
        binding.cardLayout.setPointsView(cardPointResponse, maxUsablePoint)

    fun showPointView(bankName: String) = binding.cardLayout.setShowPointView(bankName)

    fun hidePointView() = binding.cardLayout.setHidePointView()

    /**
     * A null response returns null and leaves the views untouched, so a description shown earlier
     * stays visible. Otherwise the icon is loaded, the HTML description goes to the text view and
     * the container is shown.
     */
    fun showPointCampaignDescription(pointCampaignDescription: GamePointInfoTextResponse?): Unit? {
        return pointCampaignDescription?.let { campaignDescription ->
            with(binding) {
                ivPointCampaignDescription.loadUrl(campaignDescription.iconUrl)
                tvPointCampaignDescription.showTextOrGone(campaignDescription.description.fromHtml())
                llPointCampaignDescription.show()
            }
        }
    }

    /**
     * Works like showPointCampaignDescription, but fills the validity-period views.
     */
    fun showPointValidityInfo(pointValidityPeriod: GamePointInfoTextResponse?): Unit? {
        return pointValidityPeriod?.let { validityPeriod ->
            with(binding) {
                ivPointValidityInfo.loadUrl(validityPeriod.iconUrl)
                tvPointValidityInfo.showTextOrGone(validityPeriod.description.fromHtml())
                llPointValidityInfo.show()
            }
        }
    }

    companion object {
        /**
         * BigDecimal.valueOf builds the value from the double's string form, so the limit becomes
         * exactly 999999.99.
         */
        private const val MAX_INPUT_VALUE = 999999.99
    }
}
