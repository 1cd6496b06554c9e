package tr.com.seldefen.pazarama.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.detail.ui.rateInfoBottomSheet.RateInfoBottomSheetFragment
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.time.minuteDifferenceBetweenTwoDate
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.EligibleCodesResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailBannerInfo
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductDocumentInfo
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.toBannerCounterDateTime

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {
    private var binding: PzProductDetailFragmentBinding? = null
    private var productDetailResponse: ProductDetailResponse? = null

    private fun setSecondVariantCardView(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.propertiesView?.run {
            // The card is shown only when there are at least two second-variant entries. A single
            // entry counts as no choice.
            val hasSecondVariant = !data?.secondVariantGroup.isNullOrEmpty() &&
                (data?.secondVariantGroup?.size ?: 0) > 1
            productDetailSecondVariantView.visibility = if (hasSecondVariant) View.VISIBLE else View.GONE

            val variantGroup = data?.secondVariantGroup?.firstOrNull()
            // The label comes from the first entry. The selected name stays empty when no entry is
            // marked selected.
            val variantTypeName = variantGroup?.attributeName.orEmpty()
            val selectedVariantName = data?.secondVariantGroup?.firstOrNull { it.isSelected }?.attributeValue.orEmpty()
            val variantCount = (data?.secondVariantGroup?.size ?: 0).toString()

            productDetailSelectedVariantLabel.text = variantTypeName
            productDetailSelectedVariantName.text = selectedVariantName
            // With 3 entries named "Renk", this reads "3 Renk" followed by the localized OPTION
            // text.
            productDetailVariantCountText.text = "$variantCount $variantTypeName ${getAppTextKeys()
                .getLocaleText(
                    "OPTION",
                    ResourcesR.string.pz_option.str()
                )}"
        }
    }

    private fun setSeeMoreCategoriesView() {
        binding
            ?.contentProductDetail
            ?.let { contentProductDetail ->
                contentProductDetail.tvMoreRelatedCategories.let {
                    it.visibility = View.VISIBLE
                    it.text = getAppTextKeys().getLocaleText(
                        "MORE_SUGGESTIONS",
                        ResourcesR.string.pz_more_suggestions.str(),
                    )
                }
                // The recommendation tile reuses the product's first image. With no images, an
                // empty URL is passed to loadUrl.
                contentProductDetail.staticRecommendCategoryLayout.also { product ->
                    product.recommendCategoryImage.loadUrl(
                        productDetailResponse?.images
                            ?.firstOrNull()
                            ?.imageUrl
                            .orEmpty(),
                    )
                    product.recommendCategoryName.text = getRecommendCategoryTitle()
                    product.recommendCategoryImage.setMinimumHeight(50.getDp())
                }
            }
    }

    private fun setSellerRatingInfo(data: ProductDetailResponse?) {
        // When rating, nonzero value or description is missing, no view is changed, so whatever
        // visibility was set before stays.
        data
            ?.takeIf { it.sellerRating != null && it.sellerRating != 0.0 && it.sellerRatingDescription != null }
            ?.let { productDetailResponse ->
                binding?.contentProductDetail?.propertiesView?.run {
                    textViewSellerRating.visibility = View.VISIBLE
                    textViewSellerRating.text = productDetailResponse.sellerRating.toString()
                    textViewSellerRatingInfo.visibility = if (productDetailResponse.sellerRatingDescription.isNotNullOrBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    textViewSellerRatingInfo.setOnSingleClickListener {
                        showDialogFragment(
                            RateInfoBottomSheetFragment.newInstance(
                                productDetailResponse.sellerRatingDescriptionTitle.orEmpty(),
                                productDetailResponse.sellerRating.toString(),
                                productDetailResponse.sellerRatingDescription.orEmpty(),
                            ),
                        )
                    }
                }
            }
    }

    private fun setStockViews(data: ProductDetailResponse?) {
        // A null stockCount returns before any view is changed, including hasoInfo.
        val stockCount: Int = data
            ?.stockCount
            ?.toInt() ?: return
        binding
            ?.contentProductDetail
            ?.let { contentProductDetail ->
                contentProductDetail.productInformation.hasoInfo.visibility = View.GONE
                // Only exactly zero counts as out of stock.
                if (stockCount == 0) {
                    setViewForOutOfStock()
                } else {
                    setViewForStock(data)
                }
            }
    }

    /**
     * Filtre uygulanmış superCouponList
     */
    private fun setSuperCoupons(data: PazaramaResponse<EligibleCodesResponse>?) {
        val codes: List<Coupons?>? = data
            ?.data
            ?.codes
        val isEmptyCouponList: Boolean = codes.isNullOrEmpty()
        // The pattern has no zone or milliseconds, so every maxEndDate must match it exactly and
        // is read in the device's default time zone. A value that does not parse throws here.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentTestDate: Date = Calendar.getInstance().time

        codes
            ?.forEach {
                // Every code is stamped with maxEndDateLong before filtering, so each entry's
                // maxEndDate must be present.
                val date2: Date = format.parse(it?.maxEndDate) as Date
                it?.maxEndDateLong = minuteDifferenceBetweenTwoDate(
                    currentTestDate,
                    date2,
                    currentTestDate,
                )
            }

        // Codes that are null, or whose maxEndDateLong is zero or negative, are dropped from the
        // displayed list.
        val filteredCodeList: List<Coupons?>? = codes
            ?.filter { (it?.maxEndDateLong ?: 0L) > 0L }

        binding
            ?.contentProductDetail
            ?.propertiesView
            ?.superCoupons
            ?.also { productDetailSuperCoupons ->
                productDetailSuperCoupons.root.visibility = if (isEmptyCouponList) View.GONE else View.VISIBLE
                PzDataManager.pazaramaAppTextKeys
                productDetailSuperCoupons
                    .couponsTitle
                    .title
                    .text = getStringFromLocale(
                        "MY_COUPONS",
                        null,
                        ResourcesR.string::class.java,
                        "pz_my_coupons",
                        null,
                    )

                // The adapter is attached and filled only when codes exist. An empty response
                // leaves the previous adapter contents in place.
                if (!isEmptyCouponList) {
                    productDetailSuperCoupons.couponList.adapter = getSuperCouponAdapter()
                    getSuperCouponAdapter()?.setItems(filteredCodeList)
                }
            }
    }

    private fun setSuperHourBanner(bannerInfo: ProductDetailBannerInfo?) {
        val currentTime = Date().time

        // This gives the seconds left until bltEndDate. If any step yields null, no countdown
        // starts and the banner views are not touched.
        bannerInfo?.bltEndDate
            ?.toBannerCounterDateTime()
            ?.time
            ?.minus(currentTime)
            ?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            ?.let { CountDownTimerLiveData(it) }
            ?.observe(
                viewLifecycleOwner,
            ) { seconds ->
                val hour = seconds % (24 * 3600) / 3600
                val minute = seconds % 3600 / 60
                val second = seconds % 60

                // Colors arrive without a leading '#'. Missing or unparsable values fall back to
                // white text and a blue background.
                val textColor = bannerInfo
                    ?.bannerLocationMetaDataModel
                    ?.textColor
                    ?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: Color.WHITE

                val bannerBackgroundColor = bannerInfo
                    ?.bannerLocationMetaDataModel
                    ?.headerBackgroundColor
                    ?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: Color.BLUE

                binding
                    ?.contentProductDetail
                    ?.propertiesView
                    ?.superHours
                    ?.also { productDetailSuperHours ->
                        productDetailSuperHours
                            .root
                            .visibility = if (isNotNull(bannerInfo) &&
                            isNotNull(seconds) &&
                            seconds > 0
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        productDetailSuperHours
                            .superHourText
                            .text = bannerInfo?.bltName
                        productDetailSuperHours
                            .superHourText
                            .setTextColor(textColor)
                        productDetailSuperHours
                            .superHourCard
                            .backgroundTintList = ColorStateList.valueOf(bannerBackgroundColor)
                        productDetailSuperHours
                            .hourText
                            .text = hour.toString().padStart(2, '0')
                        productDetailSuperHours
                            .minuteText
                            .text = minute.toString().padStart(2, '0')
                        productDetailSuperHours
                            .secondText
                            .text = second.toString().padStart(2, '0')
                        productDetailSuperHours
                            .root
                            .setOnSingleClickListener {
                                // Without a landingPageUrl, a click does nothing.
                                val deeplink = bannerInfo?.landingPageUrl?.let { url -> Uri.parse(url) }
                                deeplink?.let { link -> customActivity.navigateDeeplink(link) }
                            }
                    }
            }
    }

    private fun setUserManual(userManual: List<ProductDocumentInfo>): ProductDetailDocumentsView? {
        // documentsView may be null when the binding is gone. Every call below is null-safe, and
        // the same possibly-null view is returned.
        val documentsView =
            binding
                ?.contentProductDetail
                ?.productInformation
                ?.userManualDocumentView

        with(documentsView) {
            val userManualTitle =
                getAppTextKeys().getLocaleText(
                    "CATALOG_USER_MANUAL",
                    R.string.pz_product_detail_user_manual.str(),
                )
            this?.setTitle(userManualTitle)
            this?.setDocuments(userManual)
            this?.setOnUserManualClickListener { hrefAddress ->
                if (hrefAddress.isInvalid()) {
                    customActivity.showError(
                        userManualTitle,
                        getAppTextKeys().getLocaleText(
                            "INVALID_URL",
                            R.string.pz_invalid_url.str(),
                        ),
                    )
                } else {
                    navigateDeeplink(hrefAddress)
                }
            }
        }

        return documentsView
    }
}
