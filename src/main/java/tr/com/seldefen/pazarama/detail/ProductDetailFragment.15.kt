package tr.com.seldefen.pazarama.detail

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.startAutoScroll
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.PlusAdvantage
import tr.com.seldefen.pazarama.network.response.ProductDetailImage
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductDocumentInfo
import tr.com.seldefen.pazarama.network.response.ProductDocumentType
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null

    var audioPlayer: ProductDetailAISummaryPlayerHelper? = null

    private var productDetailResponse: ProductDetailResponse? = null

    private fun setOriginInfoView(data: ProductDetailResponse?) {
        // Null whenever the commercial details are missing, so the seller-has-not-entered text is
        // used in their place.
        val productCountryName: String? = data?.productCommercialDetails?.originTypeName.takeIf {
            data?.productCommercialDetails != null
        }
        val countryCode = data?.productCommercialDetails?.countryCode.orEmpty()
        // The text is the origin name, a space, then the country code. With no details and an
        // empty code, it is the fallback text followed by a trailing space.
        val productCountryDescriptionWithCode = buildString {
            append(productCountryName ?: run {
                // App text keys are fetched before the lookup; the string resource is passed as
                // the default.
                getAppTextKeys()
                getLocaleText("SELLER_HAS_NOT_ENTER_INFO", str(ResourcesR.string.pz_product_sales_info_enter))
            })
            append(" ")
            append(countryCode)
        }
        binding?.contentProductDetail?.productInformation?.madeCountryDescriptionText?.text =
            productCountryDescriptionWithCode
    }

    private fun setPackagingImages(
        productImages: List<ProductDocumentInfo>?,
        imageList: List<ProductDetailImage>
    ): ProductDetailDocumentsView? {
        var packagingImagesDocView: ProductDetailDocumentsView? = null
        val productInformation = binding?.contentProductDetail?.productInformation
        getAppTextKeys()
        val packagingImagesTitle = getLocaleText("CATALOG_PRODUCT_PACKAGING_IMAGES", str(R.string.pz_product_detail_packaging_images))
        productInformation?.let {
            packagingImagesDocView = it.productImagesDocumentView?.apply {
                title = packagingImagesTitle
                documents = productImages
                // Summary audio is stopped first so it does not keep playing behind the image
                // dialog.
                setOnPackageImageClickListener { index ->
                    audioPlayer?.stopAudio()
                    showDialogFragment(ProductImageDialog.newInstance(imageList, index, packagingImagesTitle))
                }
            }
        }
        return packagingImagesDocView
    }

    private fun setPaymentOptionsViewVisibility() {
        binding?.contentProductDetail?.productInformation?.paymentOptionsView?.apply {
            visibility = if (viewModel.paymentOptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setPlusAdvantagesSlider(plusAdvantages: List<PlusAdvantage>?) {
        val plusAdvantagesBinding = binding?.contentProductDetail?.plusAdvantages
        plusAdvantagesBinding?.run {
            // Only members see the slider, but the list is still submitted to the adapter below.
            root.visibility = if (viewModel.isPlusMember()) View.VISIBLE else View.GONE
            PzDataManager.getPazaramaAppTextKeys()
            plusAdvantagesTitle.title.text =
                getLocaleText("PAZARAMA_PLUS_ADVANTAGES", str(ResourcesR.string.pz_plus_advantages))
            plusAdvantagesList.adapter = plusAdvantagesAdapter
        }
        plusAdvantagesAdapter.submitList(plusAdvantages)
        plusAdvantagesBinding?.plusAdvantagesList?.let {
            // Auto-scroll uses 3000 for both timing arguments and is bound to the fragment
            // lifecycle.
            startAutoScroll(it, 3000L, 3000L, lifecycle)
        }
    }

    private fun setPlusViewInfo(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.plusView?.plusPrice?.apply {
            text = data?.prices?.plusPrice?.valueString.orEmpty()
            if (viewModel.isPlusMember()) {
                // Members see the Plus price in blue, and everyone else sees it in black.
                textColor(ResourcesR.color.pzBlue500)
            } else {
                textColor(ResourcesR.color.pz_black)
            }
        }
    }

    private fun setProductDescriptionVisibility(data: ProductDetailResponse?) {
        // The description content is built off the main thread, and only its non-blank result
        // reaches the view model.
        CoroutineScope(Dispatchers.Default).launch {
            val descriptionWithCss = withContext(dispatchers.io) {
                data.descriptionContent()
            }

            viewModel.setProductDescriptionVisibility(descriptionWithCss.isNotNullOrBlank())
        }
    }

    private fun setProductDetailPlusSubscription() {
        val plusMemberProperty = productDetailResponse?.prices?.plusPrice
        val hasPlusMemberProperty = plusMemberProperty.isNotNull()
        binding?.let {
            it.contentProductDetail.run {
                // The Plus view is shown only when the response carries a Plus price.
                plusView.root.visibility = if (hasPlusMemberProperty) View.VISIBLE else View.GONE
                plusView.becomePlusMemberButton.apply {
                    // The become-member button is offered only to users who are not already
                    // members.
                    visibility = if (viewModel.isPlusMember()) View.GONE else View.VISIBLE
                    setOnSingleClickListener {
                        PzLoginManager.bePlusMemberDeeplink?.let { deeplink ->
                            customActivity.navigateDeeplink(Uri.parse(deeplink))
                        }
                    }
                }

                // A member with no cached advantages triggers a fetch. In every other case the
                // cached list, which may be null or empty, goes straight to the slider, and the
                // slider hides itself for non-members.
                if (viewModel.isPlusMember() && PzDataManager.getPlusAdvantagesList().isNullOrEmpty()) {
                    viewModel.getPlusAdvantages()
                } else {
                    setPlusAdvantagesSlider(PzDataManager.getPlusAdvantagesList())
                }
            }
        }
    }

    private fun setProductInfo(data: ProductDetailResponse?) {
        // Child setters run only while the layout is bound, so they are skipped after the binding
        // is cleared.
        if (binding?.contentProductDetail != null) {
            setPropertiesViewInfo(data)
            setProductInformationInfo(data)
            setPlusViewInfo(data)
        }
    }

    private fun setProductInformationInfo(data: ProductDetailResponse?) {
        if (binding?.contentProductDetail?.productInformation != null) {
            setCargoInfoViews(data)
            setOriginInfoView(data)
            setWarningDescriptionView(data)
            setRemoteControlDocumentViews(data)
        }
    }

    private fun setPropertiesViewInfo(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.propertiesView?.let { propertiesView ->
            propertiesView.displayNameLabelNew.text = data?.displayName
            propertiesView.displayNameView.visibility = View.VISIBLE

            propertiesView.textViewSellerName.text = data?.sellerName
            propertiesView.textViewSellerView.visibility = View.VISIBLE

            val verifiedSellerTag = data?.verifiedSellerTag
            propertiesView.verifiedSellerIcon.apply {
                // The verified seller icon is visible only when a tag exists, and loadUrl receives
                // null when it does not.
                isVisible = verifiedSellerTag.isNotNull()
            }.loadUrl(verifiedSellerTag?.imageUrl)
        }
    }

    private fun setRemoteControlDocumentViews(data: ProductDetailResponse?) {
        val documents = data?.productCommercialDetails?.productDocuments
        val userManualDocuments =
            documents?.filter { it.type == ProductDocumentType.UserManual.value }
        val documentsWithImages =
            documents?.filter { it.type == ProductDocumentType.FrontPackagingImage.value || it.type == ProductDocumentType.BackPackagingImage.value }

        // Documents without a CDN URL are dropped, so this list can be shorter than
        // documentsWithImages.
        val imageList = documentsWithImages?.mapNotNull { document ->
            document.cdnUrl?.let { ProductDetailImage(it) }
        } ?: emptyList()

        setUserManual(userManualDocuments)
        setPackagingImages(documentsWithImages, imageList)
    }

    fun setScreenView() {
        // The screen event is sent only while the fragment is both visible and resumed.
        if (!isHidden && isResumed) {

            val vertical = AnalyticsVerticalType.Inherit.c.a()
            val categoryData = viewModel.categoryData

            val gtmModel = GTMModel(
                vertical = vertical,
                screenName = "productdetailpage",
                categoryData = categoryData
            )

            // The event goes through a different view model call depending on whether the app
            // database is ready.
            if (RoomManager.isPzAppDatabaseReady()) {
                viewModelCategoryHierarchy.P(
                    SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT, gtmModel
                )
            } else {
                viewModelCategoryHierarchy.o(
                    SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT, gtmModel
                )
            }
        }
    }
}
