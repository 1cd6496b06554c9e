package tr.com.seldefen.pazarama.orders.ui.detail

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.response.PageNotFoundModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.getParameterByKey
import tr.com.seldefen.pazarama.network.response.SellerStoreDetail
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.data.BuyBackViewEvent
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonStyle
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonType
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class OrderDetailFragment : PzBaseFragment() {

    companion object {

        private const val KEY_ORDER_ID = "order_id"
        private const val KEY_URL = "url"
        private const val KEY_SCREEN_TYPE = "screen_type"
        private const val KEY_FROM_DEEP_LINK_AS_GUEST = "FROM_DEEPLINK_AS_GUEST"

        fun newInstance(orderId: String?, url: String? = null, screenType: OrderDetailScreenType?, fromDeeplinkAsGuest: Boolean = false) =
            OrderDetailFragment().apply {
                // These keys are the contract for reading the values back out of arguments.
                arguments = bundleOf(
                    KEY_ORDER_ID to orderId,
                    KEY_URL to url,
                    KEY_SCREEN_TYPE to screenType,
                    KEY_FROM_DEEP_LINK_AS_GUEST to fromDeeplinkAsGuest
                )
            }
    }

    /**
     * Koin reads orderId and url when viewModel is first accessed, so the arguments bundle must
     * already be set by then.
     */
    val viewModel: OrderDetailViewModel by viewModel { parametersOf(orderId, url) }

    private var screenType: OrderDetailScreenType? = null

    private var isGuestExitAlertDisplaying: Boolean = false

    private val seenList: ArrayList<BuyBackViewEvent> = arrayListOf()

    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null

    private fun showItemsNotAvailableAlert(pageNotFound: PageNotFoundModel?) {
        // Falls back to the localized default when pageNotFound or its description is null.
        val descriptionForAlert = pageNotFound?.description ?: getLocaleText(
            PzDataManager.pazaramaAppTextKeys.ORDER_TITLE_ITEMS_NOT_AVAILABLE_MESSAGE,
            getString(R.string.pz_orders_not_available_title_message),
        )
        val exploreSimilarProductTitle = getLocaleText(
            PzDataManager.pazaramaAppTextKeys.CATALOG_TITLE_EXPLORE_PRODUCTS,
            getString(R.string.pz_orders_explore_similar_products),
        )
        AlertUIModel(
            title = descriptionForAlert,
            bottomLayoutType = BottomLayoutType.Vertical,
            firstButtonConfig = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.DEFAULT,
                buttonText = exploreSimilarProductTitle
            ),
            leftCloseIconResId = ResourcesR.drawable.pz_ic_info_reverse
        ).also { alertUIModel ->
            val alert = AlertFragment.newInstance(alertUIModel)
            alert.firstButtonListener {
                // Runs in the alert's scope, so the work is cancelled if the alert is destroyed
                // first.
                alert.lifecycleScope.launch {
                    handleItemsNotAvailable(
                        fragment = this@OrderDetailFragment,
                        pageNotFound = pageNotFound,
                        alertFragment = alert,
                    )
                }
            }
            showDialogFragment(this@OrderDetailFragment, alert)
        }
    }

    private fun showNoInsuranceAvailableWarning() {
        AlertUIModel(
            title = getLocaleText(
                appTextKeys.INFORMATION,
                str(ResourcesR.string.pz_btn_info)
            ),
            content = getLocaleText(
                appTextKeys.ORDER_TEXT_NO_ADDITIONAL_INSURANCE,
                str(R.string.pz_orders_no_available_additional_insurance_text)
            ),
            leftCloseIconResId = ResourcesR.drawable.pz_ic_info_reverse,
            bottomLayoutType = BottomLayoutType.Horizontal,
            firstButtonConfig = PzAlertButtonStyle(
                buttonType = PzAlertButtonType.DEFAULT,
                buttonText = getLocaleText(key = appTextKeys.OK,
                    str(ResourcesR.string.pz_btn_ok))
            )
        ).also {
            val alert = AlertFragment.newInstance(it)
            alert.firstButtonListener {
                alert.dismiss()
            }
            showDialogFragment(this@OrderDetailFragment, alert)
        }
    }

    private fun showSellerStoreDetailBottomSheet(sellerStoreDetail: SellerStoreDetail?) {
        val sellerStoreDetailBottomSheet = SellerStoreDetailBottomSheetFragment.newInstance(
            sellerStoreDetail = sellerStoreDetail,
        )
        showDialogFragment(this@OrderDetailFragment, sellerStoreDetailBottomSheet)
    }

    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        val bottomSheet = productDetailSecondVariantBottomSheet
        // Reuses the sheet that is already open, refreshing its content instead of stacking a
        // second dialog.
        if (bottomSheet != null) {
            bottomSheet.initializeScreen(variantResponse)
        } else {
            val fragment = ProductListVariantBottomSheet.newInstance(
                variant = variantResponse,
                brandName = viewModel.getBrandName(viewModel.productId).orEmpty()
            )

            fragment.onDismissListener {
                dismissVariantBottomSheet()
            }

            // The reference is kept so later variant responses update this sheet instead of
            // creating another.
            productDetailSecondVariantBottomSheet = fragment

            showDialogFragment(this, fragment)

            // Runs only when the sheet is first created, not when an open sheet is refreshed.
            bottomSheetListener(variantResponse)
        }
    }

    private fun typeThreePlusGTMViewEvent() {
        viewModel.sendPlusBannerTypeThreeViewEvent()
    }

    private fun updatePaymentTypeView(title: String?) {
        // Matches only when the title equals the current localized installment label exactly; any
        // other title keeps the card number view as it is.
        if (title == getLocaleText(
                appTextKeys.PAY_WITH_INSTALLMENT,
                str(ResourcesR.string.pz_payment_paymentType_additional_installment)
            )
        ) {
            binding.orderCardNo.isVisible = false
            binding.paymentTypeTitle.isVisible = true
            binding.paymentTypeTitle.setText(getString(ResourcesR.string.pz_payment_paymentType_payment_by_installment_load))
        }
        // The card provider logo is hidden for every title.
        binding.itemCardCardProviderLogo.isVisible = false
    }

    /**
     * Each distinct event is sent at most once per fragment instance. BuyBackViewEvent equality
     * decides what counts as a repeat.
     */
    private fun updateSeenListAndSendEvent(buyBackViewEvent: BuyBackViewEvent) {
        if (seenList.isEmpty()) {
            seenList.add(buyBackViewEvent)
            sendViewEvent(buyBackViewEvent)
        } else if (seenList.contains(buyBackViewEvent).not()) {
            seenList.add(buyBackViewEvent)
            sendViewEvent(buyBackViewEvent)
        }
    }

    override fun getNavigationIcon(): Int {
        return ResourcesR.drawable.pz_ic_arrow_left_gray
    }

    /**
     * Guests from a deep link get an exit alert on the first back press, which reports the press
     * as handled. Back presses while that alert is showing fall through unhandled. Other users go
     * through the normal back handling, with false returned.
     */
    override fun onBackPressed(): Boolean {
        if (!fromDeeplinkAsGuest) {
            super.onBackPressed()
            return false
        } else if (isGuestExitAlertDisplaying)
            return false
        else {
            openGuestUserExitAlert()
            return true
        }
    }

    /**
     * Restores the tab view each time this fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            bottomNavHandler?.showTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFirebaseString()

        setTitle(
            getLocaleText(
                appTextKeys.ORDER_DETAIL,
                str(ResourcesR.string.pz_order_detail_title)
            )
        )
        initToolbar(binding.ordersAppbar.toolbar)

        binding.ordersAppbar.backToMyAccount.text =
            SpannableString.valueOf(getString(ResourcesR.string.pz_orders_back_to_my_account)).underline(
                getString(ResourcesR.string.pz_orders_back_to_my_account)
            )
        binding.orderDate.setText(appTextKeys.ORDER_DATE_TWO_DOTS,
            str(ResourcesR.string.pz_order_date_two_dots)
        )
        binding.orderNo.setText(PzDataManager.pazaramaAppTextKeys.ORDER_NO_2,
            str(ResourcesR.string.pz_order_no_2))
        binding.textviewPayment.setText(
            appTextKeys.PAYMENT_INFORMATION,
            str(ResourcesR.string.pz_payment_information)
        )

        binding.ordersAppbar.backToMyAccount.setOnSingleClickListener {
            onBackToMyAccountClick(it)
        }

        // Deep-link guests get no link back to the account screen.
        binding.ordersAppbar.backToMyAccount.isVisible = !fromDeeplinkAsGuest

        binding.productsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = productListAdapter
            // The list scrolls with the enclosing nested scroll view rather than on its own.
            isNestedScrollingEnabled = false
        }

        binding.plusBannersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = plusBannersAdapter
            isNestedScrollingEnabled = false
        }

        binding.pzPaymentInformationList.adapter = paymentInformationListAdapter
        binding.pzPaymentCouponCampaign.adapter = appliedCampaignDiscountsListAdapter

        binding.rvPlusDiscounts.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = plusDiscountsListAdapter
            isNestedScrollingEnabled = false
        }

        // Observers are attached before the order detail request starts.
        observers()

        viewModel.getOrderDetail()

        // Compares scroll offset with the banners list's on-screen top. For example, with the
        // list's top at y=900, scrollY 950 shows the bottom view and 850 hides it.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val plusBannersLocation = IntArray(2)
            binding.plusBannersRecyclerView.getLocationOnScreen(plusBannersLocation)

            // scroll anywhere within the plus banners list to show tab view
            val scrolledIntoPlusBannersView = scrollY >= plusBannersLocation[1]

            // Safe cast: if the tagged fragment is missing or not an OrdersFragment, the bottom
            // view is left as it is.
            val ordersFragment =
                parentFragmentManager.findFragmentByTag(OrderRootFragment.getTag()) as? OrdersFragment

            if (scrolledIntoPlusBannersView)
                ordersFragment?.showBottomView()
            else
                ordersFragment?.hideBottomView()
        })

        with(binding) {
            // Shown when the "MAKE_DEMAND_IS_VISIBLE" parameter is exactly "1", or always for
            // deep-link guests. A missing parameter hides it for everyone else.
            orderMakeDemand.isVisible = PzDataManager.newAppParameters?.getParameterByKey("MAKE_DEMAND_IS_VISIBLE")?.value == "1" || fromDeeplinkAsGuest
            orderMakeDemand.setText(
                appTextKeys.CREATE_REQUEST,
                str(ResourcesR.string.pz_order_make_demand)
            )
            btnPazaramaAssitant.setText(
                appTextKeys.DIGITAL_ASSISTANT,
                str(ResourcesR.string.pz_pazarama_digital_assistant)
            )
            pzCargoLabel.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SHIPPING,
                null,
                ResourcesR.string::class.java,
                "pz_shipping",
                null
            )
            // A colon is appended after the localized label.
            orderTotal.text = getLocaleText(
                appTextKeys.TOTAL,
                str(ResourcesR.string.pz_total_new)
            ) + ":"
        }
    }
}
