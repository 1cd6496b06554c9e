package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.os.Bundle
import android.view.View
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.components.market.DeliveryPreferencesState
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.checkout.ui.market.slotSelection.SelectSlotBottomSheetFragment
import tr.com.seldefen.pazarama.constants.CampaignMessageTypesEnums
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.startAutoScroll
import tr.com.seldefen.pazarama.extensions.stopAutoScroll
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.InstallmentItemMessages
import tr.com.seldefen.pazarama.network.response.OutOfQuotaDetails
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class TabPaymentsFragment : PzBaseFragment() {

    // Bindings of items within the layout
    private var bindingCreditCard: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding? = null
    private var bindingHaso: PzPaymentItemHasoBinding? = null
    private var bindingPayWithOther: MaterialTextView? = null

    private var campaignMessagesBottomSheet: InfoAndSuccessBottomSheetFragment? = null

    private var isPaymentForPayInVehicle = false

    private fun setupPayWithOtherCardClickListener() {
        bindingPayWithOther?.setOnSingleClickListener {
            onPayWithOtherCardClick()
        }

    }

    private fun setupSaveCardCheckBoxListener() {
        // Toggling "save card" may fetch points, since fetchPointIfNeed decides whether a request
        // is needed.
        bindingCreditCard?.cardLayout?.saveCardCheckBoxListener {
            fetchPointIfNeed()
        }
    }

    private fun showCampaignMessages(
        title: String,
        messages: List<String>,
        buttonText: String,
        marketCampaignCloseListener: (() -> Unit)? = null
    ) {
        // Only one campaign sheet exists at a time, so any call made while one is open is ignored
        // rather than queued.
        if (campaignMessagesBottomSheet == null) {
            val message = convertCampaignMessagesToString(messages)
            campaignMessagesBottomSheet = InfoAndSuccessBottomSheetFragment.newInstance(
                title = title,
                body = message,
                isGravityToStart = true,
                primaryText = if (buttonText.isNotEmpty()) {
                    buttonText
                } else {
                    "OK".getStringFromLocale(null, ResourcesR.string::class.java, "pz_btn_ok", null)
                },
                primaryButtonType = InfoBottomSheetEnums.INFORMATION,
                isBodyTextHtml = true
            )
            campaignMessagesBottomSheet?.let { showDialogFragment(it, null) }
            campaignMessagesBottomSheet?.closeClickListener {
                // When a close listener is given, it replaces the default close: the sheet is
                // neither dismissed nor cleared here, so later calls stay ignored until something
                // else resets the field.
                marketCampaignCloseListener?.invoke() ?: run {
                    campaignMessagesBottomSheet?.dismiss()
                    campaignMessagesBottomSheet = null
                }
            }
        }
    }

    private fun showCheckoutBanners() {
        // A null value means the banners have not been fetched yet. Otherwise the cached list is
        // reused without a new request.
        if (viewModel.checkoutBanners.value.isNull()) {
            viewModel.getCheckoutBanners()
        } else {
            setCheckoutBanners(viewModel.checkoutBanners.value as List<String>)
        }
    }

    private fun showDeliveryPointInfoBottomSheet() {
        showDialogFragment(
            InfoAndSuccessBottomSheetFragment.newInstance(
                "PAYMENT_TEXT_CDP_TITLE".getLocaleText(str(R.string.pz_payment_what_is_cdp)),
                "PAYMENT_TEXT_CDP_DESC".getLocaleText(str(R.string.pz_payment_what_is_cdp_desc)),
                isGravityToStart = true,
                primaryText = "OK".getLocaleText(str(ResourcesR.string.pz_btn_ok)),
                primaryButtonType = InfoBottomSheetEnums.INFORMATION,
                isBodyTextHtml = true
            )
        )
    }

    private fun showOutOfQuotaCampaignsBottomSheet(outOfQuotaDetail: OutOfQuotaDetails?) {
        // Shown only to Pazarama guests with quota details, and only while the shared view model
        // still marks the sheet as showable.
        if (PzLoginManager.isPazaramaGuest() && !outOfQuotaDetail.isNull()
            && paymentSharedViewModel.isOutOfQuotaBottomSheetShowable()
        ) {
            // Add-address navigation is blocked while the sheet is open. It is decided again when
            // the primary button is pressed.
            paymentSharedViewModel.canNavigateToAddAddress = false
            // Cleared before showing so the sheet appears once, even if this is called again with
            // new details.
            paymentSharedViewModel.setOutOfQuotaBottomSheetShowable(false)

            val appliableCampaignMessages = outOfQuotaDetail?.appliableCampaigns ?: emptyList()
            val outOfQuotaTitle = outOfQuotaDetail?.title ?: ""
            val outOfQuotaMessage = convertCampaignMessagesToString(appliableCampaignMessages)
            showDialogFragment(
                InfoAndSuccessBottomSheetFragment.newInstance(
                    title = outOfQuotaTitle,
                    body = outOfQuotaMessage,
                    isGravityToStart = true,
                    primaryText = "OK".getLocaleText(str(ResourcesR.string.pz_btn_ok)),
                    primaryButtonType = InfoBottomSheetEnums.INFORMATION,
                    isBodyTextHtml = true,
                    primaryButtonClickListener = {
                        val canNavigateToAddAddress = viewModel.addressList.isEmpty()
                        paymentSharedViewModel.canNavigateToAddAddress = canNavigateToAddAddress
                        paymentSharedViewModel.navigateToAddAddress.value = canNavigateToAddAddress
                    }
                )
            )
        }
    }

    private fun showPopUpMessage(messages: List<InstallmentItemMessages>?) {
        // Every POPUP_MESSAGE entry calls showCampaignMessages, but only the first one is shown
        // because of its single-sheet guard.
        messages?.forEach { message ->
            if (message.messageType == CampaignMessageTypesEnums.POPUP_MESSAGE.type) {
                val popupMessageTitle = message.title ?: ""
                val popupMessageBody = message.bodyTexts ?: emptyList()
                showCampaignMessages(
                    popupMessageTitle,
                    popupMessageBody,
                    "CLOSE".getStringFromLocale(null, ResourcesR.string::class.java, "pz_menu_close", null)
                )
            }
        }
    }

    private fun showSelectedCard(card: CardObject?) {
        // Sends the card to the credit card and haso views
        bindingCreditCard?.cardLayout?.sendCardUIModel(card.convertToCardUIModel())
        // Both card views receive a model converted from the same card, which may be null.
        bindingHaso?.cardLayoutHaso?.sendCardUIModel(card.convertToCardUIModel())
    }

    private fun trackBannerViewPromotions() {
        // View-promotion events are logged only for the Market vertical.
        if (paymentSharedViewModel.verticalType != AnalyticsVerticalType.Market) return

        // Logs one event per banner. The position is the zero-based index, so three banners log
        // "0", "1" and "2".
        viewModel.checkoutBanners.value?.forEachIndexed { i, _ ->
            GoogleFirebaseTagManager.getInstance().logModelEvent(
                GTMModel(
                    eventOrPropertyName = "view_promotion",
                    verticalOrItemBrandType = paymentSharedViewModel.verticalType.value,
                    promotionId = "bank_campaign_checkout",
                    promotionName = "Banka Puan Fırsatları",
                    promotionCreativeName = "purple_bank_banner",
                    promotionPosition = i.toString()
                )
            )
        }
    }

    private fun updateBannersRecyclerView(items: List<String>) {
        binding.let {
            // Stopped before the items are replaced. Otherwise the old scroll would keep running
            // over the new list, or over a list of one.
            it.rvCheckoutBanners.stopAutoScroll()
            bannersAdapter.setItems(items) {
                // Visibility and scrolling are set in the setItems callback, after the adapter
                // holds the new items.
                if (items.isNotEmpty()) {
                    it.rvCheckoutBanners.show()

                    // A single banner is shown without auto-scroll. The first move comes after 3
                    // s, then every 3 s.
                    if (items.size > 1) {
                        it.rvCheckoutBanners.startAutoScroll(
                            delayMillis = 3_000,
                            intervalMillis = 3_000
                        )
                    }
                } else {
                    it.rvCheckoutBanners.hide()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hide and show do not trigger onResume, so the address list is refreshed here as well
        // when the tab becomes visible.
        if (!hidden && !isPaymentForPayInVehicle && !paymentSharedViewModel.is3DPayment()) {
            paymentSharedViewModel.getAddressList()
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()

        // Skipped while hidden, since onHiddenChanged fetches when the tab is shown. It is also
        // skipped for pay-in-vehicle and 3D payments.
        if (!isPaymentForPayInVehicle && !isHidden && !paymentSharedViewModel.is3DPayment()) {
            paymentSharedViewModel.getAddressList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenViewParameters()
        initUI()
        setObservers()
        fillMarketDataIfNeeded()
        setClickListeners()
        setKeyboardListener()
    }


    fun showSlotSelectionBottomSheet() {
        // Without delivery options, no sheet is shown.
        val slots = viewModel.checkoutDetailResponse?.marketCheckout?.deliveryOptions
            ?: return


        showDialogFragment(
            SelectSlotBottomSheetFragment.newInstance(slots, (paymentSharedViewModel.marketPreferences.value as DeliveryPreferencesState).deliverySlot) { slot ->
                updateLiveSlotInfo(slot)
            },
            TAG
        )
    }

    fun updateLiveSlotInfo(slot: DeliverySlot) {
        paymentSharedViewModel.updateSlotInfo(slot).observeEvent(viewLifecycleOwner) {
            // Only a successful update refetches installments and redraws the preferences view.
            // Otherwise both keep their previous state.
            if (it is Resource.Success) {
                viewModel.fetchInstallmentListWithSelectedCard()
                binding.marketDeliveryPreferencesView.setState(paymentSharedViewModel.marketPreferences.value as DeliveryPreferencesState)
            }
        }
    }



    companion object {
        fun newInstance(isPaymentForPayInVehicle: Boolean = false) = TabPaymentsFragment().apply {
            this.isPaymentForPayInVehicle = isPaymentForPayInVehicle
        }
    }
}
