package tr.com.seldefen.pazarama.detail

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.detail.otherSeller.OtherSellerFragment
import tr.com.seldefen.pazarama.detail.productInformation.PaymentOptionsFragment
import tr.com.seldefen.pazarama.detail.productInformation.ProductDescriptionFragment
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.ProductInformationUIModel
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    /**
     * The field is nullable, and every access here goes through ?., so these calls do nothing
     * while it is null.
     */
    private var binding: PzProductDetailFragmentBinding? = null
    private var isExpanded = false
    internal var audioPlayer: ProductDetailAISummaryPlayerHelper? = null
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null

    internal var productDetailResponse: ProductDetailResponse? = null
    private var isComeFromBasket: Boolean? = null
    private var priceValue: Double? = null
    private var listPrice: Double? = null
    /**
     * This defaults to "" rather than null, so share analytics always receive a string.
     */
    private var productSellerId: String = ""
    private var insuranceFaqModuleNameForRequest: String? = null

    private val onCategoryClickListener: (View) -> Unit = {
        val categoryRequest = viewModel.categoryRequest()
        productListContract.launch(
            fragment = this@ProductDetailFragment,
            title = categoryRequest?.title.orEmpty(),
            requestModel = categoryRequest?.productListReq,
            disableAutoCategoryFilterSelection = true
        )
        audioPlayer?.stopAudio()
    }

    private val onBrandClickListener: (View) -> Unit = {
        val brandRequest = viewModel.brandRequest()
        productListContract.launch(
            fragment = this@ProductDetailFragment,
            title = brandRequest?.title.orEmpty(),
            requestModel = brandRequest?.productListReq,
            disableAutoCategoryFilterSelection = true
        )
        audioPlayer?.stopAudio()
    }

    private val onDescriptionClickListener: (View) -> Unit = {
        navigateToProductDescription(viewModel.informationModel())
    }

    private val onAttributesClickListener: (View) -> Unit = {
        navigateToProductDescription(viewModel.attributesModel())
    }

    private val onRemoteControlToggleClickListener: (View) -> Unit = {
        isExpanded = !isExpanded
        binding?.contentProductDetail?.productInformation?.apply {
            productRemoteControlRv.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
            // This visibility depends only on whether the security list has entries, not on
            // isExpanded.
            remoteControlWarningSigns.visibility =
                if (productDetailResponse?.productCommercialDetails?.securityDescriptionList.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            remoteControlWarningSignsTitle.setText(
                "CATALOG_TITLE_SECURITY_SIGNS",
                R.string.pz_product_detail_warning_security_signs.str()
            )
        }
        updateIcon()
    }

    private val onOtherSellerClickListener: (View) -> Unit = {
        viewModel.otherSellerList()?.let { otherSeller ->
            navigationListener.navigate(
                OtherSellerFragment.newInstance(
                    otherSeller = otherSeller,
                    productId = viewModel.productId,
                    categoryId = viewModel.categoryId,
                    brandName = viewModel.brandRequest()?.title,
                    variant = viewModel.itemVariantForAnalytics,
                    royalGroupCode = viewModel.productData?.royalGroupCode,
                    productData = viewModel.productData
                )
            )
        }
    }

    private val onPaymentOptionsClickListener = View.OnClickListener {
        navigationListener.navigate(PaymentOptionsFragment.newInstance(viewModel.paymentOptions))
    }

    private val onRateReviewClickListener: (View) -> Unit = {
        runRateReviewLaunch()
    }

    private val onRateReviewSummaryClickListener: (View) -> Unit = {
        runRateReviewLaunch()
    }

    private val onRateReviewTitleClickListener: (View) -> Unit = {
        runRateReviewLaunch()
    }

    private val onQuestionAnswerClickListener: (View) -> Unit = {
        runQuestionAndAnswerLaunch()
    }

    private val onDescriptionTextClickListener: (View) -> Unit = {
        navigateToProductDescription(viewModel.informationModel())
    }

    private val onSellerRateReviewClickListener: (View) -> Unit = {
        runSellerRateReviewLaunch()
    }

    private val onVariantsClickListener: (View) -> Unit = {
        viewModel.fetchProductVariants(
            sellerId = viewModel.sellerId,
            productId = viewModel.productId
        )
    }

    private val onBackClickListener = View.OnClickListener {
        navigationListener.onBackPressed()
    }

    private val onMotionTransitionComplete: (MotionLayout, Int) -> Unit = { _, _ ->
        updateStatusBar()
    }

    private val onMotionProgressChanged: (MotionLayout, Int, Int, Float) -> Unit =
        { layout: MotionLayout, start: Int, end: Int, progress: Float ->
            if (progress > 0.5f) {
                binding?.shareIcon?.hide()
            } else {
                binding?.shareIcon?.show()
            }
        }

    private val onFavoriteListener: (Boolean) -> Unit = { isFavorite ->
        loginIfNeeded(forceLogin = true) {
            // The caller passes in the new state, so the UI is set from that value instead of
            // flipping viewModel.isFavorite.
            updateFavoriteStatus(isFavorite)
            viewModel.updateFavorite()
        }
    }

    /**
     * This logs the same analytics event and share URL as the share icon listener, so both entry
     * points report identically.
     */
    private val onShareClickListener: (View) -> Unit = {
        GoogleFirebaseTagManager.getInstance().logProductShare(
            productId = requestObject?.productId,
            price = priceValue,
            sellerId = requestObject?.sellerId,
            listPrice = listPrice,
            productSellerId = productSellerId
        )
        shareUrl(viewModel.getShareUrl())
    }
    private val onShareIconListener: (View) -> Unit = {
        GoogleFirebaseTagManager.getInstance().logProductShare(
            productId = requestObject?.productId,
            price = priceValue,
            sellerId = requestObject?.sellerId,
            listPrice = listPrice,
            productSellerId = productSellerId
        )
        shareUrl(viewModel.getShareUrl())
    }

    private val onBasketClickListener: (View) -> Unit = {
        navigateToBasket()
    }

    private val onFavoriteClickListener: (View) -> Unit = {
        loginIfNeeded(forceLogin = true) {
            // A null isFavorite counts as "not favorite", so the icon switches to its new state
            // before updateFavorite() runs. When the state is unknown the icon is shown as not
            // favorite.
            viewModel.isFavorite?.not().orFalse().let { updateFavoriteStatus(it) }
            viewModel.updateFavorite()
        }
    }

    private val onFavoriteButtonClickListener: (View) -> Unit = {
        loginIfNeeded(forceLogin = true) {
            // Same optimistic toggle as the favorite icon: a null isFavorite counts as "not
            // favorite", and the UI changes before the request is sent.
            viewModel.isFavorite?.not().orFalse().let { updateFavoriteStatus(it) }
            viewModel.updateFavorite()
        }
    }

    private val onUpdateFavoriteClickListener: (View) -> Unit = {
        loginIfNeeded(forceLogin = true) {
            // Only the view model is updated here. The favorite icon is not toggled first, unlike
            // the other favorite listeners.
            viewModel.updateFavorite()
        }
    }

    private val onCategoryFilterClickListener: (View) -> Unit = {
        productListContract.launch(
            fragment = this,
            title = categoryNameAsBold.toString(),
            requestModel = PzProductListRequestModel(
                filterModel = listOf(
                    productDetailResponse?.allCategoryUrl?.filter?.filterModel?.firstOrNull(),
                    productDetailResponse?.allBrandsUrl?.filter?.filterModel?.firstOrNull()
                ),
            ),
            disableAutoCategoryFilterSelection = false
        )

        audioPlayer?.stopAudio()
    }

    private val onInsuranceFaqClickListener: (View) -> Unit = {
        insuranceFaqModuleNameForRequest?.let {
            featureAccountNavigation.launchFrequentlyAskedQuestions(
                customActivity,
                null,
                it
            )
        }
    }

    /**
     * Keeping one instance lets a pending post be cancelled with removeCallbacks, which matches by
     * identity.
     */
    private val adjustCategoryTextWeightLater = Runnable {
        adjustBestSellingCategoryTextWeight()
    }

    private fun navigateToBasket() {
        // The lazy delegate is resolved on first use inside this call, so each basket navigation
        // does its own lookup.
        val basketNavigation: FeatureBasketNavigation by inject()

        // While the video player runs outside picture-in-picture, the basket opens through the social video activity
        if (PzDataManager.isVideoPlayerRunning() && !PzDataManager.isInPipMode()) {
            // isComeFromBasket is negated but null stays null. For example, true passes false,
            // false passes true, and null passes null.
            basketNavigation.launchFromSocialVideoActivity(
                resetCarouselViewModelDataFlag = isComeFromBasket?.not(),
                activity = requireActivity()
            )
        } else {
            basketNavigation.launchFragmentActivity(
                isFromSingleProduct = isComeFromBasket?.not(),
                activity = requireActivity(),
            )
        }
    }

    private fun navigateToProductDescription(model: ProductInformationUIModel?) {
        // A null model means the click does nothing.
        model?.let {
            navigationListener.navigate(
                ProductDescriptionFragment.newInstance(
                    productInformation = it,
                    sellerId = viewModel.sellerId,
                    sellerName = viewModel.sellerName
                )
            )
        }
    }

    private fun notifyFavoriteResultToParent(
        favoriteData: FavoriteModel
    ) {
        // The parent must listen with this exact request key and read the bundle with this exact
        // result key. Renaming either key silently stops delivery.
        setFragmentResult(
            requestKey = "favorite_request_key",
            result = bundleOf(
                "favorite_result_key" to favoriteData
            )
        )
    }

    private fun observeAddBasketInsuranceItem() {
        insuranceViewModel.addBasketInsuranceItem.observeEvent(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    // Only Success is handled. The sheet is dismissed before the basket opens, and
                    // loading or error results are ignored.
                    insuranceBottomSheet?.dismiss()
                    basketNavigation.launchFragment(this)
                }

                else -> Unit
            }
        }
    }
}
