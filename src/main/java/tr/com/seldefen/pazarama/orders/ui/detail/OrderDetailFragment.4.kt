package tr.com.seldefen.pazarama.orders.ui.detail

import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.ErrorCodes
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.response.OrderBasicInfoDto
import tr.com.seldefen.pazarama.network.response.OrderCancelMode
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequest
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequestItem
import tr.com.seldefen.pazarama.orders.ui.askseller.OrderAskSellerFragment
import tr.com.seldefen.pazarama.orders.ui.cancelOrder.PartialOrderCancelFragment
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandFragment
import tr.com.seldefen.pazarama.orders.ui.detail.plusbanners.PlusBannersAdapter
import tr.com.seldefen.pazarama.resources.R as PzRR
import tr.com.seldefen.pazarama.sharedPlatform.adapter.PaymentInformationListAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource

class OrderDetailFragment : PzBaseFragment() {
	private var isBasketRequestSent = false

	private val url by lazy(LazyThreadSafetyMode.NONE) {
		arguments?.getString(URL_KEY)
	}

	internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, viewModelFactory)[OrderDetailViewModel::class.java]
	}

	private var newOrderProduct: OrderProductNew? = null

	private val orderId by lazy {
		arguments?.getString(ORDER_ID)
	}

	private val productDetailRouteContract: FeatureProductDetailRouteContract by lazy {
		ProductDetailRouteFactory.Companion.productDetailRouteContract
	}

	private val productListAdapter by lazy { OrderDetailListAdapter() }

	private val plusBannersAdapter by lazy { PlusBannersAdapter() }

	private val paymentInformationListAdapter by lazy { PaymentInformationListAdapter() }

	private val plusDiscountsListAdapter by lazy { AppliedCampaignDiscountsListAdapter() }

	/**
	 * False when there are no arguments or the flag is absent.
	 */
	private fun getFromDeeplinkAsGuest(): Boolean {
		return arguments?.getBoolean("FROM_DEEPLINK_AS_GUEST").orFalse()
	}

	/**
	 * A null product sends empty ids.
	 */
	private fun getSellersByProductId(orderProduct: OrderProductNew?) {
		viewModel.getSellersByProductId(
			orderProduct?.sellerId.orEmpty(),
			orderProduct?.product?.productId.orEmpty()
		)
	}

	/**
	 * Sends a single seller and product pair.
	 */
	private fun gtmHierarchyByProductSellerList(orderProduct: OrderProductNew) {
		val productCategoryHierachyRequest =
			PZGTMProductCategoryHierachyRequest(
				arrayListOf(
					PZGTMProductCategoryHierachyRequestItem(
						orderProduct.sellerId.orEmpty(),
						orderProduct.product?.productId.orEmpty()
					)
				)
			)
		gtmCategoryHierarchyViewModel.getHierarchyByProductSellerList(
			productCategoryHierachyRequest
		)
	}

	// Refreshes the tokens before opening the assistant; if the refresh requires it, logs out and opens login.
	private fun handlePazaramaAssistantClick() {
		// On success the tokens are saved first. The assistant opens only while the fragment is
		// attached to an activity.
		authManager.getFreshTokens({ (accessToken, refreshToken, idToken) ->
			PzLoginManager.saveToken(accessToken, refreshToken, idToken)
			activity?.let {
				val uri = Uri.parse("${PazaramaContainer.pazaramaAssistanUrl}?orderId=$orderId")
				customActivity.navigateDeeplink(
					uri,
					title = appTextKeys.getLocaleText(
						"DIGITAL_ASSISTANT",
						PzRR.string.pz_pazarama_digital_assistant.str
					),
					isWebDeeplink = true
				)
			}
		}, { shouldLogout ->
			if (shouldLogout) {
				// Logout runs only when the refresh reports it is required, and the login screen
				// opens after logout completes.
				PzLoginManager.logout { authNavigation.openLogin {} }
			}
		})
	}

	/**
	 * A guest arriving from a deeplink stays on this screen and reloads the detail instead of
	 * navigating back.
	 */
	private fun handleResultWithBackPressed() {
		if (getFromDeeplinkAsGuest()) {
			viewModel.getOrderDetail()
		} else {
			navigationListener.onBackPressed()
		}
	}

	/**
	 * Hides both the delivery and the invoice address sections together with the dual button row.
	 */
	private fun hideDonationAddresses() {
		binding.apply {
			orderAddressContainer.isVisible = false
			orderAddressTitle.isVisible = false
			orderDualbtnLayout.isVisible = false
			orderInvoiceAddressContainer.isVisible = false
			orderInvoiceAddressTitle.isVisible = false
		}
	}

	/**
	 * With no orderId no request is made.
	 */
	private fun makeCancel(orderId: String?) {
		orderId?.let {
			viewModel.getOrderRefundInfo(it)
		}
	}

	/**
	 * Missing values fall back to 0 for the order number, "" for the orderId and an empty seller
	 * id when there are no sellers.
	 */
	private fun makeDemand(
		uiProductList: List<Any>,
		orderDetailsResponse: OrderDetailResponse
	) {
		navigationListener.navigate(
			fragment = MakeDemandFragment.newInstance(
				uiProductList,
				viewModel.sellers,
				viewModel.orderNumber ?: 0L,
				orderId ?: "",
				orderDetailsResponse.sellers?.firstOrNull()?.seller?.sellerId.orEmpty()
			),
			tag = "MakeDemandFragment"
		)
	}

	/**
	 * Stores the order number (null when the DTO is absent) before requesting cancel data for this
	 * orderId.
	 */
	private fun makeRefund(orderBasicDto: OrderBasicInfoDto?) {
		viewModel.setOrderNumberForCancel(orderBasicDto?.orderNumber)
		viewModel.getOrderCancel(orderId)
	}

	/**
	 * Selects PROFILE before HOME so that HOME is always entered from a different tab, even when
	 * HOME is already current.
	 */
	internal fun navigateHome() {
		navigationListener.navigateTab(PazaramaTab.PROFILE)
		navigationListener.navigateTab(PazaramaTab.HOME)
	}

	/**
	 * The order number is read from the displayed text, so it must be called after orderNoValue
	 * has been filled.
	 */
	internal fun navigateToAskSellerFragment(seller: OrderSeller, fromOrderProgress: Boolean) {
		navigationListener.navigate(
			OrderAskSellerFragment.newInstance(
				seller = seller,
				orderNumber = binding.orderNoValue.text.toString(),
				fromOrderProgressScreen = fromOrderProgress
			)
		)
	}

	/**
	 * Each action runs only when its availability flag is exactly true. A null orderOperation or a
	 * null screenType does nothing. CANCEL_ORDER goes through makeRefund (cancel data), and
	 * RETURN_ORDER goes through makeCancel (refund info).
	 */
	private fun navigateToRelatedFragment(data: OrderDetailResponse) {
		when (screenType) {
			OrderDetailScreenType.MAKE_DEMAND -> {
				if (data.orderOperation?.demandAvailable == true) {
					makeDemand(data.uiProductList, data)
				}
			}
			OrderDetailScreenType.CANCEL_ORDER -> {
				if (data.orderOperation?.cancelAvailable == true) {
					makeRefund(data.orderBasicInfoDto)
				}
			}
			OrderDetailScreenType.RETURN_ORDER -> {
				if (data.orderOperation?.returnAvailable == true) {
					makeCancel(orderId)
				}
			}
			null -> Unit
		}
	}

	/**
	 * Null means no follow-up action was requested.
	 */
	private var screenType: OrderDetailScreenType? = null

	/**
	 * The product comes from viewModel.addBasketOrderProduct, but the analytics hierarchy call
	 * uses newOrderProduct and is skipped while that is null.
	 */
	private fun observeAddBasketEvent() {
		viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) { resource ->
			val orderProduct = viewModel.addBasketOrderProduct
			val shouldCallFetchProductVariants =
				orderProduct?.product?.variantOptionDisplay.isNotNullOrBlank()
			when (resource) {
				is Resource.Success -> {
					showBasketNotification(
						orderProduct?.product?.name.toString(),
						orderProduct?.product?.imageUrl.orEmpty()
					)
					isBasketRequestSent = true
					newOrderProduct?.let {
						gtmHierarchyByProductSellerList(it)
					}
				}

				is Resource.Error -> {
					// Incompatible basket items only show the server message. Any other error
					// offers an alternative: variant selection when the product has a variant
					// display text, otherwise the seller list.
					if (resource.messageCode == ErrorCodes.IncompatibleBasketItems.code) {
						showNotification(type = NotificationType.ERROR, body = resource.message)
					} else {
						if (shouldCallFetchProductVariants) {
							viewModel.fetchProductVariants(
								orderProduct?.sellerId.orEmpty(),
								orderProduct?.product?.productId.orEmpty()
							)
						} else {
							getSellersByProductId(orderProduct)
						}
					}
				}
			}
		}
	}

	private fun observeAddressChangeEvent() {
		viewModel.adressChangeEvent.observeEvent(viewLifecycleOwner) { resource ->
			when (resource) {
				is Resource.Success -> {
					// The detail is reloaded so the screen reflects the address change request.
					viewModel.getOrderDetail()
					showDialogFragment(
						this@OrderDetailFragment, InfoAndSuccessBottomSheetFragment.newInstance(
							appTextKeys.getLocaleText(
								"ADDRESS_CHANGE_REQUEST",
								PzRR.string.pz_order_change_andress_demand.str
							),
							"",
							false,
							type = InfoBottomSheetEnums.SUCCESS,
							isCancelable = true,
							gravity = 17
						)
					)
				}

				is Resource.Error -> Unit
			}
		}
	}

	private fun observeAddressListEvent() {
		addressViewModel.addressListEvent.observeEvent(viewLifecycleOwner) { resource ->
			when (resource) {
				is Resource.Success -> {
					openAddressBottomSheet()
				}

				is Resource.Error -> Unit
			}
		}
	}

	private fun observeGetOrderCancelEvent() {
		// Only a successful response clears screenType. After an error the requested action stays
		// pending, so a later order detail load can trigger it again.
		viewModel.getOrderCancelEvent.observeEvent(viewLifecycleOwner) { resource ->
			when (resource) {
				is Resource.Success -> {
					when (resource.data.cancelMode) {
						OrderCancelMode.Cancelled -> {
							// Deletion runs only after the user confirms in the bottom sheet.
							showDialogFragment(this@OrderDetailFragment,
								DeleteOrderBottomSheetFragment.newInstance {
									viewModel.deleteOrder(orderId)
								}, null)
						}

						OrderCancelMode.Refund -> {
							navigationListener.navigate(
								fragment = PartialOrderCancelFragment.newInstance(
									orderNo = orderId.orEmpty(),
									orderProducts = resource.data.orderCancelProductsList,
									reasons = resource.data.cancelTypes.orEmpty(),
									info = resource.data.plusMessage
								),
								tag = "PartialOrderCancelFragment"
							)
						}

						else -> Unit

					}
					// The requested action is handled only once
					screenType = null
				}

				is Resource.Error -> Unit
			}
		}
	}

}
