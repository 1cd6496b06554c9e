/*
 * Runs a membership management screen: it asks the view model for subscription status, account
 * banner data and saved payment cards, then renders the replies into views and opens bottom sheets
 * for cancelling, changing plan, paying, picking a card and redeeming a coupon code. Data flows
 * one way. A click or sheet callback calls a view model request, the reply comes back on a
 * LiveData stream, and a handle method in this class applies it to the views. Several of these
 * handlers call fetchMembershipInfo again so the screen redraws from fresh status. State shared
 * between the fragment and the view model includes screenControl, which gates pay-now results,
 * plus isCouponCodeAdded, plusCouponCode and userInfo. onViewCreated must run setupUI before
 * observeViewModel, and fetchMembershipInfo must be called again after every state-changing
 * request.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusManageFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.DemandContinueListener
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusManageInfoAdapter
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusCanceledBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusPlanChangeBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusPlanChangeWarningBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusSubjectBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel
import tr.com.seldefen.pazarama.network.request.ActivateCouponCodeRequest
import tr.com.seldefen.pazarama.network.request.PayNowRequest
import tr.com.seldefen.pazarama.network.request.PlusUserCancelRequest
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.response.AccountBannerStatusQueryResponse
import tr.com.seldefen.pazarama.network.response.ActivateCouponCodeResponse
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PageInfo
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.PlusUserCancelResponse
import tr.com.seldefen.pazarama.network.response.SubscriptionStatus
import tr.com.seldefen.pazarama.network.response.SubscriptionType
import tr.com.seldefen.pazarama.network.response.UserRequestTransactionType
import tr.com.seldefen.pazarama.network.response.bottomSheetType
import tr.com.seldefen.pazarama.network.response.cancellationStatus
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.BaseBottomSheetImageWithTwoButtons
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.plusCouponBottomSheet.PlusCouponBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Implements DemandContinueListener because PlusSubjectBottomSheetFragment is given this fragment
 * and reports the chosen cancellation reason back through onDemandContinue.
 */
class PlusManageFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.lottery.R.layout.pz_plus_manage_fragment),
    DemandContinueListener {

    companion object {

        /**
         * Bundle key under which newInstance stores the deeplink flag.
         */
        private const val IS_DEEPLINK = "is_deeplink"


        /**
         * Writes the flag both into the arguments bundle and straight into the isDeeplink field;
         * handleSubscriptionInfo reads the field. Leaving the default null means no plan change
         * sheet opens on its own.
         */
        fun newInstance(isDeeplink: Boolean? = null) = PlusManageFragment().apply {
            arguments = bundleOf(
                IS_DEEPLINK to isDeeplink
            )
            this.isDeeplink = isDeeplink
        }
    }

    /**
     * Bound to the layout passed to PzBaseFragment, so it may only be used while the fragment has
     * a view, from onViewCreated until the view is destroyed.
     */
    private val binding by viewBinding(PzPlusManageFragmentBinding::bind)
    /**
     * Lazy because requireContext() throws before the fragment is attached; the adapter is first
     * built when initCardList assigns it to rvInfo.
     */
    private val plusInfoAdapter by lazy {
        PlusManageInfoAdapter(requireContext())
    }

    /**
     * NONE skips locking because the value is only read on the main thread. It is null when the
     * host activity does not implement PzTabViewVisibilityHandler, and then onResume hides
     * nothing.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(NONE) { activity as? PzTabViewVisibilityHandler }

    /**
     * Koin's inject returns a Lazy, so the view model is resolved on first access inside setupUI
     * rather than at construction.
     */
    private val viewModel by inject<PlusManageViewModel>()
    /**
     * When true, the first successful status reply opens the plan change sheet, and the flag is
     * then set to false. Null or false never opens it.
     */
    private var isDeeplink: Boolean? = null
    private val accountNavigation: FeatureAccountNavigation by inject()

    /**
     * Starts two independent requests. Their replies arrive through subscriptionInfo and
     * accountSubscriptionInfo, so the status, badge, buttons and coupon area all redraw once both
     * return.
     */
    private fun fetchMembershipInfo() {
        viewModel.apply {
            getSubscriptionInfo(PzLoginManager.userId.toString())
            getAccountBannerStatusQuery()
        }
    }

    /**
     * Sends one screen-view analytics event each time the view is created.
     */
    private fun gtmEvent() {
        GoogleFirebaseTagManager.getInstance()
            .trackScreenWithDefaults("pazarama_plus_management", AnalyticsVerticalType.MarketPlace)
    }

    /**
     * Loading and any other Resource states fall into the empty branch, so the banner keeps its
     * previous content until a Success arrives.
     */
    private fun handleAccountInfo(apiResponse: Resource<AccountBannerStatusQueryResponse>) {
        when (apiResponse) {
            is Resource.Error -> {
                showNotification(apiResponse.message)
            }
            is Resource.Success -> {
                updateAccountBanner(apiResponse.data)
            }
            else -> {}
        }
    }

    /**
     * A nullable payload is passed on unchanged; showActivateCouponBottomSheet treats null as a
     * non-approval reply.
     */
    private fun handleActivateCode(apiResponse: Resource<ActivateCouponCodeResponse?>) {
        when (apiResponse) {
            is Resource.Success -> {
                showActivateCouponBottomSheet(apiResponse.data)
            }
            is Resource.Error -> showNotification(apiResponse.message)
            else -> {
            }
        }
    }

    /**
     * On success, shows an info sheet built from the cancel response's icon, title and
     * descriptions, then refreshes status so buttons and badge reflect the new request.
     */
    private fun handleCancelMemberShip(apiResponse: Resource<PlusUserCancelResponse>) {
        when (apiResponse) {
            is Resource.Error -> showNotification(apiResponse.message)
            is Resource.Success -> {

                showDialogFragment(
                    PlusCanceledBottomSheetFragment.newInstance(
                        cancellationStatus.CANCELLATION,
                        bottomSheetType.INFO,
                        null,
                        CancellationInformationQueryResponse(
                            icon = apiResponse.data.cdnUrl,
                            title = apiResponse.data.title,
                            pageInfo = PageInfo(
                                apiResponse.data.description,
                                apiResponse.data.subdescription,
                                null
                            )
                        ),
                        {
                            // The sheet's first callback sends its request back through
                            // getUserRequestId, and the reply is observed and handled here again.
                            viewModel.getUserRequestId(it)
                        },
                        {}
                    )
                )
                // Runs right after the sheet is shown, not after it closes, so the screen behind
                // the sheet updates while it is open.
                fetchMembershipInfo()
            }
            else -> {
            }
        }
    }

    /**
     * Acts only when the response carries a message. It then hides the card block and pay-now row
     * and shows the message with its icon; when the message is null the views are left unchanged.
     */
    private fun handleCardInfoMessage(cardListResponse: CardListResponse?) {
        if (cardListResponse?.paymentInfoFieldMessage != null) {
            binding.clCardLayout.isVisible = false
            binding.cardInfoMessage.isVisible = true
            binding.payNowRl.isVisible = false
            binding.showMessage.text = cardListResponse.paymentInfoFieldMessage
            binding.icInfo.loadUrl(cardListResponse.paymentInfoFieldIconCdnUrl)
        }
    }

    /**
     * Makes the card block visible again, undoing handleCardInfoMessage, and hands the list to the
     * view model, which later backs convertToCardListUIModel and selectedCard.
     */
    private fun handleCardList(cardList: List<CardObject>) {
        binding.clCardLayout.isVisible = true
        binding.cardInfoMessage.isVisible = false
        viewModel.setCardList(cardList)
        // Uses the first card flagged selected. With no selected card or an empty list, the card
        // labels keep their previous values.
        cardList.find { it.isSelected }?.let(::updateCardDetails)

    }

    /**
     * Refreshes status whatever the outcome, then sets screenControl to true so the observer drops
     * further pay-now results until it is cleared again.
     */
    private fun handlePayNow(apiResponse: Resource<EmptyResponse>) {
        fetchMembershipInfo()
        viewModel.screenControl = true
        when (apiResponse) {
            is Resource.Error -> {
                showNotification(apiResponse.message)
            }
            is Resource.Success -> {
                showNotification(
                    NotificationType.SUCCESS,
                    getStringFromLocale(
                        "PAYMENT_SUCCESSFULLY_RECEIVED",
                        null,
                        R.string::class.java,
                        "pz_lottery_plus_success_paynow",
                        null
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Visibility comes from the view model's plusChangeButtonVisibility stream, separately from
     * the button text set in updateSubscriptionStatusUI.
     */
    private fun handlePlusChangeButtonVisibilty(isVisible: Boolean) {
        binding.planChangeButton.isVisible = isVisible
    }

    /**
     * Handles the reply to cancelling a pending plan change or a pending cancellation. Success
     * triggers a refetch so the toggle buttons flip back.
     */
    private fun handleRequestCancel(apiResponse: Resource<EmptyResponse>) {
        when (apiResponse) {
            is Resource.Error -> showNotification(apiResponse.message)
            is Resource.Success -> {
                fetchMembershipInfo()
            }
            else -> {
            }
        }
    }

    /**
     * Applies the status to the views first, so userInfo-driven texts are in place before any
     * deeplink sheet opens.
     */
    private fun handleSubscriptionInfo(apiResponse: Resource<PlusSubscriptionStatusResponse>) {
        when (apiResponse) {
            is Resource.Error -> showNotification(apiResponse.message)
            is Resource.Success -> {
                updateMembershipInfo(apiResponse.data)
                // The flag is cleared once the plan change sheet is shown, so later status
                // responses do not reopen it.
                isDeeplink?.let {
                    // A null isDeeplink skips the let block entirely, and false skips the if, so
                    // both mean no sheet.
                    if (it) {
                        isDeeplink = false
                        showDialogFragment(
                            PlusPlanChangeBottomSheetFragment.newInstance {
                                // The plan change sheet's confirm callback sends a request through
                                // getUserRequestId, whose reply is handled by
                                // handleCancelMemberShip.
                                viewModel.getUserRequestId(PlusUserRequest(1, null, null, null))
                            }
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Requests cards; the reply arrives either as cardListLive, which shows the cards, or as
     * showCardInfoMessage, which shows a message instead.
     */
    private fun initCardList() {
        viewModel.fetchCardList()
        binding.rvInfo.adapter = plusInfoAdapter
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and attached again on the next onViewCreated. Streams read with plain observe also receive
     * the latest held value at that point.
     */
    private fun observeViewModel() {
        with(viewModel) {
            accountSubscriptionInfo.observeEvent(viewLifecycleOwner) { response ->
                handleAccountInfo(response)
            }
            // Any card selection event reloads the whole card list, so the selected card shown
            // comes from the server list.
            selectCardEvent.observe(viewLifecycleOwner) {
                viewModel.fetchCardList()
            }
            subscriptionInfo.observeEvent(viewLifecycleOwner) { apiResponse ->
                handleSubscriptionInfo(apiResponse)
            }
            getUserRequestId.observeEvent(viewLifecycleOwner) { requestId ->
                handleCancelMemberShip(requestId)
            }
            showCardInfoMessage.observe(viewLifecycleOwner) { cardListResponse ->
                handleCardInfoMessage(cardListResponse)
            }
            // A null list is turned into an empty one, so the card block is still made visible,
            // with no card details updated.
            cardListLive.observe(viewLifecycleOwner) { cardList ->
                handleCardList(cardList.orEmpty())
            }
            // Uses the raw event wrapper instead of observeEvent so the screenControl check can
            // run after the event is taken.
            getPayNow.observe(viewLifecycleOwner) { response ->
                response.contentIfNotHandled?.let {
                    // contentIfNotHandled consumes the pay-now event even when screenControl is
                    // true, so a result skipped here is never delivered again. handlePayNow sets
                    // screenControl to true after each handled result, and picking a card in
                    // openCardListBottomSheet or tapping pay now sets it back to false.
                    if (!viewModel.screenControl) {
                        handlePayNow(it)
                    }
                }
            }
            // Replies to getUserRequestCancellation from both the plan change toggle and the
            // back-to-membership button end up in handleRequestCancel.
            getUserCancelation.observeEvent(viewLifecycleOwner) { apiResponse ->
                handleRequestCancel(apiResponse)
            }
            activateCouponCode.observeEvent(viewLifecycleOwner) { response ->
                handleActivateCode(response)
            }
            // Lets the view model decide whether plan change is offered at all.
            plusChangeButtonVisibility.observe(viewLifecycleOwner) { isVisible ->
                handlePlusChangeButtonVisibilty(isVisible)
            }
        }
    }

    /**
     * Called by the subject sheet after the user picks a reason. It opens the final cancellation
     * sheet with a request holding that reason, with a null comment sent as an empty string.
     */
    override fun onDemandContinue(
        demand: String?,
        demandComment: String?,
        cancelInfo: CancellationInformationQueryResponse?
    ) {
        showDialogFragment(
            PlusCanceledBottomSheetFragment.newInstance(
                cancellationStatus.CANCELLATION,
                bottomSheetType.CANCELLATION,
                PlusUserRequest(0, demand, demandComment ?: "", null),
                cancelInfo,
                {
                    // A pending plan change must be confirmed before the cancellation is requested
                    if (cancelInfo?.hasPlanChangeRequest == true) {
                        // The request built by the sheet and the cancel info are passed on, so the
                        // warning sheet can show the plan change text and send the same request.
                        showPlanChangeWarningBottomSheet(it, cancelInfo)

                    } else {
                        // With no pending plan change, the cancellation is sent right away; the
                        // reply goes to handleCancelMemberShip.
                        viewModel.getUserRequestId(it)
                    }
                },
                {}
            )
        )
    }

    /**
     * Builds the sheet from the cards the view model already holds. The selection listener is
     * attached after the sheet is shown, and each pick updates the card on the server and
     * refreshes status.
     */
    private fun openCardListBottomSheet() {
        val cardSelectionSheet = PaymentCardSelectionBottomSheetFragment.newInstance(
            cardList = viewModel.convertToCardListUIModel()
        )
        // The tag lets the fragment manager find this sheet by name.
        showDialogFragment(cardSelectionSheet, "tag_car_list")
        cardSelectionSheet.selectionListener {
            viewModel.apply {
                // Clearing screenControl here lets the next pay-now result reach handlePayNow.
                screenControl = false
                // A null cardObject or token is passed on as null to getCardUpdate.
                getCardUpdate(it.cardObject?.cardToken)
            }
            // Runs right after getCardUpdate is started, not after it returns, so the status may
            // be fetched before the card change is applied.
            fetchMembershipInfo()
        }
    }

    private fun openPlusCodeBottomSheet() {
        // Null or blank input is ignored. A valid code is stored on the view model first so that
        // the approval step in showActivateCouponBottomSheet can resend the same code.
        showDialogFragment(
            PlusCouponBottomSheetDialogFragment.newInstance(
                callback = {
                    if (it.isNotNullOrBlank()) {
                        viewModel.plusCouponCode = it
                        // The subscription type goes out as its enum ordinal, so reordering
                        // SubscriptionType constants changes the number sent to the server. It is
                        // null when userInfo is not loaded.
                        viewModel.activateCouponCode(
                            ActivateCouponCodeRequest(
                                couponCode = viewModel.plusCouponCode,
                                subscriptionType = viewModel.userInfo?.subscriptionType?.ordinal
                            )
                        )
                    }
                }
            ),
            ""
        )
    }

    /**
     * Wires every static button once per view. The pay-now button is excluded because its listener
     * depends on the latest status and is set in updateSubscriptionStatusUI.
     */
    private fun setClickListeners() {
        binding.appbar.icBack.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
        binding.memberCancelButton.setOnSingleClickListener {
            // Uses the button's current on-screen text as the analytics label, so it reflects
            // whatever setFirebaseStrings or the update methods last wrote.
            viewModel.sendSelectContentEvent(binding.memberCancelButton.text.toString())
            showCancellationDialog()
        }
        binding.planChangeButton.setOnSingleClickListener {
            val userInfo = viewModel.userInfo
            viewModel.sendSelectContentEvent(binding.planChangeButton.text.toString())
            // The button works as a toggle. With a plan change pending it offers to cancel that
            // change; otherwise it starts a new one. updateSubscriptionStatusUI switches its text
            // to match.
            if (userInfo?.userRequestTransactionType == UserRequestTransactionType.PLANCHANGE) {
                showDialogFragment(
                    PlusCanceledBottomSheetFragment.newInstance(
                        cancellationStatus.CANCELPLAN,
                        bottomSheetType.APPROVE,
                        null,
                        null,
                        {},
                        {
                            // The transaction type comes from the sheet's callback argument and is
                            // null when that argument is null.
                            viewModel.getUserRequestCancellation(
                                PlusUserCancelRequest(it?.transactionType)
                            )
                        }
                    )
                )
            } else {
                showPlanChangeDialog(userInfo)
            }
        }

        binding.billsCl.setOnSingleClickListener {
            showPastBills()
        }
        binding.clCard.setOnSingleClickListener {
            openCardListBottomSheet()
        }
        // This button is visible only while a cancellation is pending, as set in
        // updateSubscriptionStatusUI, and it asks to withdraw that cancellation.
        binding.plusBack.setOnSingleClickListener {
            showDialogFragment(
                PlusCanceledBottomSheetFragment.newInstance(
                    cancellationStatus.CANCELOFCANCEL,
                    bottomSheetType.CANCELOFCANCEL,
                    null,
                    null,
                    {},
                    {
                        viewModel.getUserRequestCancellation(
                            PlusUserCancelRequest(it?.transactionType)
                        )
                    }
                )
            )
        }
        binding.agrementLl.setOnSingleClickListener {
            viewModel.sendSelectContentEvent(binding.agreementTv.text.toString())
            // Passes the fragment itself, while the customer service and FAQ launchers below take
            // the activity.
            accountNavigation.launchMyAgreements(this@PlusManageFragment)
        }

        binding.customerLl.setOnSingleClickListener {
            viewModel.sendSelectContentEvent(binding.customerTv.text.toString())
            accountNavigation.launchCustomerServiceMenu(requireActivity())
        }

        binding.questionLl.setOnSingleClickListener {
            viewModel.sendSelectContentEvent(binding.questionTv.text.toString())
            accountNavigation.launchFAQ(true, requireActivity())
        }

        binding.tvAddCard.setOnSingleClickListener {
            // Resolves the cards navigation from Koin on each tap rather than holding it in a
            // field like accountNavigation.
            inject<FeatureCardsNavigation>().value.launchCardsList(
                requireActivity()
            )
        }
        binding.btnAddCouponCode.setOnClickListener {
            // Opens the coupon entry sheet; the rest of the coupon flow runs through
            // openPlusCodeBottomSheet and handleActivateCode.
            openPlusCodeBottomSheet()
        }
    }

    /**
     * Each text is read from a remote locale key with a local string resource as fallback. replace
     * turns the two-character sequence backslash-n found in the remote texts into real line breaks
     * for the two-line labels. membershipDes, membershipTitle and planChangeButton are written
     * again once status arrives.
     */
    @SuppressLint("SetTextI18n")
    private fun setFirebaseStrings() {
        binding.questionTv.text = getLocaleText(
            "FAQ_2",
            str(R.string.pz_plus_faq)
        ).replace("\\n", "\n")
        binding.tvPaymentInformationText.text = getStringFromLocale(
            "PAYMENT_INFORMATION", null, R.string::class.java, "pz_payment_information", null
        )
        binding.customerTv.text = getLocaleText(
            "CUSTOMER_SERVICES_2",
            str(R.string.pz_customer_services_two_line)
        ).replace("\\n", "\n")
        binding.agreementTv.text = getLocaleText(
            "SALE_CONTRACTS",
            str(R.string.pz_sales_contracts_two_line)
        ).replace("\\n", "\n")
        binding.planChangeButton.text = getStringFromLocale(
            "CHANGE_PLUS_PLAN",
            null,
            R.string::class.java,
            "pz_change_plus_plan",
            null
        )
        binding.plusBack.text = getStringFromLocale(
            "BACK_TO_PLUS",
            null,
            R.string::class.java,
            "pz_back_to_plus",
            null
        )
        binding.membershipDes.text = getStringFromLocale(
            "SPECIAL_PRIVILEGES",
            null,
            R.string::class.java,
            "pz_special_privileges",
            null
        )
        binding.membershipTitle.text = getStringFromLocale(
            "PLUS_PRIVILEGES_WITH_YOU",
            null,
            R.string::class.java,
            "pz_lottery_plus_info_title",
            null
        )

        binding.plusMemberTitle.text = getStringFromLocale(
            "PAZARAMA_PLUS_MEMBERSHIP",
            null,
            R.string::class.java,
            "pz_lottery_plus_user",
            null
        )

        binding.latesText.text = getStringFromLocale(
            "MY_PAST_BILLS",
            null,
            R.string::class.java,
            "pz_lottery_plus_past_invoices",
            null
        )
        binding.memberCancelButton.text = getStringFromLocale(
            "CANCEL_PLUS_MEMBERSHIP",
            null,
            R.string::class.java,
            "pz_lottery_plus_cancel_membership",
            null
        )
        binding.tvMore2.text = getStringFromLocale(
            "MORE_2",
            null,
            R.string::class.java,
            "pz_lottery_plus_more",
            null
        )
        binding.payNowButton.text = getStringFromLocale(
            "PAY_NOW",
            null,
            R.string::class.java,
            "pz_pay_now",
            null
        )
        binding.btnAddCouponCode.text = getLocaleText(
            "LOYALTY_BUTTON_ADD_COUPON_CODE",
            str(R.string.pz_plus_add_coupon_code_button)
        )
        // Named arguments leave the other lookup parameters at their defaults, unlike the calls
        // above.
        binding.tvCouponCode.text = getStringFromLocale(
            "COUPON_CODE",
            localTextFieldName = "pz_coupon_code"
        )
        // The project's TextView setText overload takes a locale key and a fallback string, not a
        // resource id.
        binding.tvBankCreditCard.setText(
            "PAYMENT_TEXT_BANK_CREDIT_CARD",
            str(R.string.pz_payment_bank_credit_card)
        )
        binding.tvAddCard.setText(
            "PAYMENT_TEXT_NEW_CARD",
            str(R.string.pz_payment_new_card)
        )
        binding.tvChangeCard.setText(
            "CHANGE",
            str(R.string.pz_change)
        )

    }

    /**
     * The coupon detail views are filled only when a code exists, but the view model flags and
     * visibilities are reset on every banner reply. Example: couponCode "ABC" with the remote flag
     * off hides the add button and the added-code row and still shows the advantage block.
     */
    private fun setupCouponUI(result: AccountBannerStatusQueryResponse) {
        if (result.couponCode.isNotNullOrBlank()) {
            binding.ivCouponAdvantage.loadUrl(result.couponInformationIcon)
            binding.tvCouponAdvantageTitle.text = result.couponInformationTitle.fromHtml()
            binding.tvCouponAdvantage.text = result.couponInformationDescription.fromHtml()
            binding.tvCode.text = result.couponCode
        }
        viewModel.apply {
            // Stores null instead of a blank code, so later ActivateCouponCodeRequest calls never
            // send a blank string from here.
            plusCouponCode = result.couponCode.takeIf { it.isNotNullOrBlank() }
            isCouponCodeAdded = result.couponCode.isNotNullOrBlank()
            // The add button and the added-code row are mutually exclusive, and both depend on
            // showPlusGiftCoupon; the advantage block depends only on whether a code exists.
            binding.btnAddCouponCode.isVisible = !isCouponCodeAdded && showPlusGiftCoupon()
            binding.llAddedCouponCode.isVisible = isCouponCodeAdded && showPlusGiftCoupon()
            binding.llCouponAdvantage.isVisible = isCouponCodeAdded
        }
    }

    /**
     * Sets only the title; the back icon's click is wired in setClickListeners.
     */
    private fun setupToolbar() {
        binding.appbar.toolbarTitle.text =
            getStringFromLocale(
                "MANAGE_PLUS",
                null,
                R.string::class.java,
                "pz_lottery_plus_manage_title",
                null
            )
    }

    /**
     * Static texts are set before any fetch, so status-driven texts written later override them.
     * Requests start before observeViewModel runs, and their LiveData results are delivered once
     * the observers attach.
     */
    private fun setupUI() {
        setupToolbar()
        setFirebaseStrings()
        initCardList()
        setClickListeners()
        fetchMembershipInfo()
        initCardList()
    }

    /**
     * When approval is needed, the positive button resends the stored code with
     * isPlanChangeAccepted set, and that reply comes back through handleActivateCode again.
     * Otherwise a non-cancelable success sheet opens whose OK reloads the banner only when
     * isCouponCodeAdded is true. A null response takes the success path with empty title and text.
     */
    private fun showActivateCouponBottomSheet(activateCouponCodeResponse: ActivateCouponCodeResponse?) {
        if (activateCouponCodeResponse?.isApprovalNeeded.orFalse()) {
            showDialogFragment(
                BaseBottomSheetImageWithTwoButtons.newInstance(
                    activateCouponCodeResponse?.title,
                    activateCouponCodeResponse?.description,
                    positiveButtonText = getLocaleText(
                        "APPROVE",
                        str(R.string.pz_approve)
                    ),
                    negativeButtonText = getLocaleText(
                        "CANCEL",
                        str(R.string.pz_cancel)
                    ),
                    onPositiveButtonAction = {
                        viewModel.activateCouponCode(
                            ActivateCouponCodeRequest(
                                couponCode = viewModel.plusCouponCode,
                                viewModel.userInfo?.subscriptionType?.ordinal,
                                isPlanChangeAccepted = true
                            )
                        )
                    },
                    onNegativeButtonAction = {},
                    iconUrl = activateCouponCodeResponse?.iconCdnUrl
                )
            )
        } else {
            showDialogFragment(
                InfoAndSuccessBottomSheetFragment.newInstance(
                    title = activateCouponCodeResponse?.title.orEmpty(),
                    text = activateCouponCodeResponse?.description.orEmpty(),
                    sheetType = InfoBottomSheetEnums.SUCCESS, showButton = true,
                    buttonText = getLocaleText(
                        "OK",
                        str(R.string.pz_btn_ok)
                    ),
                    isCancelable = false,
                    textGravityInt = 17,
                    startShoppingListener = {
                        if (activateCouponCodeResponse?.isCouponCodeAdded.orFalse()) {
                            viewModel.getAccountBannerStatusQuery()
                        }
                    },
                    iconUrl = activateCouponCodeResponse?.iconCdnUrl
                )
            )
        }
    }

    /**
     * With a coupon applied, a warning comes first. Its positive button, labelled cancel, does
     * nothing, and its negative button, labelled yes, opens the reason sheet. Without a coupon the
     * reason sheet opens directly, and its result returns through onDemandContinue.
     */
    private fun showCancellationDialog() {
        if (viewModel.isCouponCodeAdded) {
            showDialogFragment(
                BaseBottomSheetImageWithTwoButtons.newInstance(
                    getLocaleText(
                        "INFORMATION",
                        str(R.string.pz_btn_info)
                    ),
                    getLocaleText(
                        "LOYALTY_TEXT_CANCEL_COUPON_INFORMATION",
                        str(R.string.pz_plus_added_coupon_code_cancellation_info_message)
                    ).replace("\\n", "\n"),
                    positiveButtonText = getLocaleText(
                        "CANCEL",
                        str(R.string.pz_cancel)
                    ),
                    negativeButtonText = getLocaleText(
                        "YES",
                        str(R.string.pz_yes)
                    ),
                    onPositiveButtonAction = {},
                    onNegativeButtonAction = {
                        showDialogFragment(
                            PlusSubjectBottomSheetFragment.newInstance(this)
                        )
                    }
                )
            )
        } else {
            showDialogFragment(
                PlusSubjectBottomSheetFragment.newInstance(this)
            )
        }
    }

    /**
     * Turns every server error into an ERROR notification, showing an empty text when the message
     * is null.
     */
    private fun showNotification(message: String?) {
        showNotification(NotificationType.ERROR, message.orEmpty())
    }

    /**
     * Pushes the past bills screen through the base class's navigation listener.
     */
    private fun showPastBills() {
        navigationListener.navigate(PlusPastBillsFragment.newInstance())
    }

    /**
     * Three cases. HOLD, SUSPEND or WAITINGPAYMENT opens a payment-not-received sheet with no
     * action. A coupon on a MONTHLY plan asks for approval first. Anything else opens the plan
     * change sheet at once. A null status skips the first case.
     */
    private fun showPlanChangeDialog(subscriptionStatus: PlusSubscriptionStatusResponse?) {
        if (subscriptionStatus?.subscriptionStatus == SubscriptionStatus.HOLD ||
            subscriptionStatus?.subscriptionStatus == SubscriptionStatus.SUSPEND ||
            subscriptionStatus?.subscriptionStatus == SubscriptionStatus.WAITINGPAYMENT
        ) {
            showDialogFragment(
                PlusCanceledBottomSheetFragment.newInstance(
                    cancellationStatus.NOTPAYPLANCHANGE,
                    bottomSheetType.NOTPAYPLANCHANGE,
                    null,
                    CancellationInformationQueryResponse(
                        icon = null,
                        title = getStringFromLocale(
                            "PLUS_PAYMENT_NOT_RECEIVED",
                            null,
                            R.string::class.java,
                            "pz_plus_payment_not_received",
                            null
                        ),
                        pageInfo = PageInfo(
                            getStringFromLocale(
                                "PLUS_PAYMENT_METHOD_UPDATE",
                                null,
                                R.string::class.java,
                                "pz_lottery_plus_hold_change_plan",
                                null
                            ),
                            null,
                            null
                        )
                    ),
                    {},
                    {}
                )
            )
        } else if (viewModel.isCouponCodeAdded &&
            viewModel.userInfo?.subscriptionType == SubscriptionType.MONTHLY
        ) {
            // The positive button, labelled cancel, closes without action; only the negative
            // button, labelled approve, continues to the plan change sheet.
            showDialogFragment(
                BaseBottomSheetImageWithTwoButtons.newInstance(
                    getLocaleText(
                        "INFORMATION",
                        str(R.string.pz_btn_info)
                    ),
                    getLocaleText(
                        "LOYALTY_TEXT_CANCEL_COUPON_CHANGE_INFO",
                        str(R.string.pz_plus_added_coupon_code_monthly_plan_change_info)
                    ).replace("\\n", "\n"),
                    positiveButtonText = getLocaleText(
                        "CANCEL",
                        str(R.string.pz_cancel)
                    ),
                    negativeButtonText = getLocaleText(
                        "APPROVE",
                        str(R.string.pz_approve)
                    ),
                    onPositiveButtonAction = {},
                    onNegativeButtonAction = {
                        showDialogFragment(
                            PlusPlanChangeBottomSheetFragment.newInstance {
                                // Same request as the direct branch below, sent only after the
                                // coupon warning is approved.
                                viewModel.getUserRequestId(PlusUserRequest(1, null, null, null))
                            }
                        )
                    }
                )
            )
        } else {
            showDialogFragment(
                PlusPlanChangeBottomSheetFragment.newInstance {
                    viewModel.getUserRequestId(PlusUserRequest(1, null, null, null))
                }
            )
        }


    }

    /**
     * Declining does nothing. Approving sets cancelPlanChangeRequest on the same request object
     * built in onDemandContinue and then sends it, so the server is told to drop the pending plan
     * change along with the cancellation.
     */
    private fun showPlanChangeWarningBottomSheet(
        plusUserRequest: PlusUserRequest?,
        cancelInfo: CancellationInformationQueryResponse?
    ) {
        showDialogFragment(
            PlusPlanChangeWarningBottomSheetFragment.newInstance(
                { isApproved ->
                    if (isApproved) {
                        // When the request is null the flag assignment is skipped, but
                        // getUserRequestId is still called with null.
                        plusUserRequest?.cancelPlanChangeRequest = true
                        viewModel.getUserRequestId(plusUserRequest)
                    }
                },
                cancelInfo?.planChangeRequestText
            )
        )
    }

    // Remote config flag delivered as a string
    private fun showPlusGiftCoupon() =
        PzDataManager.getCdnData()?.showPlusGiftCoupon?.equals("true").orFalse()

    /**
     * A null lines list leaves the adapter's previous items in place. The badge container is
     * hidden only for UNDEFINED, and any other type shows it with the server's description.
     */
    private fun updateAccountBanner(result: AccountBannerStatusQueryResponse) {
        result.lines?.also { plusInfoAdapter.setItems(it) }
        setupCouponUI(result)
        binding.infoTitle.text = result.membershipInformation.fromHtml()
        binding.membershipInfoRl.isVisible =
            result.subscriptionType != SubscriptionType.UNDEFINED
        binding.membershipInfoRlText.text = result.subscriptionTypeDescription
    }

    /**
     * Returns the value of the with block; callers use it only for its effect on the card views.
     */
    private fun updateCardDetails(selectedCard: CardObject) = with(binding) {
        ivCardLogo.loadUrl(selectedCard.bankLogo)
        cardNameLabel.text = selectedCard.cardName
        cardNumberLabel.text = selectedCard.shortMaskedCardNumber
        ivCardBrand.loadUrl(selectedCard.cardLogo)
    }

    /**
     * Text is updated first, then visibility and buttons, then the badge; each step reads only the
     * given response, apart from the userInfo check in updateSubscriptionStatusUI.
     */
    private fun updateMembershipInfo(data: PlusSubscriptionStatusResponse) {
        updateMembershipText(data)
        updateSubscriptionStatusUI(data)
        updateSubscriptionBadge(data)
    }

    /**
     * Example: with a pending cancellation and a validity text such as "Valid until the end of the
     * period", the description becomes that text, a space, then the localized lose-privileges
     * sentence.
     */
    private fun updateMembershipText(data: PlusSubscriptionStatusResponse) {
        binding.membershipDes.text =
            if (data.userRequestTransactionType == UserRequestTransactionType.CANCELLATION) {
                val subscValidity = data.subscValidityToString
                "$subscValidity ${
                    getStringFromLocale(
                        "LOSE_ALL_PROVOLEGES_OF_PLUS",
                        null,
                        R.string::class.java,
                        "pz_lottery_plus_statu_description_cancel",
                        null
                    )
                }"
            } else {
                getStringFromLocale(
                    "SPECIAL_PRIVILEGES",
                    null,
                    R.string::class.java,
                    "pz_special_privileges",
                    null
                )
            }
    }

    /**
     * Chooses an active or passive badge for MONTHLY and ANNUAL depending on whether a
     * cancellation is pending. Any other type returns early and leaves the previous background.
     */
    private fun updateSubscriptionBadge(subStatusResponse: PlusSubscriptionStatusResponse) {
        var background = when (subStatusResponse.subscriptionType) {
            SubscriptionType.MONTHLY -> {
                if (subStatusResponse.userRequestTransactionType != UserRequestTransactionType.CANCELLATION) {
                    R.drawable.pz_plus_account_badge_monthly
                } else R.drawable.pz_plus_account_badge_monthly_passive
            }
            SubscriptionType.ANNUAL -> {
                if (subStatusResponse.userRequestTransactionType != UserRequestTransactionType.CANCELLATION) {
                    R.drawable.pz_plus_account_badge_yearly
                } else R.drawable.pz_plus_account_badge_yearly_passive
            }
            else -> return
        }
        binding.membershipInfoRl.setBackgroundResource(background)
    }

    /**
     * plusBack and memberCancelButton are exact opposites, keyed on a pending cancellation. The
     * pay-now row is shown only for HOLD and SUSPEND; WAITINGPAYMENT falls to the last branch and
     * hides it.
     */
    private fun updateSubscriptionStatusUI(status: PlusSubscriptionStatusResponse) {
        binding.plusBack.isVisible =
            status.userRequestTransactionType == UserRequestTransactionType.CANCELLATION
        binding.memberCancelButton.isVisible =
            status.userRequestTransactionType != UserRequestTransactionType.CANCELLATION
        binding.planChangeButton.text =
            if (status.userRequestTransactionType == UserRequestTransactionType.PLANCHANGE) {
                getStringFromLocale(
                    "CANCEL_PLUS_PLAN_CHANGES",
                    null,
                    R.string::class.java,
                    "pz_lottery_plus_plan_cancel",
                    null
                )
            } else {
                getStringFromLocale(
                    "CHANGE_PLUS_PLAN",
                    null,
                    R.string::class.java,
                    "pz_change_plus_plan",
                    null
                )
            }
        if (status.subscriptionStatus == SubscriptionStatus.HOLD
            || status.subscriptionStatus == SubscriptionStatus.SUSPEND
        ) {
            // Reads the view model's userInfo rather than the status argument to decide whether
            // the membership info block shows.
            if (viewModel.userInfo?.userRequestTransactionType == UserRequestTransactionType.CANCELLATION) {
                binding.membershipInfo.isVisible = true
            } else {
                binding.membershipInfo.isVisible = false
            }
            binding.payNowRl.isVisible = true
            binding.payNowButton.apply {
                textColor(R.color.pz_white)
                setBackgroundResource(R.drawable.pz_background_rounded_pink)
                // The listener is replaced on every HOLD or SUSPEND reply and captures that
                // reply's status, so a tap acts on the latest status received.
                setOnSingleClickListener {
                    // Accounts pending deletion only get an information sheet instead of a payment
                    if (status.userRequestTransactionType == UserRequestTransactionType.PAZARAMA_DELETE) {
                        showDialogFragment(
                            PlusCanceledBottomSheetFragment.newInstance(
                                cancellationStatus.INVOICE,
                                bottomSheetType.INFOCLOSE,
                                null,
                                CancellationInformationQueryResponse(
                                    icon = null,
                                    title = null,
                                    pageInfo = PageInfo(
                                        getStringFromLocale(
                                            "PAZARAMA_PLUS_MEMBERSHIP",
                                            null,
                                            R.string::class.java,
                                            "pz_lottery_plus_user",
                                            null
                                        ),
                                        null,
                                        null
                                    )
                                ),
                                {},
                                {}
                            )
                        )
                    } else {
                        // Cleared before the request so the coming pay-now result passes the
                        // observer's screenControl check.
                        viewModel.screenControl = false
                        // Pays with the card currently held in selectedCard; if none is selected,
                        // a null token and vendor type are sent.
                        viewModel.getPayNow(
                            PayNowRequest(
                                cardToken = viewModel.selectedCard.value?.cardToken,
                                vendorType = viewModel.selectedCard.value?.vendorType
                            )
                        )
                    }
                }
            }
        } else if (status.subscriptionStatus == SubscriptionStatus.ACTIVE) {
            // Active subscriptions always show the membership info block, whatever request is
            // pending.
            binding.membershipInfo.isVisible = true
            binding.payNowRl.isVisible = false
        } else {
            binding.payNowRl.isVisible = false
        }
        // Overrides the default title from setFirebaseStrings whenever a cancellation is pending.
        binding.membershipTitle.text =
            if (status.userRequestTransactionType == UserRequestTransactionType.CANCELLATION) {
                getStringFromLocale(
                    "YOU_CANCELLED_PLUS_MEMBERSHIP",
                    null,
                    R.string::class.java,
                    "pz_you_cancelled_plus_membership",
                    null
                )
            } else {
                getStringFromLocale(
                    "PLUS_PRIVILEGES_WITH_YOU",
                    null,
                    R.string::class.java,
                    "pz_lottery_plus_info_title",
                    null
                )
            }
    }

    /**
     * Hides the tab bar on every resume, for example when returning from past bills or card
     * screens; nothing here shows it again.
     */
    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
    }

    /**
     * Analytics first, then views, listeners and initial requests, and only then the observers
     * that apply the replies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gtmEvent()
        setupUI()
        observeViewModel()
    }
}
