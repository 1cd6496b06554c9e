/*
 * Shows a bottom sheet for an ordered product that is no longer available, offering the first
 * seller's offer up front and the remaining sellers in a collapsible list. newInstance stores the
 * order product, the other-sellers response and two callbacks in fields, and onViewCreated then
 * fills the views from them. Every add-to-cart or product-detail action dismisses the sheet and
 * passes a seller id to the matching callback. A GTM view_item_list event is sent for the first
 * seller during setup, and scrolling the root sends one for each list row that becomes mostly
 * visible. Rows already reported are tracked in the shared PzDataManager.seenItems map, so they
 * are not reported again.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtMost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.analytics.dataroid.mapToGtmModel
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.network.response.OrderPriceModel
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.network.response.Seller
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetBuyAgainBinding
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.viewBinding

@SuppressLint("SetTextI18n")

internal class BuyAgainBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_buy_again) {
    /**
     * Both are set only by newInstance before the view exists. The fragment reads them in setup
     * and analytics but never changes them.
     */
    private var orderProduct: OrderProductNew? = null
    private var otherSellersResponse: OtherSellersResponse? = null

    private val binding by viewBinding(PzOrdersBottomSheetBuyAgainBinding::bind)

    private val bannerContract: FeatureBannerContract by inject()
    private val viewModelCategoryHierarchy: GTMCategoryHierarchyViewModel by viewModel()
    private val dispatchers: DispatcherProvider by inject()

    /**
     * These stay no-op lambdas unless newInstance replaces them, so clicks do nothing on an
     * instance built any other way.
     */
    private var onAddToCartClick: ((sellerId: String) -> Unit) = {}
    private var onNavigateToProductDetail: ((sellerId: String) -> Unit) = {}

    /**
     * Each row action dismisses the sheet first and then hands the clicked seller's id to the
     * fragment-level callback.
     */
    private val otherSellersAdapter: BuyAgainOtherSellersAdapter by lazy {
        BuyAgainOtherSellersAdapter(
            onAddToCart = { seller ->
                dismiss()
                onAddToCartClick(seller.sellerId)
            },
            onNavigateToProductDetail = { seller ->
                dismiss()
                onNavigateToProductDetail(seller.sellerId)
            }
        )
    }

    private val cargoBadgesAdapter: CargoBadgesAdapter by lazy {
        CargoBadgesAdapter()
    }

    /**
     * The first entry is shown in the header, so the list holds only the rest. For example, 3
     * sellers give 2 rows. A null response or list gives an empty list.
     */
    fun getOtherSellers() = otherSellersResponse?.otherSellers?.drop(1) ?: emptyList()

    private fun setClickListener() = with(binding) {
        pzBackButton.setOnSingleClickListener {
            dismiss()
        }

        // The button acts on the first seller. If there is none, the sheet still closes but no
        // callback runs.
        btnAddBasket.setOnSingleClickListener {
            dismiss()
            getFirstSeller()?.sellerId?.let { onAddToCartClick(it) }
        }

        otherSellerText.setOnSingleClickListener {
            // Toggles the collapsed list on each tap. It starts hidden from setupUI.
            otherSellersList.isVisible = otherSellersList.visibility != View.VISIBLE
        }
    }

    private fun setTexts() = with(binding) {
        headerTitle.setText(
            appTextKeys.ORDER_TITLE_ITEMS_NOT_AVAILABLE,
            str(R.string.pz_orders_not_available_title)
        )

        buyAgainMessage.setText(
            appTextKeys.ORDER_TEXT_NOT_AVAILABLE,
            str(R.string.pz_orders_not_available_description)
        )

        btnAddBasket.setText(
            appTextKeys.ADD_TO_CART,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_add_basket)
        )

        // The label ends with the row count, such as "(2)" for three sellers, taken from the same
        // list the adapter shows.
        otherSellerText.text = "${
            appTextKeys.OTHER_SELLERS.getLocaleText(
                str(tr.com.seldefen.pazarama.resources.R.string.pz_other_sellers)
            )
        } (${getOtherSellers().size})"
        otherSellerText.underline()
    }

    private fun setupUI() = with(binding) {
        image.loadUrl(otherSellersResponse?.imageUrl)
        productTitle.text = otherSellersResponse?.displayName

        // The toggle label is hidden when the first seller is the only one.
        otherSellerText.isVisible = getOtherSellers().isNotEmpty()

        getFirstSeller()?.let {

            priceView.setPriceModel(
                OrderPriceModel(
                    it.listPrice,
                    it.salePrice,
                    it.plusPrice,
                    predictDiscountInfo = it.predictDiscountInfo,
                    discountRate = it.discountRate
                )
            )

            sellerName.text = it.sellerName
            // The rating is written only when present. Otherwise the point view keeps its layout
            // text.
            it.otherSellerRatingInformation.rating?.toDouble()?.let { rating ->
                point.text = rating.toString()
            }
            sellerVerifiedIcon.isVisible = it.isVip.orFalse()

            // Null delivery options or badges clear the badge list rather than leaving it unset.
            cargoBadgesAdapter.submitList(it.deliveryOptions?.badges ?: emptyList())

            // The first seller is reported here on setup. It never passes through the scroll
            // tracking, so it is not added to seenItems.
            getGTMDataForSellers(it)
        }

        cargoBadges.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cargoBadgesAdapter
        }

        // The list has nested scrolling turned off, so the root is what scrolls, and its scroll
        // events drive row visibility tracking.
        root.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            trackVisibleItemsInNestedScroll()
        })

        otherSellersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = otherSellersAdapter
            isVisible = false
            isNestedScrollingEnabled = false
        }

        otherSellersAdapter.setItems(getOtherSellers())
    }

    private fun getFirstSeller(): Seller? = otherSellersResponse?.otherSellers?.firstOrNull()

    @SuppressLint("VisibleForTests")
    private fun getGTMDataForSellers(other: Seller) {
        // Runs on the IO dispatcher in the view lifecycle scope, so the work is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            // indexOf returns -1 when the seller is not in the dropped list, which gives index 0
            // to the header seller. Rows in the list get 1-based positions: the second overall
            // seller gets 1.
            val index = getOtherSellers().indexOf(other) + 1
            val gtmData = other.mapToGtmModel(orderProduct, index)

            val analyticsData = GTMModel(
                name = "view_item_list",
                vertical = AnalyticsVerticalType.MarketPlace.value,
                items = arrayListOf(),
                contentGroup1 = "myorder_alternatives",
                contentGroup2 = "Alternatif \u00dcr\u00fcnler",
                moduleId = "out_of_stock_popup",
                isPzata = null
            )

            // When the database is ready, the item is enriched and dispatched right away, and
            // nothing is sent if enrichment returns null. Otherwise the raw item is queued
            // instead.
            if (RoomManager.isPzAppDatabaseReady) {
                viewModelCategoryHierarchy.enrichWithHierarchy(gtmData)?.let { enrichedGtmData ->
                    analyticsData.items?.add(enrichedGtmData)
                    viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.VIEW_ITEM_LIST_EVENT, analyticsData)
                }
            } else {
                analyticsData.items?.add(gtmData)
                viewModelCategoryHierarchy.enqueueGtmEvent( SendGtmEventEnum.VIEW_ITEM_LIST_EVENT, analyticsData )
            }
        }
    }

    /**
     * NestedScrollView içindeki RecyclerView item'larının görünürlüğünü takip eder.
     * LinearLayoutManager'ın findFirstVisibleItemPosition ve findLastVisibleItemPosition
     * metodlarını kullanarak görünür item'ları belirler.
     */
    private fun trackVisibleItemsInNestedScroll() {
        val recyclerView = binding.otherSellersList
        // Returns early unless the list uses a LinearLayoutManager, which the visible-position
        // lookups below need.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = calculateLastVisiblePosition(layoutManager, firstVisibleItemPosition)

        // Skips when no row qualifies, such as when the calculation returns -1 or a value below
        // the first position.
        if (lastVisibleItemPosition >= 0 && firstVisibleItemPosition <= lastVisibleItemPosition) {
            val sellers = getOtherSellers()
            
            // safeSubList treats the end as exclusive, hence the +1, so the last qualifying row is
            // included.
            for (seller in sellers.safeSubList(firstVisibleItemPosition, lastVisibleItemPosition + 1)) {
                // The key joins the seller id and the product-seller id, and the map is shared
                // outside this fragment. A seller seen earlier in the session is not reported
                // again.
                val sellerId = seller.sellerId + seller.productSellerId

                if (PzDataManager.seenItems[sellerId] != true) {
                    getGTMDataForSellers(seller)
                    PzDataManager.seenItems[sellerId] = true
                }
            }
        }
    }

    /**
     * Finds the last row, counting from the first visible one, up to which every row is more than
     * 50% visible both vertically and horizontally. It stops at the first row that fails. For
     * example, with rows 0 to 3 on screen and row 2 at 40%, it returns 1.
     */
    private fun calculateLastVisiblePosition(layoutManager: LinearLayoutManager, firstVisibleItemPosition: Int): Int {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // An inverted range is passed straight through, and the caller's guard then rejects it.
        if (firstVisibleItemPosition > lastVisibleItemPosition) return lastVisibleItemPosition

        var currentVisibleItemPosition = -1

        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val currentItem = layoutManager.findViewByPosition(position)
            val verticalVisible = bannerContract.verticalVisiblePercentage(currentItem)
            val horizontalVisible = bannerContract.horizontalVisiblePercentage(currentItem)
            val firstRowVisibled = verticalVisible > 50.0 && horizontalVisible > 50.0
            if (firstRowVisibled) {
                if (position == lastVisibleItemPosition) {
                    return lastVisibleItemPosition
                }
                continue
            } else {
                // The row before the failing one is the last that qualified.
                currentVisibleItemPosition = position - 1
                break
            }
        }

        // If the very first row fails, this gives first - 1, such as -1 for first 0 or 1 for first
        // 2. The caller then sees an empty range and reports nothing.
        return currentVisibleItemPosition.coerceAtLeast(firstVisibleItemPosition - 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run here, after the view exists, because it binds views and uses
        // viewLifecycleOwner.
        setupUI()
        setTexts()
        setClickListener()
    }

    companion object {

        fun newInstance(
            orderProduct: OrderProductNew?,
            otherSellersResponse: OtherSellersResponse,
            onAddToCartClick: (String) -> Unit,
            onNavigateToProductDetail: (String) -> Unit
        ): BuyAgainBottomSheetFragment {
            // The data and callbacks are assigned directly to fields on the new instance rather
            // than through arguments.
            return BuyAgainBottomSheetFragment().apply {
                this.orderProduct = orderProduct
                this.otherSellersResponse = otherSellersResponse
                this.onAddToCartClick = onAddToCartClick
                this.onNavigateToProductDetail = onNavigateToProductDetail
            }
        }
    }
}
