package tr.com.seldefen.pazarama.detail

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.detail.adapter.OtherSellersAdapter
import tr.com.seldefen.pazarama.detail.adapter.PlusAdvantagesAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRelatedCategoryAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailTagItemAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Product detail screen. It observes the view model's events to fill its sections and receives
 * callbacks from the AI summary audio player.
 */
class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    private var priceOtherSellerValue = 0.0
    private lateinit var priceOtherSeller: String
    private lateinit var sellerIdOtherSeller: String
    private lateinit var productSellerIdFromOther: String
    private var otherSellerProductAddedBasket: Boolean = false

    private var isMekan: String? = null

    internal var productDetailResponse: ProductDetailResponse? = null
    internal var audioPlayer: ProductDetailAISummaryPlayerHelper? = null

    /**
     * Created on first use.
     */
    private val productDetailTagItemAdapter by lazy {
        ProductDetailTagItemAdapter(
            onProductTagContentUrl = { tagContentUrl ->
                onProductTagContentUrl(
                    fragment = this@ProductDetailFragment,
                    tagContentUrl = tagContentUrl,
                )
            }
        )
    }

    /**
     * The first callback opens the product for a chosen seller, and the second adds that seller's
     * offer to the basket.
     */
    private val otherSellerAdapter by lazy {
        OtherSellersAdapter(
            { seller, index ->
                PzDataManager.seenItems.clear()
                productDetailRouteContract.launchFromFragment(
                    this@ProductDetailFragment,
                    seller.sellerId,
                    viewModel.productId,
                    "",
                    isMekan,
                    SelectItemModel(
                        itemList = getString(R.string.pz_other_sellers),
                        campaignId = "pdp_othersellers",
                        carouselIndex = index,
                    ),
                    true,
                )
                // Stops the summary audio once the next screen has been launched, so playback does
                // not carry over to it.
                audioPlayer?.stopAudio()
            },
            { otherSellersUiModel ->
                priceOtherSeller = otherSellersUiModel.pzPrice?.value.toString()
                // The !! throws a NullPointerException when pzPrice or its value is null, so a
                // seller row must carry a price before it can be added to the basket.
                priceOtherSellerValue = otherSellersUiModel.pzPrice?.value!!
                sellerIdOtherSeller = otherSellersUiModel.sellerId
                productSellerIdFromOther = otherSellersUiModel.productSellerId.toString()
                // Records that this basket request came from the other-sellers list. It is set
                // before createBasket is issued.
                otherSellerProductAddedBasket = true
                viewModel.otherSellersUiModel = otherSellersUiModel
                // The basket request also carries the insurances currently selected in
                // insuranceAdapter, not only the chosen seller.
                viewModel.createBasket(
                    sellerId = otherSellersUiModel.sellerId,
                    sessionUrl = otherSellersUiModel.url.orEmpty(),
                    insuranceProductIds = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                )
            }
        )
    }

    private val plusAdvantagesAdapter by lazy { PlusAdvantagesAdapter() }

    private fun observeRateReviewCountEvent() {
        viewModel.rateReviewCountEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                initRateCountViews(resource.data)
            }
        }
    }

    private fun observeProductDetailEvent() {
        viewModel.productDetailEvent.observeEvent(
            viewLifecycleOwner
        ) { response ->
            handleLoading(isLoading = response == Resource.Loading)
            // Hides the like icon on every emission, including loading and error states, not only
            // on success.
            binding?.likeIcon?.visibility = View.GONE
            if (response is Resource.Success) {
                handleProductDetailSuccessResponse(response)
            }
        }
    }

    private fun observeProductVariantsEvent() {
        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) {
            handleLoading(isLoading = it == Resource.Loading)
            if (it is Resource.Success) {
                // A success without data shows no sheet.
                it.data.data?.let { variantResponse ->
                    showVariantBottomSheet(variantResponse = variantResponse)
                }
            }
        }
    }

    private fun observeRelatedCategoriesEvent() {
        viewModel.productDetailRelatedCategoriesEvent.observeEvent(
            viewLifecycleOwner
        ) { relatedCategoriesEvent ->
            if (relatedCategoriesEvent is Resource.Success) {
                // A missing or empty list leaves the section's visibility as it was, because only
                // the non-empty path sets it.
                relatedCategoriesEvent.data?.categories?.toMutableList()?.let { categories ->
                    val categoryList = categories
                    if (categoryList.isNotEmpty()) {
                        binding?.contentProductDetail?.rvMoreRelatedCategories?.let { recyclerView ->
                            recyclerView.layoutManager =
                                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                            // Each success builds a new adapter, so the latest list replaces the
                            // earlier one.
                            recyclerView.adapter = ProductDetailRelatedCategoryAdapter(
                                onRelatedCategoryClicked = { category ->
                                    productListContract.launch(
                                        this@ProductDetailFragment,
                                        PzCategoryResponse(
                                            categoryId = category.categoryId,
                                            categoryName = category.categoryName
                                        )
                                    )
                                    audioPlayer?.stopAudio()
                                }
                            ).apply {
                                setItems(categoryList)
                            }
                        }
                        binding?.contentProductDetail?.rvMoreRelatedCategories?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun observeProductDetailPreviewCommentsEvent() {
        viewModel.productDetailPreviewCommentsEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                // Uses productDetailResponse as it stands when the comments arrive, which is null
                // until it has been assigned.
                initRateReview(productDetailResponse, resource.data)
            }
        }
    }

    private fun observeProductDetailPreviewSellerRatesEvent() {
        viewModel.productDetailPreviewSellerRatesEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                (viewModel.productDetailUIModel.value)?.sellerCommentsListStyle?.let {
                    initSellerRateReview(productDetailResponse, it)
                }
            }
        }
    }

    private fun observeRecommendationEvent() {
        viewModel.recommendationEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                viewModel.productDetailUIModel.value?.recommendationList?.let {
                    initRecommendation(it)
                }
            }
        }
    }

    private fun observeStampSubtitleBadgeEvent() {
        viewModel.stampSubtitleBadgeEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                // Only the tags of the first seller entry are applied.
                resource.data?.productSellerStampsAndTags?.firstOrNull()?.tags?.let {
                    handleStampSubtitleBadge(productTag = it)
                }
            }
        }
    }

    private fun observeProductDescriptionVisibility() {
        viewModel.productDescriptionVisibility.observe(
            viewLifecycleOwner
        ) { response ->
            binding?.contentProductDetail?.productInformation?.apply {
                // A null value counts as false, which hides both description views.
                productDescriptionView.isVisible = response.orFalse()
                productDescriptionWebView.isVisible = response.orFalse()
            }
        }
    }

    private fun processProductTags(productTag: ArrayList<Tag>) {
        // Tags are handled in list order. Type 1 is a stamp, 2 a badge and 3 a subtitle, and any
        // other type is ignored.
        productTag.forEach { tag ->
            when (tag.tagType) {
                1 -> {
                    handleStamps(tag)
                }

                2 -> {
                    handleBadges(tag)
                }

                3 -> {
                    handleSubtitles(tag)
                }
            }
        }
    }

    private fun processNotFoundRedirectUrl(redirectUrl: String) {
        if (redirectUrl == url) {
            navigationListener.onBackPressed()
        }
        // A redirect containing "-p-" is reloaded here as a product request by URL, with empty
        // seller and product ids. Any other target goes to the deeplink router, and this screen is
        // then closed.
        if (redirectUrl.contains("-p-")) {
            viewModel.getProductDetail(
                sellerId = "",
                productId = "",
                requestUrl = redirectUrl
            )
        } else {
            customActivity.navigateDeeplink(
                deeplinkUri = Uri.parse(redirectUrl),
                finishCurrentActivity = false,
            )
            navigationListener.onBackPressed()
        }
    }

    private fun openVariantBottomSheet(
        variant:
        ArrayList<VariantUIModel>?,
        title: String?
    ) {
        // A null or empty variant list opens nothing.
        if (variant.isNullOrEmpty()) return
        this@ProductDetailFragment.showDialogFragment(
            ProductDetailVariantBottomSheet.newInstance(
                title = title,
                variants = variant
            ) {
                // Choosing a variant reloads the detail for that variant's seller and product.
                viewModel.getProductDetail(sellerId = it.sellerId, productId = it.productId)
            },
            null
        )
    }
}
