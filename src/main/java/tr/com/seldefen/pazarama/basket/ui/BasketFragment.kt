package tr.com.seldefen.pazarama.basket.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.compose.BasketAppliableCampaignsScreen
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentBinding
import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.model.DeliveryOptionsItemModel
import tr.com.seldefen.pazarama.basket.model.asDeliveryOptionChangeResult
import tr.com.seldefen.pazarama.basket.ui.coupon.BasketCouponAdapter
import tr.com.seldefen.pazarama.basket.ui.coupon.BasketCouponsViewModel
import tr.com.seldefen.pazarama.basket.ui.deliveryselection.BasketDeliverySelectionFragment
import tr.com.seldefen.pazarama.basket.ui.gtm.BasketPromotionGTMHelper
import tr.com.seldefen.pazarama.basket.ui.list.BasketAdapter
import tr.com.seldefen.pazarama.basket.ui.list.BasketPromotionAdapter
import tr.com.seldefen.pazarama.basket.ui.list.BasketQuotaAdapter
import tr.com.seldefen.pazarama.basket.ui.mernis.BasketMernisBottomSheet
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.QuantityView
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.request.BasketDetailArgs
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.response.BasketPromotionItems
import tr.com.seldefen.pazarama.network.response.DeleteInsuranceRequest
import tr.com.seldefen.pazarama.network.response.IdentityModelType
import tr.com.seldefen.pazarama.network.response.InsuranceProductInfos
import tr.com.seldefen.pazarama.network.response.MessageType
import tr.com.seldefen.pazarama.network.response.OutOfQuotaDetails
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.network.response.PetItem
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductItemListener
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.util.BaseComposeView
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The basket tab: the basket's lines grouped by seller, the coupon row, the rows of visited and
 * favourite products under it, and the bottom bar that goes on to checkout. It is the host of
 * every basket row ([BasketListener]).
 */
class BasketFragment : PzBaseFragment(R.layout.pz_basket_fragment, "basket", AnalyticsVerticalType.MarketPlace),
    BasketListener {

    private val binding: PzBasketFragmentBinding by viewBinding(BasketFragmentBindingFunction())

    internal val viewModel: BasketViewModel by viewModel()
    private val couponsViewModel: BasketCouponsViewModel by viewModel()
    private val insuranceViewModel: InsuranceViewModel by viewModel()

    private val productDetailRoute by lazy(BasketItemDetailRouteProvider(this, null, null))
    private val couponsNavigation by lazy(CouponItemDetailNavigationProvider(this, null, null))
    private val sellerNavigation by lazy(BottomSheetSellerNavigationProvider(this, null, null))
    private val paymentRoute: FeaturePaymentRouteContract by inject()

    internal val basketPromotionGTMHelper = BasketPromotionGTMHelper()

    /** The list the product being added came from; read and cleared by [completeAddBasket]. */
    internal var pendingPreviousItemListId: String? = null
    internal var pendingPreviousItemListName: String? = null

    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null
    private var pendingInsuranceParentItemId: String? = null

    private val basketAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BasketAdapter(
            basketListener = this,
            insuranceInfo = ::showInsuranceInfo,
            refreshBasketAction = { viewModel.fetchDetailsAsync() },
        )
    }

    /** The basket's coupon rows (the user's codes for the basket); the adapter finds [R.id.couponRcycler] in the activity. */
    private val couponAdapter by lazy(LazyThreadSafetyMode.NONE) { BasketCouponAdapter(requireActivity(), true, this) }

    /** The basket's campaigns out of quota; a row opens the campaigns the basket can still take. */
    private val quotaAdapter by lazy(LazyThreadSafetyMode.NONE) { BasketQuotaAdapter(::showAppliableCampaigns) }

    /** The codes the basket holds, as the last apply or removal answered them. */
    private var basketCouponCodes: List<String> = emptyList()

    internal val basketPromotionAdapter: BasketPromotionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BasketPromotionAdapter(
            onRowClick = ::addPromotionItem,
            basketListener = this,
            onSuccessCallback = { productId ->
                productId?.let { viewLifecycleOwner.lifecycleScope.launch { clearAddedPromotionProduct(it) } }
            },
            onDetailClick = { item, position ->
                viewLifecycleOwner.lifecycleScope.launch { sendSelectPromotionItem(item, position) }
            },
            onItemsVisible = { items ->
                viewLifecycleOwner.lifecycleScope.launch { sendViewPromotionItemList(items) }
            }
        )
    }

    private val isComeFromBasket: Boolean
        get() = arguments?.getBoolean(ARG_IS_COME_FROM_BASKET) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab the basket was opened from, so leaving the basket can return to it.
        arguments?.let { args ->
            val navId = if (args.containsKey(ARG_NAV_ID)) args.getInt(ARG_NAV_ID) else null
            val previousItemId = if (args.containsKey(ARG_PREVIOUS_ITEM_ID)) args.getInt(ARG_PREVIOUS_ITEM_ID) else null
            (navId ?: previousItemId)?.let(BasketDataHolder::setNavId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar, isComeFromBasket)
        binding.appbar.toolbarTitle.text = getString(R.string.pz_basket_title)
        initViews()
        observeBasket()
        observeCoupons()
        observeInsurance()
        setFragmentResultListener(REQUEST_DELIVERY_SELECTION) { _, result ->
            if (result.asDeliveryOptionChangeResult().updated) viewModel.fetchDetailsAsync()
        }
        viewModel.fetchDetailsAsync(transparent = false)
        couponsViewModel.getCoupons(isBasket = true)
    }

    private fun initViews() = with(binding) {
        basketList.layoutManager = LinearLayoutManager(requireContext())
        basketList.adapter = basketAdapter
        basketPromotionRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        basketPromotionRecycler.adapter = basketPromotionAdapter
        couponRcycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        couponRcycler.adapter = couponAdapter
        quotaRv.layoutManager = LinearLayoutManager(requireContext())
        quotaRv.adapter = quotaAdapter
        // No basket answer carries promotions yet, so the row stays hidden until one does.
        basketPromotionContainer.isVisible = basketPromotionAdapter.itemCount > 0

        layoutBasketAndPreviousView.bind(this@BasketFragment, productItemListener)
        layoutPetView.bind(this@BasketFragment)

        basketBottomBar.setOnRemoveBasketClickListener(this@BasketFragment)
        basketBottomBar.confirmButtonClickListener = ::goToCheckout
        basketBottomBar.bePlusListener = ::showPlusOffer

        clearAll.setOnClickListener { onRemoveBasketClicked() }
        addCouponButton.setOnClickListener {
            couponsNavigation.launchMyCoupons(requireActivity(), isFromBasket = true)
        }
        emptyButton.setOnClickListener { navigationListener.navigateHome() }
        emptyBasketButton.setOnClickListener { navigationListener.navigateHome() }
        btnShopping.setOnClickListener { navigationListener.navigateHome() }
    }

    private val productItemListener = object : ProductItemListener {
        override fun onAddBasketClick(item: ProductModel, position: Int) = viewModel.addBasket(item)

        // The visited/favourite row shows no hearts.
        override fun onFavoriteClick(item: ProductModel, position: Int) = Unit

        override fun onItemClick(item: ProductModel, position: Int) = openProductDetail(item.sellerId, item.id)
    }

    private fun observeBasket() {
        viewModel.basketItems.observe(viewLifecycleOwner) { items ->
            basketAdapter.submitList(items)
            val isEmpty = items.isEmpty()
            binding.emptyContainer.isVisible = isEmpty
            binding.basketLl.isVisible = !isEmpty
            binding.clearAll.isVisible = !isEmpty
            binding.basketBottomBar.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.layoutBasketAndPreviousView.updateCurrentList()
        }
        // The basket's total and its price lines, its Plus offer under them, its campaigns out of quota, and a campaign message it asks to show as a sheet.
        viewModel.basketDetailsEvent.observeEvent(viewLifecycleOwner) { resource ->
            val details = (resource as? Resource.Success)?.data ?: return@observeEvent
            binding.basketBottomBar.price = details.totalAmount
            binding.basketBottomBar.setExpandableContent(convertToStyledKeyValueModel(details.subPrices))
            binding.basketBottomBar.plusInfoText = details.plusInfo?.membershipPromo?.planDescription
            quotaAdapter.setItems(details.outOfQuotaAppliableCampaigns?.outOfQuotaDetails)
            details.messages?.firstOrNull { it.messageType == MessageType.SHEET.type }?.let { message ->
                showDialogFragment(BasketDiscountCampaignBottomSheetDialogFragment.newInstance(message) { navigateDeeplink(message.productUrl) })
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            // Nothing may change the basket while a reload is running.
            val idle = state == BasketLoadingState.DISMISS
            basketAdapter.setDeleteClickable(idle)
            binding.basketBottomBar.setDisability(idle)
        }
        viewModel.errorEvent.observeEvent(viewLifecycleOwner) { error ->
            showNotification(NotificationType.ERROR, error.text)
        }
        viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                viewLifecycleOwner.lifecycleScope.launch { completeAddBasket(resource) }
            }
        }
        viewModel.visitedProducts.observe(viewLifecycleOwner) {
            binding.layoutBasketAndPreviousView.updateVisitedList(it)
        }
        viewModel.favoriteProducts.observe(viewLifecycleOwner) {
            binding.layoutBasketAndPreviousView.updateFavoriteList(it)
        }
    }

    private fun observeCoupons() {
        couponsViewModel.loadDicountCodeEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                couponAdapter.setItems(it.data.coupons, basketCouponCodes)
                couponAdapter.updateDisabled(it.data.disabled == true)
            }
        }
        // A failed call already showed its message; a coupon that was taken changes the prices and its row.
        couponsViewModel.postDiscountCodeEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                basketCouponCodes = basketCouponCodes + it.data.discountCodes.orEmpty()
                reloadAfterCouponChange()
            }
        }
        couponsViewModel.deleteDiscountCodeEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                basketCouponCodes = basketCouponCodes - it.data.discountCodes.toSet()
                reloadAfterCouponChange()
            }
        }
    }

    /** The prices and the coupon rows, after a code was applied or removed. */
    private fun reloadAfterCouponChange() {
        viewModel.fetchDetailsAsync()
        couponsViewModel.getCoupons(isBasket = true)
    }

    private fun observeInsurance() {
        insuranceViewModel.getInsuranceInfo.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                insuranceBottomSheet = InsuranceBottomSheetFragment.newInstance(
                    insuranceInfo = resource.data,
                    parentItemId = pendingInsuranceParentItemId,
                    onInsuranceConfirm = { selected ->
                        insuranceViewModel.addInsuranceItemToBasket(InsuranceProductRequest(selected))
                    }
                ).also { showDialogFragment(it) }
            }
        }
        insuranceViewModel.addBasketInsuranceItem.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                insuranceBottomSheet?.dismiss()
                viewModel.fetchDetailsAsync()
            }
        }
    }

    private fun showInsuranceInfo(request: InsuranceRequest) {
        pendingInsuranceParentItemId = request.parentItemId
        insuranceViewModel.getInsuranceInfo(request)
    }

    /**
     * A basket whose items need the buyer's identity (its identity type: the number, or the Mernis
     * check) asks for it in the identity sheet first; checkout follows once the backend takes it.
     */
    private fun goToCheckout() {
        val details = viewModel.basketDetails
        if (details?.identityModelType == IdentityModelType.IDENTITY || details?.identityModelType == IdentityModelType.MERNIS) {
            showDialogFragment(BasketMernisBottomSheet.newInstance(details) { viewModel.verifyIdentity(it, ::startCheckout) })
            return
        }
        startCheckout()
    }

    private fun startCheckout() {
        startActivity(
            paymentRoute.getIntentForPaymentSummaryActivity(
                requireContext(),
                PaymentChannelModel(CheckoutChannel.PAZARAMA.type),
                null,
                true
            )
        )
    }

    /** The Plus offer of the basket; its join button opens the membership's page. */
    private fun showPlusOffer() = showDialogFragment(
        BasketPlusBottomSheetFragment.newInstance(viewModel.basketDetails?.plusInfo, null) {
            navigateDeeplink(PzLoginManager.bePlusMemberDeeplink)
        }
    )

    /** The campaigns [detail] still allows, in the Compose sheet, hosted on the screen until it is dismissed. */
    private fun showAppliableCampaigns(detail: OutOfQuotaDetails) {
        val root = binding.root
        lateinit var sheet: ComposeView
        sheet = BaseComposeView(requireContext()) {
            BasketAppliableCampaignsScreen(BasketDetailArgs(detail.quotaType, detail.appliableCampaigns)) {
                // The view keeps its composition (and so the sheet) until the screen is destroyed: closed here.
                sheet.disposeComposition()
                root.removeView(sheet)
            }
        }
        root.addView(sheet)
    }

    private fun addPromotionItem(item: BasketPromotionItems) {
        val product = ProductModel(id = item.productId, sellerId = item.sellerId, categoryId = item.categoryId)
        viewModel.addPromotionItem(product) { success ->
            if (success) {
                item.productId?.let(basketPromotionAdapter::notifyProductAdded)
                val position = basketPromotionAdapter.currentList.indexOf(item)
                viewLifecycleOwner.lifecycleScope.launch { sendAddPromotionItemToCart(item, position) }
            }
        }
    }

    private fun openProductDetail(sellerId: String?, productId: String?) {
        productDetailRoute.launchFromFragment(
            this,
            sellerId = sellerId,
            productId = productId,
            isComeFromBasket = true
        )
    }

    internal fun sendAddToCartEvent(product: ProductModel, listId: String?, listName: String?) {
        GoogleFirebaseTagManager.getInstance().logAddToCart(
            product.toGtmModel(listId, listName, null).copy(eventName = "add_to_cart", quantity = 1)
        )
    }

    private fun sendViewItemListEvent(visited: Boolean, products: List<ProductModel>) {
        if (products.isEmpty()) return
        val (listId, listName) = listNames(visited)
        GoogleFirebaseTagManager.getInstance().logModelEvent(
            GTMModel(
                eventName = "view_item_list",
                itemListId = listId,
                itemListName = listName,
                items = products.mapIndexed { index, product -> product.toGtmModel(listId, listName, index + 1) }.toMutableList()
            )
        )
    }

    private fun listNames(visited: Boolean): Pair<String, String> =
        if (visited) LIST_VISITED to LIST_VISITED else LIST_FAVORITES to LIST_FAVORITES

    private fun ProductModel.toGtmModel(listId: String?, listName: String?, index: Int?) = GTMModel(
        productId = id,
        itemId = id,
        itemName = displayName ?: name,
        sellerId = sellerId,
        productSellerId = productSellerId,
        categoryId = categoryId,
        index = index,
        itemListId = listId,
        itemListName = listName
    )

    // region BasketListener

    override fun onSelectedButtonClickListener(selectType: Int, sellerId: String) =
        viewModel.selectUpdate(selectType, sellerId)

    override fun onNotificationShow(type: NotificationType, message: String) = showNotification(type, message)

    override fun onSellerDetailClickListener(sellerId: String, sellerName: String?) =
        sellerNavigation.start(this, sellerId, sellerName)

    override fun deleteInsuranceClickListener(item: InsuranceProductInfos) =
        viewModel.deleteInsurance(DeleteInsuranceRequest(item.parentItemId, item.productId))

    override fun onCouponDeleteItemClick(deleteDiscountCode: DeleteDiscountCode) =
        couponsViewModel.deleteDiscountCode(deleteDiscountCode)

    override fun getDetail(deeplinkUrl: String?) = navigateDeeplink(deeplinkUrl)

    /** The tab was chosen again: the basket may have changed elsewhere. */
    override fun onTabSelected() {
        viewModel.fetchDetailsAsync()
    }

    override fun onSelectDiscountsClickListener(item: BasketItemItemModel) =
        showDialogFragment(BasketDiscountsItemBottomSheet.newInstance(item.discounts))

    override fun onRemoveBasketClicked() = viewModel.deleteAll()

    override fun onPreviousAddBasketClick(item: ProductModel, visited: Boolean) {
        val (listId, listName) = listNames(visited)
        pendingPreviousItemListId = listId
        pendingPreviousItemListName = listName
        viewModel.addBasket(item)
    }

    override fun onPreviousItemClick(item: ProductModel, visited: Boolean) = openProductDetail(item.sellerId, item.id)

    override fun onPreviousListSelected() {
        viewModel.loadVisitedProducts()
    }

    override fun onFavoriteListSelected() {
        viewModel.loadFavoriteProducts()
    }

    override fun onPreviousProductsVisible(visited: Boolean, visibleProducts: ArrayList<ProductModel>) =
        sendViewItemListEvent(visited, visibleProducts)

    override fun onProductsScrolled(visited: Boolean, visibleProducts: ArrayList<ProductModel>) =
        sendViewItemListEvent(visited, visibleProducts)

    override fun onBasketItemDetailClick(item: BasketItemItemModel) = openProductDetail(item.sellerId, item.productId)

    /**
     * A change to 0 asks first (remove only, or keep it as a favourite); any other change goes
     * straight to the backend. The quantity view settles on the new count when the backend takes
     * it, otherwise it goes back.
     */
    override fun onProductQuantityChanged(
        view: QuantityView,
        item: BasketItemItemModel,
        newState: QuantityView.StateChangeRequest
    ) {
        val basketItemId = item.basketItemId ?: return
        val settle = { success: Boolean ->
            basketAdapter.setQuantityChangeable(true, null)
            val quantity = if (success) newState.requestedQuantity else newState.currentQuantity
            view.setState(QuantityView.QuantityViewState(quantity, quantity, false))
        }
        if (newState.requestedQuantity > 0) {
            basketAdapter.setQuantityChangeable(false, item)
            viewModel.updateQuantity(basketItemId, newState.requestedQuantity, settle)
            return
        }
        showDialogFragment(
            BasketDeleteItemBottomSheetDialogFragment.newInstance(
                object : OnBasketDeleteItemListener {
                    override fun addToFavoriteAndDeleteItem() =
                        viewModel.addToFavoriteAndDelete(item.productId, basketItemId, settle)

                    override fun deleteOnly() = viewModel.updateQuantity(basketItemId, 0, settle)

                    override fun cancel() = settle(false)
                },
                insurance = !item.insuranceProductInfos.isNullOrEmpty()
            )
        )
    }

    override fun onDeliveryChangeButtonClick(item: DeliveryOptionsItemModel) {
        navigationListener.navigate(
            BasketDeliverySelectionFragment.newInstance(
                REQUEST_DELIVERY_SELECTION,
                item.basketItemId,
                item.allDeliveryOptions,
                item.optionId,
                item.deliveryType
            ),
            addToBackStack = true
        )
    }

    override fun onCouponItemDetailClick(item: Coupons) =
        couponsNavigation.launchCouponDetailBottomSheetFragment(this, item)

    override fun onCouponApplyItemDetailClick(postDiscountCode: PostDiscountCode, isGuest: Boolean) =
        couponsViewModel.postDiscountCode(postDiscountCode)

    override fun addBasketPet(productListModel: PetItem) = viewModel.addBasketPet(productListModel)

    // endregion

    companion object {
        private const val ARG_IS_COME_FROM_BASKET = "arg_is_come_from_basket"
        private const val ARG_NAV_ID = "arg_nav_id"
        private const val ARG_PREVIOUS_ITEM_ID = "arg_previous_item_id"
        private const val REQUEST_DELIVERY_SELECTION = "basket_delivery_selection"
        private const val LIST_VISITED = "basket_recently_viewed"
        private const val LIST_FAVORITES = "basket_favorites"

        /**
         * [isComeFromBasket] shows a back button (opened over another screen, not as the tab);
         * [navId]/[previousItemId] name the tab it was opened from.
         */
        fun newInstance(
            isComeFromBasket: Boolean? = null,
            navId: Int? = null,
            previousItemId: Int? = null
        ) = BasketFragment().apply {
            arguments = bundleOf(ARG_IS_COME_FROM_BASKET to (isComeFromBasket ?: false)).also { args ->
                navId?.let { args.putInt(ARG_NAV_ID, it) }
                previousItemId?.let { args.putInt(ARG_PREVIOUS_ITEM_ID, it) }
            }
        }
    }
}

/**
 * Maps a fragment view to its generated binding.
 */
internal class BasketFragmentBindingFunction : (View) -> PzBasketFragmentBinding {
    override fun invoke(view: View): PzBasketFragmentBinding {
        // Binds the already inflated view and does not inflate a new one.
        return PzBasketFragmentBinding.bind(view)
    }
}

internal suspend fun BasketFragment.clearAddedPromotionProduct(productId: String) {
    // If the coroutine is cancelled during this wait, nothing is cleared.
    delay(2_000)
    basketPromotionAdapter.clearAddedProduct(productId)
}

internal suspend fun BasketFragment.completeAddBasket(resource: Resource.Success<ProductModel>) {
    val addedProduct = resource.data as ProductModel
    // Read before being cleared below so the event still carries them.
    val listId = pendingPreviousItemListId
    val listName = pendingPreviousItemListName
    sendAddToCartEvent(
        addedProduct,
        listId,
        listName,
    )
    // Reset so a later add isn't attributed to this list.
    pendingPreviousItemListId = null
    pendingPreviousItemListName = null
    viewModel.fetchDetailsAsync()
}

internal suspend fun BasketFragment.sendAddPromotionItemToCart(promotionItem: BasketPromotionItems, position: Int) {
    basketPromotionGTMHelper.sendAddToCartEvent(promotionItem, position)
    // The event is sent before the basket details are refetched.
    viewModel.fetchDetailsAsync()
}

internal suspend fun BasketFragment.sendSelectPromotionItem(item: BasketPromotionItems, position: Int) {
    // Forwards the selection and its position unchanged to the GTM helper.
    basketPromotionGTMHelper.sendSelectItemEvent(item, position)
}

/**
 * The caller decides visibility, and the list is forwarded unchanged.
 */
internal suspend fun BasketFragment.sendViewPromotionItemList(visibleItems: List<BasketPromotionItems>) {
    basketPromotionGTMHelper.sendViewItemListEvent(visibleItems)
}
