package tr.com.seldefen.pazarama.detail

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailStampBadgeAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isPdf
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.ifNullOrBlank
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class ProductDetailFragment : PzBaseFragment(),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    private var productDetailResponse: ProductDetailResponse? = null
    private var audioPlayer: ProductDetailAISummaryPlayerHelper? = null
    private var basketNavControl: Boolean? = null
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null

    private fun onUserManualClicked(name: String?, url: String) {
        // Stops the AI summary audio so it does not keep playing behind the viewer.
        audioPlayer?.stopAudio()
        if (url.isPdf()) {
            launchPdfViewer(name, url)
        } else {
            launchWebView(name, Uri.parse(url))
        }
    }

    private fun setViewForOutOfStock() {
        binding?.contentProductDetail?.run {
            // Out-of-stock hides price, payment options, seller, badges and features, and shows
            // the stock area instead.
            addBasketView.linearLayoutPriceArea.visibility = View.GONE
            addBasketView.linearLayoutStockArea.visibility = View.VISIBLE
            productInformation.paymentOptionsInfo.visibility = View.GONE
            productInformation.paymentOptionsView.visibility = View.GONE
            propertiesView.sellerNameLayout.visibility = View.GONE
            propertiesView.badgeListLinearLayout.visibility = View.GONE
            productInformation.productFeaturesView.visibility = View.GONE
            productInformation.dividerOfDescriptionView.visibility = View.GONE
        }
    }

    private fun setViewForStock(data: ProductDetailResponse?) {
        val prices = data?.prices
        binding?.contentProductDetail?.run {
            addBasketView?.run {
                with(addBasketView) {
                    linearLayoutPriceArea.visibility = View.VISIBLE
                    productCardPriceView.setPriceModel(prices)
                    with(productCardPriceView) {
                        lowPriceInfoClickListener {
                            showLowPriceInfo(data)
                        }
                    }
                }
            }
        }
    }

    private fun showLowPriceInfo(response: ProductDetailResponse?) {
        showDialogFragment(
            LowPriceInfoBottomSheetDialogFragment.newInstance(
                response?.prices?.minPriceLast30DaysToolTip ?: ""
            )
        )
    }

    private fun setWarningDescriptionView(data: ProductDetailResponse?) {
        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed.
        // The binding is read null-safely for the same reason.
        viewLifecycleOwner.lifecycleScope.launch {
            val warningDescription = getWarningDescriptionText(data)
            binding?.contentProductDetail?.productInformation?.warningDescriptionText?.text =
                warningDescription
        }
    }

    private fun setupCampaignBadges(productTag: ArrayList<Tag>) {
        binding?.contentProductDetail?.propertiesView?.run {
            cargoTime.visibility = View.GONE
            // Visibility follows the unfiltered productTag list, so the container can show even
            // when no tag passes the filter below.
            pzProductDetailCampaignBadgesContainer.visibility =
                if (isNotEmpty(productTag)) View.VISIBLE else View.GONE
            campaignBadgeSeparatorBottomView.visibility =
                if (isNotEmpty(productTag)) View.VISIBLE else View.GONE

            pzProductDetailCampaignBadges.apply {
                // Badges are laid out three per row, matching the span count given to
                // GridItemSpaceDecoration.
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(
                    GridItemSpaceDecoration(3)
                )
                adapter = ProductDetailStampBadgeAdapter(
                    productTag
                        .filterTo(ArrayList()) { tag ->
                            tag.tagType?.let { it == 2 } == true && isLessThan(tag.viewType, 2)
                        }
                )
            }
        }
    }

    private fun setupHasoInfo(tag: Tag) {
        binding?.contentProductDetail?.productInformation?.run {
            hasoInfo.apply {
                visibility = View.VISIBLE
                background = createGradientDrawable(tag, 6f)
            }

            with(hasoIcon) {
                if (tag.imageUrl.isNotNullOrBlank()) {
                    loadUrl(tag.imageUrl ?: "")
                } else {
                    setImageDrawable(
                        drawable(tr.com.seldefen.pazarama.resources.R.drawable.pz_product_detail_haso_icon)
                    )
                }
            }

            with(hasoInfoMessage) {
                text = tag.text
                // A missing textSize yields 0f.
                textSize = tag.textSize?.toFloat() ?: 0f
                setTextColor(
                    Color.parseColor(
                        tag.textColor ?: "#00000000"
                    )
                )
            }
        }
    }

    private fun setupProductDetails(productData: ProductDetailResponse?) {
        // productDetailResponse is overwritten with productData a few lines below, so the adapter,
        // UI setup and analytics all read the passed productData.
        binding?.run {
            productDetailResponse =
                viewModel.productDetailUIModel.value
        }
        binding?.likeIcon?.visibility = View.GONE
        setTitle(
            viewModel.productName,
        )
        productDetailResponse = productData
        viewModel.also { vm ->
            vm.itemId = productData?.productSellerId
            // With no categories, categoryId becomes an empty string rather than null.
            vm.categoryId = productData?.categories?.firstOrNull()?.categoryId.orEmpty()
            vm.productData = productData
        }
        initializeAdapter(productDetailResponse)
        initSetUI(productDetailResponse)
        sendAnalyticsData(productDetailResponse)
        // Passes null when no variant in the first group is selected.
        scrollVariantToSelectedPosition(productDetailResponse?.firstVariantGroup?.find { it.isSelected })
    }

    private fun setupProductSubtitle(tag: Tag) {
        binding?.productDetailSubtitle?.run {
            background = createGradientDrawable(tag, 4f)
            isVisible = true
            text = tag.text
            textSize = tag.textSize?.toFloat() ?: 0f
            // When color() gives null, the view keeps its current text color.
            color(tag.textColor)?.let { setTextColor(it) }
            // Padding is borderWidth converted to dp, defaulting to 2dp when borderWidth is null.
            val padding = tag.borderWidth?.getDp()?.toInt() ?: 2.getDp().toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    private fun setupTagVisibilityStates(productTag: ArrayList<Tag>) {
        binding?.productDetailStamps?.run {
            visibility =
                if (productTag.any { it.tagType == 1 }) View.VISIBLE else View.GONE
            // Stamp views are cleared before being rebuilt, without requesting a layout pass.
            removeAllViewsInLayout()
        }

        binding?.productDetailSubtitle?.run {
            // The subtitle shows only when some tag has tagType 3.
            visibility =
                if (productTag.any { it.tagType == 3 }) View.VISIBLE else View.GONE
        }
    }

    private fun shouldRedirectForPageNotFound(productData: ProductDetailResponse?): Boolean {
        // Redirects only when a non-blank redirectUrl is present. A null at any step gives false.
        return productData?.pageNotFoundInfo?.redirectUrl?.isNotNullOrBlank() == true
    }

    private fun showBasketSuccessNotification() {
        showBasketNotificationWithActivityForUpdatedBasketFragment(
            viewModel.productName,
            ifNullOrBlank(
                viewModel.otherSellerImageUrl,
                viewModel.imageUrl
            ),
            requireActivity(),
            true,
            PzDataManager.isVideoPlayerRunning()
        )
    }


    private fun showHideTabView() {
        // The tab bar is hidden while this fragment is visible or basketNavControl is true. It
        // shows again only when the fragment is hidden and basketNavControl is false or null.
        if (!isHidden || basketNavControl == true) {
            getBottomNavHandler()?.hideTabView()
        } else {
            getBottomNavHandler()?.showTabView()
        }
    }

    private fun showInsuranceBottomSheet(basketData: OrderProduct?) {
        val response = InsuranceResponse(
            insuranceDetails = basketData?.insuranceDetails,
            insuranceInfoWebViewUrl = basketData?.insuranceInfoWebViewUrl
        )

        val bottomSheet = InsuranceBottomSheetFragment.newInstance(
            responseData = response,
            onListSelected = { list -> onInsuranceListSelected(list) },
            onDismiss = { onInsuranceSheetDismissed() },
            onCancel = { },
            isFromBasket = false
        )

        // The sheet is kept only until it is dismissed, when the reference is cleared.
        this.insuranceBottomSheet = bottomSheet
        bottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
    }

    private fun onInsuranceListSelected(selectedList: List<*>) {
    }

    private fun onInsuranceSheetDismissed() {
        insuranceBottomSheet = null
    }

}
