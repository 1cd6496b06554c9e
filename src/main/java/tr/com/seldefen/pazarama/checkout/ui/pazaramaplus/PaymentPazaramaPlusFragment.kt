/*
 * Runs the checkout screen for buying a Plus subscription. It loads CMS badge content, checkout
 * detail, saved cards and addresses through PaymentPazaramaPlusViewModel and renders them into the
 * bound layout. It then gathers a billing address, a card, an optional coupon and agreement
 * consent. Observers registered in onViewCreated react to one-shot events and LiveData from that
 * view model and from the activity-scoped PaymentSummaryViewModel, which also holds the consent
 * flag and runs the 3D payment flow. The confirm button runs checkRequiredFields and then
 * doPayment, whose result opens an OTP sheet, hands off to the 3D flow, or navigates to
 * PaymentPazaramaPlusApprovalFragment. The isThreeDPayment flag links that hand-off to
 * onHiddenChanged and getAllData.
 */
package tr.com.seldefen.pazarama.checkout.ui.pazaramaplus

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.address.ui.AddressListFragment
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.components.addressselection.PaymentAddressSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.checkout.components.otp3d.Otp3DConfirmationBottomSheetDialogFragment
import tr.com.seldefen.pazarama.checkout.data.PaymentResultArgs
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentPazaramaPlusBinding
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.convertToStyledKeyValueModel
import tr.com.seldefen.pazarama.checkout.ui.models.AddressSelectionCallbackModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.inflate
import tr.com.seldefen.pazarama.extensions.loadHtml
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.CardSelectionCallbackModel
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.model.CreditType
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.model.PointType
import tr.com.seldefen.pazarama.model.ThreeDTypeEnums
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.models.PaymentCardType
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementTypes
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.CheckoutCouponTextInformation
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PlusPaymentBadge
import tr.com.seldefen.pazarama.network.response.SubscriptionType
import tr.com.seldefen.pazarama.network.response.VisaAgreement
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.plusCouponBottomSheet.PlusCouponBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PaymentPazaramaPlusFragment : PzBaseFragment(
    contentLayoutId = R.layout.pz_payment_fragment_pazarama_plus, screenName = "pazaramaplus_payment", AnalyticsVerticalType.Inherit
) {

    /**
     * Set to true just before a non-SMS 3D payment is handed to PaymentSummaryViewModel, and set
     * to false on a direct payment. While it is true, getAllData loads nothing, and the next
     * un-hide clears it instead of reloading addresses.
     */
    private var isThreeDPayment: Boolean = false
    /**
     * The OTP sheet currently shown, so that showOtpBottomSheet opens at most one at a time. The
     * sheet's dismiss callback resets it to null.
     */
    private var otp3DBottomSheet: Otp3DConfirmationBottomSheetDialogFragment? = null
    private val binding by viewBinding(PzPaymentFragmentPazaramaPlusBinding::bind)
    /**
     * Resolved lazily through Koin's inject(). newInstance writes subscriptionType on it as soon
     * as the fragment is constructed.
     */
    private val viewModel: PaymentPazaramaPlusViewModel by inject()
    /**
     * Shared with the hosting activity. It holds the agreement consent flag that
     * checkRequiredFields reads, and it runs the 3D and OTP result flow whose paymentResult events
     * this fragment observes.
     */
    private val paymentSummaryViewModel: PaymentSummaryViewModel by activityViewModel()
    private val featureAddress: FeatureAddressNavigation by inject()
    /**
     * Starts as true and is flipped once by getAndSet(false) in observeNavigateToAddAddress. As a
     * result, the address form opens automatically at most once for this fragment instance,
     * however many navigateToAddAddress events arrive.
     */
    private val requestCalled = AtomicBoolean(true)
    /**
     * Set by newInstance and passed unchanged to PaymentPazaramaPlusApprovalFragment after a
     * successful payment.
     */
    private var isBasket: Boolean? = false

    /**
     * Each setText pairs a remote app-text key with a bundled string resource used as the
     * fallback. Toolbar setup also applies the approve-button tint through initToolbar.
     */
    private fun initialTexts() = with(binding) {
        tvContractForms.setText(getAppTextKeys().CONTRACTS_FORMS, ResourcesR.string.pz_contract_forms.str())
        tvPaymentObligationInfo.setText(
            getAppTextKeys().PAYMENT_TEXT_OBLIGATION_INFO,
            R.string.pz_payment_obligation_info.str()
        )
        initToolbar(appbar.toolbar)
    }

    /**
     * Returns true only when the CDN field is exactly the string "true". A null cdnData or a
     * missing field gives false through orFalse.
     */
    private fun showPlusGiftCoupon(): Boolean {
        return PzDataManager.cdnData?.showPlusGiftCoupon?.equals("true").orFalse()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialTexts()
        setOnClickListeners()
        setObservers()
        getAllData()
    }

    /**
     * When the fragment becomes visible again, the address list is fetched again so that an
     * address added or changed elsewhere is shown. If a 3D hand-off was just made, the flag is
     * cleared instead and nothing is reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isThreeDPayment) {
                isThreeDPayment = false
            } else {
                viewModel.getAddressList()
            }
        }
    }

    /**
     * The title comes from an app-text key, with the named string resource as fallback. The back
     * arrow delegates to navigationListener.onBackPressed.
     */
    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)

        setTitle(getAppTextKeys().SECURE_PAYMENT.getStringFromLocale(resourceName = "pz_secure_payment"))
        with(toolbar) {
            setNavigationIcon(ResourcesR.drawable.pz_ic_arrow_left_gray)
            setNavigationOnClickListener(::initToolbarNavigation)
        }
        checkButtonColor()
    }

    /**
     * Reapplies the primary colour as the approve button's tint each time the toolbar is set up.
     */
    private fun checkButtonColor() {
        binding.run {
            expandableLayout.btnApprove.backgroundTintList = ColorStateList.valueOf(
                PzContextManager.getColor(
                    ResourcesR.color.pzColorPrimary
                )
            )
        }
    }

    private fun initToolbarNavigation(view: View) {
        navigationListener.onBackPressed()
    }

    companion object {

        /**
         * Content key requested in getAllData. The JSON it returns is parsed as PlusPaymentBadge
         * in observeCMSData.
         */
        const val CMS_CONTENT_NAME = "plus-payment-badge"

        /**
         * Configures the instance before it is attached. It stores isBasket and copies
         * PzDataManager.plusPriceType into the view model, where the GTM event builders later read
         * it as subscriptionType.
         */
        fun newInstance(isBasket: Boolean?): PaymentPazaramaPlusFragment =
            PaymentPazaramaPlusFragment().apply {
                this.isBasket = isBasket
                viewModel.subscriptionType = (PzDataManager.plusPriceType)
            }
    }

    /**
     * Fires the four initial loads (CMS badge, checkout detail, card list and address list) unless
     * a 3D hand-off is in progress. Every result arrives through the observers registered in
     * setObservers.
     */
    private fun getAllData() {
        if (!isThreeDPayment) {
            viewModel.getCmsData(CMS_CONTENT_NAME)
            viewModel.getCheckoutDetail()
            viewModel.getCardList()
            viewModel.getAddressList()
        }
    }

    private fun setObservers() {
        observeCheckoutDetail()
        observeBillingAddress()
        observeNavigateToAddAddress()
        observeCardList()
        observeCardInfo()
        observeCardInformation()
        observeSelectedCard()
        observePaymentResult()
        observeCMSData()
    }


    /**
     * Renders the response stored in viewModel.checkoutDetailResponse. It runs each time a fresh
     * checkout detail arrives, including reloads after a coupon is added or removed. It returns
     * that response, or returns null and sets only the static labels when none is stored.
     */
    private fun initView(): CheckoutDetailResponse? = with(binding) {
        tvPaymentInfo.setText(
            getAppTextKeys().PAYMENT_TEXT_BANK_CREDIT_CARD,
            ResourcesR.string.pz_payment_bank_credit_card.str()
        )
        tvInvoiceAddress.setText(
            getAppTextKeys().BILLING_ADDRESS, ResourcesR.string.pz_bill_address.str()
        )
        layoutBillingAddress.tvAddOrChangeAddress.setText(
            getAppTextKeys().PAYMENT_TEXT_ADD_CHANGE_ADDRESS,
            ResourcesR.string.pz_payment_add_or_change_address.str()
        )

        // The coupon row is shown only while the CDN flag is on, and nothing here hides it again
        // once shown.
        if (showPlusGiftCoupon()) {
            tvCouponCode.setText(getAppTextKeys().COUPON_CODE, ResourcesR.string.pz_coupon_code.str())

            btnAddCouponCode.setText(
                getAppTextKeys().LOYALTY_BUTTON_ADD_COUPON_CODE,
                ResourcesR.string.pz_plus_add_coupon_code_button.str()
            )

            llCouponCode.show()
        }

        viewModel.checkoutDetailResponse?.let {

            // Prices are now known, so the expandable summary leaves its loading state and lists
            // the price details.
            expandableLayout.setLoading(false)

            expandableLayout.setExpandableContent(viewModel.checkoutDetailResponse?.priceDetails.convertToStyledKeyValueModel())

            // The consent row is visible only when the confirmation text is non-empty. A null text
            // falls back to an empty string.
            it.confirmationText?.let { confirmationTextModel ->
                cbAgreementLayout.isVisible = confirmationTextModel.text.isNotEmpty()
                cbAgreementText.text = it.confirmationText?.text ?: ""
            }

            it.checkoutTextInformation?.let { checkoutTextInformation ->

                tvPazaramaPlusInformation.text =
                    checkoutTextInformation.description.fromHtml()
                tvPazaramaPlusInformation.isVisible =
                    checkoutTextInformation.description.isNotNullOrBlank()
                tvPazaramaPlusTitle.text = checkoutTextInformation.subtitle.fromHtml()
                tvPazaramaPlusTitle.isVisible = checkoutTextInformation.subtitle.isNotNullOrBlank()
                tvPazaramaPlusInformation2.text = checkoutTextInformation.subDescription.fromHtml()

                tvPazaramaPlusInformation2.isVisible =
                    checkoutTextInformation.subDescription.isNotNullOrBlank()

                // Only the first payment plan entry is displayed. A null or empty list leaves
                // llInstallment at its current visibility.
                checkoutTextInformation.paymentPlanText?.firstOrNull()?.let { paymentPlanText ->
                    tvInstallmentText.text = paymentPlanText.text.fromHtml()
                    tvInstallmentAmount.text = paymentPlanText.price.fromHtml()
                    llInstallment.show()
                }
            }

            expandableLayout.setPrice(viewModel.checkoutDetailResponse?.grandTotal)

            // Stores a mutable copy of the agreements in the view model. It is empty when the
            // server sends none.
            viewModel.paymentAgreementList = (it.agreements.orEmpty().toMutableList())
            initAgreements(it.agreements)
            // Each reload clears consent. If the box was checked, the change listener from
            // setOnClickListeners also writes false to paymentSummaryViewModel.isAgreementChecked,
            // so the user must confirm again after, for example, a coupon changes the price.
            cbAgreement.isChecked = false

            setVisaAgreements(it.visaAgreement)

            controlCouponUsage(it.checkoutCouponTextInformation)

            it
        }
    }

    /**
     * Settles the coupon outcome after a checkout detail load. If the server sent coupon info and
     * a code is pending but not yet marked as added, it shows the server's message, logs success
     * or failure, keeps the code only on success and records the flag. For example, a pending code
     * with isCouponCodeAdded false from the server shows the sheet, logs add_coupon_failed, nulls
     * plusCouponCode and shows the add button again. With no coupon info, both fields are cleared.
     */
    private fun controlCouponUsage(checkoutCouponTextInformation: CheckoutCouponTextInformation?) {

        if (checkoutCouponTextInformation != null) {
            // Once isCouponCodeAdded is true, later reloads skip this block, so the message sheet
            // appears only once for each applied code.
            if (viewModel.plusCouponCode.isNotNullOrBlank() && !viewModel.isCouponCodeAdded) {

                showDialogFragment(
                    InfoAndSuccessBottomSheetFragment.newInstance(
                        title = checkoutCouponTextInformation.title ?: "",
                        text = checkoutCouponTextInformation.description ?: "",
                        showButton = true,
                        buttonText = getAppTextKeys().OK.getLocaleText(
                            ResourcesR.string.pz_btn_ok.str()
                        ),
                        isCancelable = false,
                        textGravityInt = 17,
                        iconUrl = checkoutCouponTextInformation.iconCdnUrl
                    )
                )
                sendGtmEventAddCoupon(checkoutCouponTextInformation.isCouponCodeAdded.orFalse())

                if (!checkoutCouponTextInformation.isCouponCodeAdded.orFalse()) {
                    viewModel.plusCouponCode = (null)
                }

                viewModel.isCouponCodeAdded = (checkoutCouponTextInformation.isCouponCodeAdded.orFalse())
            }
        } else {
            viewModel.isCouponCodeAdded = (false)
            viewModel.plusCouponCode = (null)
        }

        setCouponCodeView()
    }

    /**
     * Shows either the add button or the applied-code row, never both. The code text is filled
     * only while a coupon is applied.
     */
    private fun setCouponCodeView() {
        with(binding) {
            val isCouponAdded = viewModel.isCouponCodeAdded

            btnAddCouponCode.isVisible = !isCouponAdded
            clAddedCouponCode.isVisible = isCouponAdded
            tvCode.text = if (isCouponAdded) viewModel.plusCouponCode else ""
        }
    }

    /**
     * Rebuilds the agreement rows from scratch on each load so that repeated reloads do not
     * duplicate them. A tapped row opens its text only when a billing address exists; otherwise it
     * shows the address error.
     */
    private fun initAgreements(agreements: List<AgreementTypes>?) = with(binding) {
        agreementsLayout.removeAllViews()
        agreements?.forEach { item ->
            agreementsLayout.inflate(R.layout.pz_payment_agreement_layout)
                .also { view ->
                    view.findViewById<TextView>(R.id.tvAgreementName).text = item.value
                    view.setOnSingleClickListener {
                        if (viewModel.billingAddress.value.isNotNull()) {
                            showAgreementDetail(item = item)
                        } else {
                            showNotification(
                                NotificationType.ERROR,
                                getAppTextKeys().ENTER_ADDRESS_INFO.getStringFromLocale(resourceName = "pz_please_enter_info")
                            )
                        }
                    }
                    agreementsLayout.addView(view)
                }
        }
    }

    /**
     * The Visa consent components are shown only when an agreement is present with a non-blank
     * mobileSubject. A missing agreement or a blank subject hides them.
     */
    private fun setVisaAgreements(visaAgreement: VisaAgreement?) =
        with(binding) {
            if (visaAgreement != null) {
                if (visaAgreement.mobileSubject.isNotNullOrBlank()) {
                    cardLayout.binding.addCardView.setVisaAgreement(visaAgreement)
                } else {
                    cardLayout.binding.addCardView.saveVisaComponentsVisibility(false)
                }
            } else {
                cardLayout.binding.addCardView.saveVisaComponentsVisibility(false)
            }
        }

    /**
     * Requests the document for the tapped agreement key with the bank-credit-card payment type.
     * On success it shows the returned content in a web view bottom sheet titled with the
     * agreement name. On error it shows an alert with the message.
     */
    private fun showAgreementDetail(item: AgreementTypes) {
        viewModel.basketAgreement(
            BasketAgreementReq(
                agreementType = item.key, paymentType = PaymentType.BANK_CREDIT_CARD.type
            )
        ).observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Resolved lazily through Koin at the point of use.
                    val featureSharedPlatform: FeatureSharedPlatformContract by inject()
                    featureSharedPlatform.showWebViewBottomSheetFragment(
                        this, item.value ?: "", "", it.data ?: "", true, false
                    )
                }
                is Resource.Error -> {
                    showAlert("", it.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * A successful, non-null response is stored before initView reads it, and a null payload is
     * ignored. A failure shows the message sheet and then navigates back.
     */
    private fun observeCheckoutDetail() {
        viewModel.checkoutDetailEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    with(response.data) {
                        if (this != null) {
                            viewModel.checkoutDetailResponse = (this)
                            initView()
                        }
                    }
                }
                is Resource.Error -> {
                    showError(response.message)
                    navigationListener.onBackPressed()
                }
                else -> Unit
            }
        }
    }

    /**
     * Plain LiveData observer. A null address blanks both text views, the same null state that
     * checkRequiredFields and agreement taps treat as "no billing address".
     */
    private fun observeBillingAddress() {
        viewModel.billingAddress.observe(viewLifecycleOwner) { address ->
            address?.let {
                binding.layoutBillingAddress.apply {
                    tvAddressTitle.text = address.addressTitle.orEmpty()
                    tvAddressDetail.text = address.displayAddressText.orEmpty()
                }
            } ?: binding.layoutBillingAddress.run {
                tvAddressTitle.text = ""
                tvAddressDetail.text = ""
            }
        }
    }

    /**
     * The raw CMS JSON is parsed as PlusPaymentBadge. A parse failure prints the stack trace and
     * counts as no content, so the web view receives only the viewport tag. Visibility follows the
     * CMS isActive flag. A Success without data hides the view, and other states are ignored.
     */
    private fun observeCMSData() {
        viewModel.cmsEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { data ->
                        val cmsModel = data.cmsModel?.jsonContentRaw
                        val content = try {
                            Gson().fromJson(cmsModel, PlusPaymentBadge::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        binding.run {
                            wvPlusPayment.loadHtml(
                                "<meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0\">" + (content?.htmlText
                                    ?: "")
                            )
                            if (data.cmsModel?.isActive.orFalse()) {
                                wvPlusPayment.show()
                            } else {
                                wvPlusPayment.hide()
                            }
                        }

                    } ?: binding.wvPlusPayment.hide()
                }
                else -> Unit
            }
        }
    }

    private fun observeNavigateToAddAddress() {
        viewModel.navigateToAddAddress.observeEvent(viewLifecycleOwner) {
            // Only a true event acts, and the requestCalled guard limits the launch and its
            // notification to the first such event.
            if (it && requestCalled.getAndSet(false)) {
                featureAddress.launchAddressForm(customActivity, isPlusAddress = true)
                showNotification(
                    NotificationType.ERROR,
                    getAppTextKeys().ENTER_ADDRESS_INFO.getStringFromLocale(resourceName = "pz_please_enter_info")
                )
            }
        }
    }

    private fun observeCardList() {
        with(binding) {
            // Registered mode is set first, then the view model picks the selected card from the
            // list and it is drawn. The switch link appears only when at least one card exists. An
            // empty list switches to add-card mode and clears the card, point and input views. A
            // null list stays in registered mode with no switch link.
            viewModel.cardListEvent.observeEvent(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        viewModel.selectedCardType = (PaymentCardType.REGISTEREDCARD.type)
                        viewModel.setSelectedCardFromList(it.data?.cardList)
                        showSelectedCard(viewModel.selectedCard.value)
                        cardLayout.binding.selectedCard.visibility = View.VISIBLE
                        cardLayout.binding.addCardView.setChannelType(viewModel.channelType)
                        tvPayWithOtherCardOrSavedCard.isVisible = it.data?.cardList.isNullOrEmpty().not()
                        if (it.data?.cardList?.isEmpty() == true) {
                            viewModel.selectedCardType = (PaymentCardType.ADDCARD.type)
                            cardLayout.binding.addCardView.removeEndIcon()
                            cardLayout.resetPointViews()
                            cardLayout.resetInputAreas()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun observeSelectedCard() {
        // For each non-null selection, it sends the converted card info to the view model with no
        // points and keeps a copy for error reporting. It then clears the point views, requests
        // card information for the displayed number (answered in observeCardInformation), and
        // redraws the card.
        viewModel.selectedCard.observe(viewLifecycleOwner) { selectedCard ->
            selectedCard?.let { cardObject ->
                viewModel.onUpdateCardInfo(viewModel.convertCardObjectToCardInfo(cardObject), PointType.NONE.type)
                viewModel.cardInfoForError = (viewModel.convertCardObjectToCardInfo(cardObject))
                binding.cardLayout.resetPointViews()
                viewModel.fetchCardInformation(cardObject.cardNumberDisplay)
                showSelectedCard(cardObject)
            }
        }
    }

    private fun showSelectedCard(card: CardObject?) {
        // A null card produces a null UI model.
        binding.cardLayout.sendCardUIModel(convertToCardUIModel(card))
    }

    /**
     * Checks run in order and stop at the first failure with a single notification: billing
     * address, then the card, then agreement consent. In registered mode the card check needs a
     * selected saved card; in add-card mode it needs entered card info. A cardType matching
     * neither mode skips the card check. doPayment runs only when every check passes.
     */
    private fun checkRequiredFields() {
        if (viewModel.billingAddress.value.isNull()) {
            showNotification(
                NotificationType.ERROR,
                getAppTextKeys().ENTER_ADDRESS_INFO.getStringFromLocale(resourceName = "pz_please_enter_info")
            )
            return
        }
        if (viewModel.cardType == PaymentCardType.REGISTEREDCARD.type) {
            if (viewModel.selectedCard.value.isNull()) {
                showNotification(
                    NotificationType.ERROR,
                    getAppTextKeys().CHECK_INPUT_DETAILS.getStringFromLocale(
                        null, ResourcesR.string::class.java, "pz_card_general_input_error", null
                    )
                )
                return
            }
        } else {
            if (viewModel.cardType == PaymentCardType.ADDCARD.type) {
                if (viewModel.cardInfo.value.isNull()) {
                    showNotification(
                        NotificationType.ERROR,
                        getAppTextKeys().CHECK_INPUT_DETAILS.getStringFromLocale(
                            null, ResourcesR.string::class.java, "pz_card_general_input_error", null
                        )
                    )
                    return
                }
            }
        }
        if (!paymentSummaryViewModel.isAgreementChecked) {
            showNotification(
                NotificationType.ERROR,
                getAppTextKeys().CONFIRM_THE_CONTRACTS.getStringFromLocale(resourceName = "pz_confirm_the_contracts")
            )
            return
        }
        doPayment()
    }

    private fun doPayment() {
        // A successful result has three outcomes. SMS 3D opens the OTP sheet and continues in
        // paymentWithSms. Any other 3D type sets isThreeDPayment and hands the args to
        // PaymentSummaryViewModel. A non-3D result logs join_group and opens the approval screen
        // with directPaymentData, doing nothing if that is null. Errors show the message sheet.
        viewModel.doDirectPaymentForPlus().observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Error -> {
                    showError(event.message)
                }
                is Resource.Success -> {
                    val paymentResultArgs = PaymentResultArgs(paymentResp = event.data)
                    if (event.data?.isThreeDPayment == true) {
                        if (event.data?.threeDType == ThreeDTypeEnums.SMS.type) {
                            showOtpBottomSheet(
                                transactionId = paymentResultArgs.paymentResp?.threeDResponseData?.transactionId.orEmpty(),
                                expireSecond = paymentResultArgs.paymentResp?.expireSecond
                            ) { paymentWithSms(paymentResultArgs, it) }
                        } else {
                            // Runs in the view's lifecycle scope, so it is cancelled if the view
                            // is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch {
                                isThreeDPayment = true
                                paymentSummaryViewModel.startThreeDPayment(paymentResultArgs)
                            }
                        }
                    } else {
                        isThreeDPayment = false
                        event.data?.directPaymentData?.let {
                            sendGtmEventJoinGroup()
                            navigationListener.navigate(
                                PaymentPazaramaPlusApprovalFragment.newInstance(
                                    it,
                                    isBasket = isBasket
                                )
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the OTP typed in the sheet, received here as paymentId, together with the 3D
     * transaction id to otpPaymentResult. A missing id becomes an empty string.
     */
    private fun paymentWithSms(paymentResultArgs: PaymentResultArgs, paymentId: String) {
        otpPaymentResult(
            PaymentResultRequest(
                transactionId = paymentResultArgs.paymentResp?.threeDResponseData?.transactionId ?: "",
                otp = paymentId
            )
        )
    }

    private fun observePaymentResult() {
        // Results published by PaymentSummaryViewModel after the 3D flow log join_group and open
        // the approval screen with the returned directPaymentData and the stored isBasket.
        paymentSummaryViewModel.paymentResult.observeEvent(viewLifecycleOwner) { paymentResult ->
            paymentResult.paymentResp?.directPaymentData.let {
                sendGtmEventJoinGroup()
                navigationListener.navigate(
                    PaymentPazaramaPlusApprovalFragment.newInstance(
                        it,
                        isBasket = isBasket
                    )
                )
            }
        }
    }

    /**
     * Wires every UI callback once per view creation. The card layout forwards typed numbers for
     * information lookups, entered card data and mode changes to the view model. Adding or
     * removing a coupon triggers a checkout detail reload, so prices and coupon state always come
     * back from the server.
     */
    private fun setOnClickListeners() = with(binding) {
        layoutBillingAddress.tvAddOrChangeAddress.setOnClickListener {
            navigationListener.navigate(AddressListFragment.newInstance(fromPlusPayment = true))
        }

        layoutBillingAddress.layoutAddress.setOnClickListener {
            openAddressBottomSheet()
        }

        /**
         * Bank Card Detail
         */
        cardLayout.resetInputAreas()
        cardLayout.cardInformationListener { cardNumber ->
            viewModel.fetchCardInformation(cardNumber)
        }
        cardLayout.cardOnlyInformationListener { cardNumber ->
            viewModel.fetchCardInformation(cardNumber)
        }
        cardLayout.visaAgreementCLickListener { url, _ ->
            val featureSharedPlatform: FeatureSharedPlatformContract by inject()
            featureSharedPlatform.showWebViewBottomSheetFragment(
                this@PaymentPazaramaPlusFragment, "", url, "", false
            )
        }
        // Switching to add-card mode re-evaluates Visa visibility from the stored checkout detail
        // and turns on autoSaveCard. In either mode the new type is recorded and
        // isChangeViewWorking is cleared, which ends the change started by the switch link or by
        // the card list sheet.
        cardLayout.cardVisibilityListener { cardType ->
            if (cardType == PaymentCardType.ADDCARD.type) {
                setVisaAgreements(viewModel.checkoutDetailResponse?.visaAgreement)
                cardLayout.binding.addCardView.autoSaveCard = true
            }

            viewModel.cardType = (cardType)
            viewModel.onChangedAddCardMethodType(cardType)
            viewModel.isChangeViewWorking.value = false
        }
        // Keeps the entered card data in the view model and updates cardInfoForError with the
        // newly typed card number.
        cardLayout.cardDataListener { paymentRequest, _, _, _, _ ->
            viewModel.setCardInfo(paymentRequest)
            viewModel.cardInfoForError = (
                viewModel.convertCustomCardInfo(
                    cardInfo = viewModel.cardInfoForError, newCardNumber = paymentRequest.cardNumber
                )
            )
        }
        cardLayout.cvvClickListener {
            val cardsNavigation: FeatureCardsNavigation by inject()
            cardsNavigation.launchCVVBottomSheetFragment(requireActivity())
        }

        expandableLayout.setConfirmButtonClickListener {
            // select_content is logged on every tap before validation, so failed attempts are
            // counted too.
            sendGtmEventSelectContent()
            checkRequiredFields()
        }

        // Mirrors the checkbox into the shared view model that checkRequiredFields reads.
        cbAgreement.setOnCheckedChangeListener { _, value ->
            paymentSummaryViewModel.isAgreementChecked = value
        }


        btnAddCouponCode.setOnClickListener {
            openPlusCodeBottomSheet()
        }

        ivCancelCoupon.setOnClickListener {
            // Clearing the coupon state before the reload means controlCouponUsage finds no
            // pending code and keeps isCouponCodeAdded false.
            viewModel.plusCouponCode = (null)
            viewModel.isCouponCodeAdded = (false)
            viewModel.getCheckoutDetail()
        }

        tvPayWithOtherCardOrSavedCard.setOnSingleClickListener {
            // Marks a mode change as in progress before toggling the layout.
            // cardVisibilityListener clears the mark.
            viewModel.isChangeViewWorking.value = true
            cardLayout.changeView()
        }

        cardLayout.onCardTypeChangedListener { payWithOtherCardListener(it) }
    }

    /**
     * The link offers the opposite mode: saved cards while in add-card mode, otherwise a new card.
     */
    private fun payWithOtherCardListener(cardType: Int) {
        binding.tvPayWithOtherCardOrSavedCard.text = if (cardType == PaymentCardType.ADDCARD.type) {
            getAppTextKeys().PAYMENT_TEXT_SAVED_CARD.getLocaleText(ResourcesR.string.pz_payment_saved_card.str())
        } else {
            getAppTextKeys().PAYMENT_TEXT_NEW_CARD.getLocaleText(ResourcesR.string.pz_payment_new_card.str())
        }
    }

    /**
     * Lists the view model's addresses with callbacks for adding a new address or editing one.
     * Picking an address makes it the default through changeDefaultAddress. The selection listener
     * is attached after the sheet is shown.
     */
    private fun openAddressBottomSheet() {
        val addressSelectionBottomSheetFragment =
            PaymentAddressSelectionBottomSheetFragment.newInstance(viewModel.convertToAddressListUIModel(),
                {
                    launchAddressFormNew()
                },
                {
                    launchAddressFormEdit(it)
                })
        showDialogFragment(addressSelectionBottomSheetFragment)
        addressSelectionBottomSheetFragment.selectionListener { addressSelectionCallbackModel: AddressSelectionCallbackModel ->
            viewModel.changeDefaultAddress(addressSelectionCallbackModel.addressObj)
        }
    }

    private fun launchAddressFormNew() {
        featureAddress.launchAddressForm(from = customActivity, isPlusAddress = true)
    }

    /**
     * The edit form is opened in editMode with the chosen address, without passing isPlusAddress.
     */
    private fun launchAddressFormEdit(data: AddressObj?) {
        featureAddress.launchAddressForm(from = customActivity, editMode = true, addressToBeEdited = data)
    }

    /**
     * A null card gives null. If building the model throws, an empty model with no-op callbacks is
     * returned instead, so the layout still receives a model.
     */
    private fun convertToCardUIModel(card: CardObject?): CardUIModel? {
        return card?.let {
            try {
                CardUIModel(card = card,
                    openCardListCallback = { openCardListBottomSheet() },
                    cardSelectionCallback = { cardObject, selected ->
                        convertCardSelected(
                            card = cardObject, selected = selected
                        )
                    })
            } catch (e: Throwable) {
                return CardUIModel(card = null, openCardListCallback = {
                }, cardSelectionCallback = { _, _ ->
                })
            }
        }
    }

    /**
     * Acts only when a card that is not marked as selected is tapped and its token differs from
     * the current selection. Re-tapping the current card therefore does not fire the selectedCard
     * observer again.
     */
    private fun convertCardSelected(card: CardObject, selected: Boolean) {
        if (selected.not()) {
            if (card.cardToken != viewModel.selectedCard.value?.cardToken) {
                viewModel.setSelectedCard(card)
            }
        }
    }

    /**
     * Picking a card sets it as selected and requests its information. The add-new-card action
     * switches the layout to add-card mode in the same way as the switch link.
     */
    private fun openCardListBottomSheet() {
        val cardListBottomSheetFragment =
            PaymentCardSelectionBottomSheetFragment.newInstance(viewModel.convertToCardListUIModel())
        showDialogFragment(cardListBottomSheetFragment, tag = "tag_car_list")

        cardListBottomSheetFragment.selectionListener { cardSelectionCallbackModel: CardSelectionCallbackModel ->
            viewModel.setSelectedCard(cardSelectionCallbackModel.cardObject)
            viewModel.fetchCardInformation(cardSelectionCallbackModel.cardObject?.cardNumberDisplay ?: "")
        }

        cardListBottomSheetFragment.addNewCardListener {
            viewModel.isChangeViewWorking.value = true
            binding.cardLayout.changeView()
        }
    }

    /**
     * isSaveVisaCard follows the checkbox only outside registered mode and only while the Visa
     * components are visible; otherwise it is false. The info is then forwarded with no points and
     * an amount of 0.0.
     */
    private fun observeCardInfo() {
        viewModel.cardInfo.observe(viewLifecycleOwner) { cardInfo ->
            if (viewModel.selectedCardType != PaymentCardType.REGISTEREDCARD.type && binding.cardLayout.binding.addCardView.isVisaComponentsShowing()) {
                cardInfo?.isSaveVisaCard = binding.cardLayout.binding.addCardView.binding.saveVisaCardCheckBox.isChecked
            } else {
                cardInfo?.isSaveVisaCard = false
            }

            viewModel.onUpdateCardInfo(cardInfo, PointType.NONE.type, 0.0)
        }
    }

    /**
     * On success, the bank name and credit type are applied to both the layout and the view
     * model's payment item; an unrecognised type becomes 0. The validations and logo are also
     * applied to the add-card view. On error, everything is reset through setOnCardInfoError.
     */
    private fun observeCardInformation() = with(binding) {
        viewModel.cardInformation.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    cardLayout.setBankName(it.data.bankName.orEmpty())
                    viewModel.bankName = (it.data.bankName.orEmpty())
                    cardLayout.setCardType(CreditType.fromString(it.data.creditType) ?: 0)
                    viewModel.doPaymentItem.creditType = (CreditType.fromString(it.data.creditType) ?: 0)
                    cardLayout.binding.addCardView.apply {
                        setValidations(it.data)
                        setEndIcon(it.data.cardLogo)
                    }
                }
                is Resource.Error -> {
                    setOnCardInfoError()
                }
                else -> Unit
            }
        }
    }

    /**
     * Undoes everything the success branch sets: hides the miles and point views, sets the card
     * type to the NONE ordinal, empties the bank name, removes the logo and clears validations. It
     * returns the card layout.
     */
    private fun setOnCardInfoError() = with(binding.cardLayout) {
        setHideMilesView()
        setHidePointView()
        setCardType(CreditType.NONE.ordinal)
        setBankName("")
        binding.addCardView.run {
            removeEndIcon()
            setValidations(null)
        }
        this
    }

    /**
     * Only a non-blank code is stored, and it triggers a reload. controlCouponUsage then decides
     * from the server's answer whether the code is kept.
     */
    private fun openPlusCodeBottomSheet() {
        val bottomSheetDialogFragment = PlusCouponBottomSheetDialogFragment.newInstance { code ->
            if (code.isNotNullOrBlank()) {
                viewModel.plusCouponCode = (code)
                viewModel.getCheckoutDetail()
            }
        }
        showDialogFragment(bottomSheetDialogFragment, "")
    }

    /**
     * The null check stops repeated results from stacking sheets. The dismiss callback clears the
     * reference so that a later payment can open a new sheet. The entered OTP goes to onSuccess,
     * and expireSecond is passed through unchanged.
     */
    private fun showOtpBottomSheet(transactionId: String, expireSecond: Int?, onSuccess: (String) -> Unit) {
        if (otp3DBottomSheet == null) {
            otp3DBottomSheet = Otp3DConfirmationBottomSheetDialogFragment.newInstance(transactionId,
                {
                    onSuccess(it)
                },
                {
                    otp3DBottomSheet = null
                }, expireSecond).apply {
                isCancelable = true
                this@PaymentPazaramaPlusFragment.showDialogFragment(this, null)
            }
        }
    }

    /**
     * On success, it builds PaymentResultArgs: the response wrapped in DoPaymentResponse with
     * false and null as the first two arguments, the order number, the channel, the addresses and
     * card info from the shared view model, and the grand total. These args are passed to
     * showPaymentResult. Errors show the message sheet.
     */
    private fun otpPaymentResult(resultRequest: PaymentResultRequest) {
        paymentSummaryViewModel.paymentResult(resultRequest).observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val paymentResultArgs = PaymentResultArgs(
                        paymentResp = DoPaymentResponse(false, null, it.data),
                        orderId = it.data?.orderNumber,
                        paymentChannel = CheckoutChannel.PAZARAMA.type,
                        deliveryAddr = paymentSummaryViewModel.selectedDeliveryAddress,
                        billAddr = paymentSummaryViewModel.selectedBillAddress,
                        paymentInformation = paymentSummaryViewModel.cardInfo,
                        amount = viewModel.checkoutDetailResponse?.grandTotal
                    )
                    paymentSummaryViewModel.showPaymentResult(paymentResultArgs)
                }
                is Resource.Error -> {
                    showError(it.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows a non-cancelable information sheet with an OK button. A null message becomes empty
     * text.
     */
    private fun showError(errorMessage: String?) {
        val bottomSheet = InfoAndSuccessBottomSheetFragment.newInstance(
            title = "",
            text = errorMessage.orEmpty(),
            showButton = true,
            buttonText = getString(ResourcesR.string.pz_btn_ok),
            sheetType = InfoBottomSheetEnums.INFORMATION,
            isCancelable = false
        )
        showDialogFragment(bottomSheet)
    }

    /**
     * The category label comes from the subscription type: the monthly and annual values map to
     * fixed labels, and any other value sends a null category.
     */
    private fun sendGtmEventSelectContent() {
        val subscriptionType = viewModel.subscriptionType
        val gtmModel = GTMModel(
            eventName = "select_content",
            verticalType = "Plus'a Üye Ol_2",
            categoryType = when (subscriptionType) {
                SubscriptionType.MONTHLY.intValue -> {
                    "Aylık Plus Üyeliği"
                }
                SubscriptionType.ANNUAL.intValue -> {
                    "Yıllık Plus Üyeliği"
                }
                else -> null
            }
        )
        GoogleFirebaseTagManager.getInstance().logModelEvent(gtmModel)
    }

    /**
     * Logged after a successful payment, from both the direct path and the 3D result observer.
     */
    private fun sendGtmEventJoinGroup() {
        val subscriptionType = viewModel.subscriptionType
        val gtmModel = GTMModel(
            eventName = "join_group",
            verticalType = "New Plus Membership",
            categoryType = when (subscriptionType) {
                SubscriptionType.MONTHLY.intValue -> {
                    "Aylık Plus Üyeliği"
                }
                SubscriptionType.ANNUAL.intValue -> {
                    "Yıllık Plus Üyeliği"
                }
                else -> null
            }
        )
        GoogleFirebaseTagManager.getInstance().logModelEvent(gtmModel)
    }

    /**
     * The event name depends on whether the server marked the coupon as added.
     */
    private fun sendGtmEventAddCoupon(isCouponAdded: Boolean) {
        val subscriptionType = viewModel.subscriptionType
        val gtmModel = GTMModel(
            eventName = if (isCouponAdded) "add_coupon" else "add_coupon_failed",
            verticalType = "New Plus Membership",
            categoryType = when (subscriptionType) {
                SubscriptionType.MONTHLY.intValue -> {
                    "Aylık Plus Üyeliği"
                }
                SubscriptionType.ANNUAL.intValue -> {
                    "Yıllık Plus Üyeliği"
                }
                else -> null
            }
        )
        GoogleFirebaseTagManager.getInstance().logModelEvent(gtmModel)
    }
}
