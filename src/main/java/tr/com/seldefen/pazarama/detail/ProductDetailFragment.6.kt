package tr.com.seldefen.pazarama.detail

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailPreviewSellerRateAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductImageSliderAdapter
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.onInfinitePageChangeCallback
import tr.com.seldefen.pazarama.model.SellerCommentsListStyle
import tr.com.seldefen.pazarama.network.response.Image
import tr.com.seldefen.pazarama.network.response.ProductDetailImage
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.toProductFirstVariantTagListAsVariantUIModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding

class ProductDetailFragment : PzBaseFragment(),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    internal var productDetailResponse: ProductDetailResponse? = null

    private lateinit var priceStr: String
    private lateinit var productSellerId: String
    private lateinit var sellerId: String
    private lateinit var currency: String
    private var listPrice: Double? = null
    private var priceValue: Double? = null
    internal var audioPlayer: ProductDetailAISummaryPlayerHelper? = null

    private fun initSellerRateReview(
        data: ProductDetailResponse?,
        sellerCommentsList: SellerCommentsListStyle,
    ) {
        // An empty comment list returns before the layout is touched, so the section keeps its
        // current visibility.
        if (sellerCommentsList.isCommentsListEmpty()) {
            return
        }
        binding?.contentProductDetail?.sellerCommentRateReview?.let { view ->
            view.sellerCommentLayout.isVisible = true
            // "See all" is shown only when at least one seller comment exists. A missing list
            // counts as zero.
            view.seeAll.isVisible = (sellerCommentsList.sellerComments?.size ?: 0) >= 1
            val manager = PzDataManager
            manager.pazaramaAppTextKeys
            view.title.text = getStringFromLocale(
                "SELLER_REVIEWS",
                null,
                R.string::class.java,
                "pz_seller_reviews",
                arrayOf<Any?>(null),
            )
            // Stays null when the first comment has no totalCount. Otherwise the count follows the
            // localized label, as in "ALL 12".
            view.seeAllTitle.text = sellerCommentsList.sellerComments?.firstOrNull()?.totalCount?.let {
                manager.pazaramaAppTextKeys
                getStringFromLocale(
                    "ALL_UPPER_CASE",
                    null,
                    R.string::class.java,
                    "pz_home_see_all",
                    arrayOf<Any?>(null),
                ) + " " + it
            }
            view.pzSellerRateList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Resolved lazily, on first use inside the click listener.
            val navigation: FeatureRateAndReviewNavigation by inject()
            view.pzSellerRateList.adapter =
                ProductDetailPreviewSellerRateAdapter(
                    sellerCommentsList = sellerCommentsList,
                    listener = { commentSellerId, commentSellerName ->
                        navigation.launchSellerAllComment(
                            this@ProductDetailFragment,
                            data?.productId,
                            commentSellerId,
                            commentSellerName,
                            data?.royalGroupCode,
                            data?.images?.firstOrNull()?.imageUrl,
                            data?.brandName,
                            data?.displayName,
                        )
                    },
                )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSetUI(data: ProductDetailResponse?) {
        // These lateinit fields are always set here. toString() on a missing value stores the text
        // "null", not an empty string.
        priceStr = data?.prices?.salePrice?.valueString.toString()
        // Updated only when a sale price value exists, so an earlier value stays in place
        // otherwise.
        data?.prices?.salePrice?.value?.let { priceValue = it.toDouble() }
        productSellerId = data?.productSellerId.toString()
        listPrice = data?.prices?.listPrice?.value
        currency = data?.prices?.salePrice?.currency.toString()
        setProductInfo(data)
        setSellerRatingInfo(data)
        setStockViews(data)
        setProductDescriptionVisibility(data)
        setSeeMoreCategoriesView()
        setSecondVariantCardView(data)
        setInsuranceDetails(data)
        setLegislativeProductText(data)
        setPaymentOptionsViewVisibility()
    }

    private fun initializeAdapter(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.productInformation?.featureList?.let {
            it.adapter = listAdapter
            listAdapter.setItems(viewModel.convertAttributeList(data))
        }
        // Built from the productDetailResponse field rather than the data parameter, with the
        // image set to an empty string when there are no images.
        val productVariantResponse = ProductVariantResponse(
            productDetailResponse?.displayName.orEmpty(),
            Image(productDetailResponse?.images?.firstOrNull()?.imageUrl.orEmpty()),
            null,
            productDetailResponse?.firstVariantGroup,
            productDetailResponse?.secondVariantGroup,
            productDetailResponse?.prices?.listPrice,
            productDetailResponse?.prices?.salePrice,
            productDetailResponse?.prices?.plusPrice,
        )
        firstVariantlistAdapter.submitList(
            productVariantResponse.toProductFirstVariantTagListAsVariantUIModel(),
        )

        binding?.contentProductDetail?.propertiesView?.propertiesList?.let {
            it.adapter = firstVariantlistAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        }
        // Called after the first-variant list is submitted and attached.
        updateFirstSelectedVariantView()
        binding?.contentProductDetail?.otherSellerList?.let { recyclerView ->
            recyclerView.adapter = otherSellerAdapter
            viewModel.convertSellerList(data).let { list ->
                otherSellerAdapter.setItems(list)
                recyclerView.addOnScrollListener(gtmScrollListener(list))
            }
        }
        // Stores "null" as text when the response has no seller id.
        sellerId = data?.sellerId.toString()
        val list = data?.images ?: emptyList()
        initializeCarousel(list)
        binding?.contentProductDetail?.productInformation?.remoteControlRv?.let {
            it.adapter = remoteControlAdapter
            val list = data?.productCommercialDetails?.commercialInfoList
            remoteControlAdapter.setItems(
                list,
                productBatchInfo = data?.productCommercialDetails?.productBatchInfo,
            )
        }
        binding?.contentProductDetail?.propertiesView?.sellerTagsRv?.let { recyclerView ->
            recyclerView.adapter = sellerTagAdapter
            val tagList = data?.filterTagsExceptVerifiedSellerTag()
            // A null or empty tag list hides the row. submitList(null) then clears any earlier
            // items.
            recyclerView.isVisible = tagList.isNotNullOrEmpty()
            sellerTagAdapter.submitList(tagList)
        }
        binding?.contentProductDetail?.productInformation?.remoteControlWarningSignsRv?.also {
            it.adapter = remoteControlWarningSignsAdapter
            remoteControlWarningSignsAdapter.setItems(data?.productCommercialDetails?.securityDescriptionList)
        }

    }

    private fun initializeCarousel(imageList: List<ProductDetailImage>) {
        // Built on first use in either branch. A click opens the dialog with the unwrapped image
        // list and then stops any AI summary audio.
        val carouselAdapter by lazy(LazyThreadSafetyMode.NONE) {
            ProductImageSliderAdapter { position ->
                showDialogFragment(
                    ProductImageDialog.newInstance(imageList, position),
                )
                audioPlayer?.stopAudio()
            }
        }
        // With two or more images the list is wrapped as [last, all images, first], so n images
        // become n + 2 pages. For A, B, C it becomes C, A, B, C, A.
        if (imageList.size > 1) {
            // Wrap the images with the last one in front and the first one at the end for infinite paging
            var wrappedList = listOf(imageList.last())
            for (image in imageList) {
                wrappedList = wrappedList + image
            }
            val list = wrappedList + imageList.first()
            binding?.let {
                it.viewPager.adapter = carouselAdapter
                carouselAdapter.setItems(list, productDetailResponse?.name)
                if (list.isNotEmpty()) {
                    // Page 0 is the copy of the last image, so page 1 is the first real image.
                    // Jumping without animation keeps the copy from showing.
                    it.viewPager.setCurrentItem(1, false)
                }
                // Gets the wrapped size so the callback works on the n + 2 pages, not on the real
                // image count.
                it.viewPager.onInfinitePageChangeCallback(list.size)
            }
            binding?.let { viewBinding ->
                TabLayoutMediator(
                    viewBinding.productImageViewPagerTabLayout2,
                    viewBinding.viewPager,
                ) { tab, index ->
                    tab.contentDescription =
                        "${(index)}." + getString(R.string.pz_cd_product_image)
                }.attach()
                // The first and last tabs stand for the copied pages. Hiding them leaves one
                // visible tab for each real image.
                viewBinding.productImageViewPagerTabLayout2.apply {
                    getTabAt(tabCount - 1)?.view?.isVisible = false
                    getTabAt(0)?.view?.isVisible = false
                }
            }
        } else {
            // With zero or one image there is no wrapping and no paging, so the tab indicator
            // stays hidden.
            binding?.let {
                it.viewPager.adapter = carouselAdapter
                carouselAdapter.setItems(imageList, productDetailResponse?.name)
            }
            binding?.productImageViewPagerTabLayout2?.isVisible = false
        }
    }

}
