package tr.com.seldefen.pazarama.detail

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

@Suppress("TooManyFunctions", "LargeClass")
class ProductDetailFragment :
        PzBaseFragment(),
        ProductDetailAISummaryPlayerHelper.PlayerCallback {

    /**
     * Nullable so every access below goes through safe calls, and a call made while no view
     * binding is held does nothing.
     */
    private var binding: PzProductDetailFragmentBinding? = null

    /**
     * Assigned only when a non-empty insurance list arrives, so it must not be read before
     * setInsuranceDetails has taken that branch. A missing web view URL is stored as an empty
     * string.
     */
    private lateinit var insuranceInfoUrl: String
    /**
     * Stays null until insurance details with a non-empty list arrive. It is kept even when blank,
     * although the FAQ row is then hidden.
     */
    private var insuranceFaqModuleNameForRequest: String? = null

    /**
     * Each label is read from its app text key through getStringFromLocale, together with the
     * string resource name given for that key. Nothing runs while the binding is null.
     */
    private fun setFirebaseText() {
        binding?.contentProductDetail?.addBasketView?.outOfStock?.text =
                PzDataManager.pazaramaAppTextKeys.PRODUCT_OUT_OF_STOCK.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_detail_stock_text",
                        null
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.tvPaymentOptions
                ?.text =
                PzDataManager.pazaramaAppTextKeys.PAYMENT_OPTIONS.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_payment_options",
                        null
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.productFeaturesTitle
                ?.text =
                PzDataManager.pazaramaAppTextKeys.PRODUCT_FEATURES.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_features",
                        null
                )
        binding?.contentProductDetail?.addBasketView?.containedButton?.text =
                PzDataManager.pazaramaAppTextKeys.ADD_TO_CART.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_add_basket",
                        null
                )
        binding
                ?.contentProductDetail
                ?.propertiesView
                ?.superHours
                ?.hourString
                ?.text =
                PzDataManager.pazaramaAppTextKeys.HOUR.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "Saat",
                        null
                )
        binding
                ?.contentProductDetail
                ?.propertiesView
                ?.superHours
                ?.minuteString
                ?.text =
                PzDataManager.pazaramaAppTextKeys.SUPER_HOURS_REMANINIG_MINUTE.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_super_hours_minute",
                        null
                )
        binding
                ?.contentProductDetail
                ?.propertiesView
                ?.superHours
                ?.secondString
                ?.text =
                PzDataManager.pazaramaAppTextKeys.SUPER_HOURS_REMAINING_SECOND.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_super_hours_second",
                        null
                )
        binding
                ?.contentProductDetail
                ?.addToFavoriteButtonLayout
                ?.textViewMyFav
                ?.text =
                PzDataManager.pazaramaAppTextKeys.SAVE_TO_MY_FAVORITES.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_save_to_my_favorites",
                        null
                )
        // These two calls pass only the resource name and leave the other arguments at their
        // defaults.
        binding?.contentProductDetail?.plusView?.tvWith?.text =
                PzDataManager.pazaramaAppTextKeys.WITH.getStringFromLocale(
                        resourceName = "pz_with"
                )
        binding?.contentProductDetail?.plusView?.becomePlusMemberButton?.text =
                PzDataManager.pazaramaAppTextKeys.BE_PLUS_NOW.getStringFromLocale(
                        resourceName = "pz_be_plus_now"
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.productRemoteControlTitle
                ?.text =
                PzDataManager.pazaramaAppTextKeys.AUDIT_REGULATION_INFORMATION.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_remote_control",
                        null
                )
        binding?.contentProductDetail?.productInformation?.warningText?.text =
                PzDataManager.pazaramaAppTextKeys.WARNING_SECURITY_STATEMENT.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_warning_security",
                        null
                )
        binding?.contentProductDetail?.productInformation?.madeCountryText?.text =
                PzDataManager.pazaramaAppTextKeys.ORIGIN_OF_PRODUCT.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_made_country",
                        null
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.productDescriptionTitle
                ?.text =
                PzDataManager.pazaramaAppTextKeys.PRODUCT_DESCRIPTION.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_description",
                        null
                )
    }

    private fun setInsuranceDetails(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.insuranceView?.apply {
            // A null response, null list or empty list changes no content or visibility here. The
            // section keeps whatever state it already had, since nothing here ever hides it.
            data?.let { detailResponse ->
                detailResponse.insuranceDetails?.let { insuranceList ->
                    if (insuranceList.isNotEmpty()) {
                        insuranceInfoUrl = detailResponse.insuranceInfoWebViewUrl ?: ""
                        insuranceAdapter.submitList(insuranceList)
                        pzProductDetailInsuranceSection.isVisible = true
                        // The FAQ row shows only for a non-blank module name. A null FAQ text
                        // becomes an empty string rather than null.
                        insuranceFaqInfo.isVisible = detailResponse.faqInsuranceModuleName.isNotNullOrBlank()
                        insuranceFaqModuleNameForRequest = detailResponse.faqInsuranceModuleName
                        insuranceFaqInfoDescription.text = detailResponse.faqText ?: ""
                    }
                }
            }
            pzProductDetailInsuranceTitle.setText(
                    textKey = appTextKeys.CATALOG_TITLE_INSURANCE_SUGGESTION,
                    text = R.string.pz_detail_additional_insurance_suggestion.str()
            )
            // The adapter and a vertical, non-reversed layout manager are attached on every call,
            // whether or not a list was submitted above.
            insuranceMainRecylerView.run {
                adapter = insuranceAdapter
                layoutManager = LinearLayoutManager(
                        this@ProductDetailFragment.context,
                        RecyclerView.VERTICAL,
                        false
                )
            }
        }
    }

    private fun setLegislativeProductStamp(tag: Tag?) {
        binding?.contentProductDetail?.propertiesView?.apply {
            // Stamp and icon are made visible even when the tag is null. Only the image load
            // depends on a non-blank image URL.
            legislativeProductStamp.isVisible = true
            legislativeProductIcon.isVisible = true
            if (tag?.imageUrl.isNotNullOrBlank()) {
                legislativeProductIcon.loadUrl(tag?.imageUrl ?: "")
            }
            legislativeProductIcon.setOnSingleClickListener {
                // Taps do nothing while the icon is not clickable or the tag has no redirect URL.
                // A null tag text gives an empty header.
                if (legislativeProductIcon.isClickable) {
                    tag?.redirectUrl?.let { url ->
                        val sharedContract: FeatureSharedPlatformContract by inject()
                        sharedContract.showWebViewBottomSheetFragment(
                                fragment = this@ProductDetailFragment,
                                header = tag.text ?: "",
                                url = url,
                                finishFragmentOnDismissAction = true,
                                isSwipable = false
                        )
                    }
                }
            }
        }
    }

    private fun setLegislativeProductText(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.propertiesView?.apply {
            // Nothing here runs when the layout has no legislativeProductText view.
            legislativeProductText?.let { productText ->
                val productInfoForm = data?.productInfoForm
                // Visibility follows only the form URL. The title below is applied even while the
                // text is hidden.
                productText.isVisible = productInfoForm?.formUrl.isNotNullOrBlank()
                // A null title sets the text to null, so earlier text is cleared.
                data?.productInfoForm?.title.apply {
                    productText.text = this
                }
                productText.setOnSingleClickListener {
                    if (productText.isClickable) {
                        val sharedContract: FeatureSharedPlatformContract by inject()
                        sharedContract.showWebViewBottomSheetFragment(
                                fragment = this@ProductDetailFragment,
                                header = productInfoForm?.title ?: "",
                                url = productInfoForm?.formUrl ?: "",
                                finishFragmentOnDismissAction = true,
                                isSwipable = false
                        )
                    }
                }
            }
        }
    }

}
