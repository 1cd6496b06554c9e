package tr.com.seldefen.pazarama.detail

import android.content.Context
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.detail.adapter.SuperCouponAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.checkIfFragmentAttached
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.InsuranceProductInfo
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.postDelay

class ProductDetailFragment :
    PzBaseFragment(),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {
    private var binding: PzProductDetailFragmentBinding? = null
    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null
    private var isExpanded = false
    var productDetailResponse: ProductDetailResponse? = null

    /**
     * Reuses the open variant sheet by reloading its data instead of stacking a second sheet. The
     * listener and scroll steps below run in both branches.
     */
    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        if (productDetailSecondVariantBottomSheet.isNotNull()) {
            productDetailSecondVariantBottomSheet?.initializeScreen(variantResponse)
        } else {
            val bottomSheet =
                ProductListVariantBottomSheet.newInstance(
                    variantResponse,
                    true,
                    viewModel.brandRequest()?.title ?: "",
                ).apply {
                    onDismissListener {
                        dismissVariantBottomSheet()
                    }
                }
            productDetailSecondVariantBottomSheet = bottomSheet
            showDialogFragment(bottomSheet)
        }
        bottomSheetListener()
        // Scrolls to the first entry flagged isSelected. If none is flagged, null is passed.
        scrollVariantToSelectedPosition(
            productDetailResponse?.firstVariantGroup?.firstOrNull { productGroup ->
                productGroup.isSelected
            },
        )
    }

    private fun createSuperCouponAdapter(context: Context?) =
        context?.let {
            SuperCouponAdapter(
                context = it,
                onDetailButtonClicked = ::couponDetailClicked,
                onCouponClicked = ::openCouponProduct,
                onCodeButtonClicked = ::assignCouponCode,
                onScrollCouponList = ::scrollCouponList,
                followSeller = ::followSeller,
            )
        }

    private fun couponDetailClicked(item: Coupons) {
        // The detail sheet gets a copy whose requirement text has the amount appended after a
        // space, e.g. "Minimum cart" and "500" become "Minimum cart 500".
        val coupons =
            item.copy(requirementInfo = item.requirementInfo + " " + item.requirementAmount)
        // A local delegate, so the navigation is only resolved when a coupon detail is actually
        // opened.
        val featureCouponsNavigation: FeatureCouponsNavigation by inject()
        featureCouponsNavigation
            .launchCouponDetailBottomSheetFragment(
                fragmentManager = this,
                coupon = coupons,
                onDismis = ::couponDetailDismissed,
            )
    }

    private fun couponDetailDismissed() {
        // nothing
    }

    private fun openCouponProduct(item: Coupons) {
        customActivity.navigateDeeplink(Uri.parse(item.productUrl))
    }

    private fun assignCouponCode(item: Coupons) {
        // The code request is only sent once the login step lets the block run.
        loginIfNeeded {
            assignCodeRequest(item)
        }
    }

    private fun assignCodeRequest(item: Coupons) {
        viewModel.assignGenericCodeRequest(item.id)
    }

    private fun scrollCouponList(position: Int) {
        fun scrollCouponListNow(position: Int) {
            binding?.contentProductDetail
                ?.propertiesView
                ?.superCoupons
                ?.couponList
                ?.scrollToPosition(position)
        }

        // Binding is read again when the delayed block runs after 100 ms, so if the view is gone
        // by then the scroll is skipped.
        postDelay(100) { scrollCouponListNow(position) }
    }

    private fun followSeller(coupon: Coupons) {
        // Following a seller requires login, like assigning a code.
        loginIfNeeded {
            followSellerRequest(coupon)
        }
    }

    private fun followSellerRequest(item: Coupons) {
        viewModel.followSellerToWin(item)
    }

    private fun noOpCallback() {
        // nothing to do
    }

    private fun updateFavoriteIcons(isFavorite: Boolean) {
        // Both favorite icons use the selected state and must stay in sync.
        binding?.imageLikeButton?.isSelected = isFavorite
        binding?.appbar?.imageViewToolbarMyFavorite?.isSelected = isFavorite
    }

    private fun updateFavoriteStatus(isFavorite: Boolean) {
        // getString and customActivity need an attached fragment, so all updates run inside this
        // guard.
        checkIfFragmentAttached {
            binding?.contentProductDetail?.addToFavoriteButtonLayout?.apply {
                if (isFavorite) {
                    linearLayoutMyFav.setBackgroundResource(R.drawable.pz_product_detail_backround_pink)
                    imageViewMyFav.setImageResource(ResourcesR.drawable.pz_ic_heart_filled_white)
                    // The text is looked up by key name, with the bundled string passed as the
                    // fallback.
                    textViewMyFav.setText(
                        PzDataManager.pazaramaAppTextKeys::SAVED_TO_MY_FAVORITES.name,
                        getString(ResourcesR.string.pz_saved_to_my_favorites),
                    )
                    textViewMyFav.setTextColor(
                        ContextCompat.getColor(customActivity, ResourcesR.color.pz_white),
                    )
                } else {
                    linearLayoutMyFav.setBackgroundResource(R.drawable.pz_product_detail_rounded_pink)
                    imageViewMyFav.setImageResource(ResourcesR.drawable.pz_ic_heart_outlined)
                    textViewMyFav.setText(
                        PzDataManager.pazaramaAppTextKeys::SAVE_TO_MY_FAVORITES.name,
                        getString(ResourcesR.string.pz_save_to_my_favorites),
                    )
                    textViewMyFav.setTextColor(
                        ContextCompat.getColor(customActivity, ResourcesR.color.pz_magenta_500),
                    )
                }
            }

            if (isFavorite) {
                binding?.appbar?.imageViewToolbarMyFavorite?.setImageResource(ResourcesR.drawable.pz_ic_heart_filled)
                binding?.imageViewLikeMyFavorite?.setImageDrawable(drawable(ResourcesR.drawable.pz_ic_heart_filled))
            } else {
                binding?.appbar?.imageViewToolbarMyFavorite?.setImageResource(ResourcesR.drawable.pz_ic_heart_outlined_gray)
                binding?.imageViewLikeMyFavorite?.setImageDrawable(drawable(ResourcesR.drawable.pz_ic_heart_outlined))
            }
        }
    }

    private fun updateFirstSelectedVariantView() {
        binding?.contentProductDetail?.propertiesView?.productDetailFirstVariantView?.apply {
            // A null response or an empty first group hides the view.
            isVisible =
                productDetailResponse
                    ?.firstVariantGroup
                    ?.isNotEmpty() == true
        }
        try {
            val selectedItem =
                productDetailResponse?.firstVariantGroup?.firstOrNull { productGroup ->
                    productGroup.isSelected
                }

            selectedItem?.let {
                // Null name or value fields leave the previous label text unchanged. A name gets a
                // suffix, e.g. "Color" becomes "Color: ".
                it.attributeName?.let { name ->
                    binding?.contentProductDetail?.propertiesView
                        ?.productDetailFirstSelectedVariantLabel?.text = "$name: "
                }
                it.attributeValue?.let { value ->
                    binding?.contentProductDetail?.propertiesView
                        ?.productDetailFirstSelectedVariantName?.text = value
                }
            }

            scrollVariantToSelectedPosition(
                selectedItem = selectedItem,
            )
        } catch (ex: Exception) {
            logCrashlytics("Product Detail Scroll To Selected Variant Crash")
        }
    }

    /**
     * requireContext throws if the fragment is detached, but that call is only reached when
     * binding is non-null.
     */
    private fun updateIcon() =
        binding
            ?.contentProductDetail
            ?.productInformation
            ?.controlIconProduct
            ?.setImageDrawable(
                AppCompatResources.getDrawable(
                    /* context = */ requireContext(),
                    /* id = */
                    if (isExpanded) {
                        ResourcesR.drawable.pz_ic_arrow_up
                    } else {
                        R.drawable.pz_product_detail_arrowv1
                    },
                ),
            )

    private fun updateRecommendationProductFavorite(
        productModel: ProductModel,
        favoriteData: FavoriteModel,
        index: Int,
        component: RecommendationResponse,
    ) {
        // The model is updated in place before the event is built, so the event carries the new
        // favorite state.
        productModel.apply {
            isFavorite = favoriteData.isFavorite
        }
        sendWishlistEvent(
            product = productModel,
            price = productModel.getProductPricingDetails(),
            index = index,
            component = component,
        )
    }

    // region Insurance Integration

    private fun buildInsuranceRequest(selectedList: List<InsuranceProductInfo>) {

        // Every selected item is stamped with the same parentItemId, replacing any value it
        // carried. An empty selection still sends a request with an empty list.
        val combinedList = selectedList.map {
            it.copy(
                parentItemId = viewModel.parentItemId
            )
        }

        val request = InsuranceProductRequest(
            insuranceList = combinedList
        )

        insuranceViewModel.addInsuranceItemToBasket(request)

    }

    private fun navigateToBasket() {
        basketNavigation.launchFragment(
            fragment = this,
        )
    }

    // endregion
}
