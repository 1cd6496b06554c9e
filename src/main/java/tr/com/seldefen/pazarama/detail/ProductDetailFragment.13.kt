package tr.com.seldefen.pazarama.detail

import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.view.View
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.createClickableTagViews
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    private var productDetailResponse: ProductDetailResponse? = null
    private var audioPlayer: ProductDetailAISummaryPlayerHelper? = null

    private fun setBestSellingProductSubtitle(tag: Tag?) {
        binding?.contentProductDetail?.propertiesView?.run {
            bestSellingProductLayout.visibility = View.VISIBLE
            // A null tag clears the card background.
            bestSellingProductCard.background =
                tag?.run { createGradientDrawable(this, 4f) }
            bestSellingProductCard.setOnSingleClickListener {
                customActivity.navigateDeeplink(
                    Uri.parse("${tag?.redirectUrl}?categoryId=${viewModel.categoryId}&Type=$BEST_SELLER_PRODUCT"),
                    isTouchMarket = true,
                )
            }
            bestSellingCategoryText.text = tag?.categoryName
            // Without a textSize the size falls back to 0f.
            bestSellingCategoryText.textSize = tag?.textSize?.toFloat() ?: 0f
            // Without a textColor the text becomes fully transparent. Color.parseColor throws
            // IllegalArgumentException on a malformed colour string.
            bestSellingCategoryText.setTextColor(Color.parseColor(tag?.textColor ?: "#00000000"))
            bestSellingProductRankingText.text = SpannableString.valueOf(
                appTextKeys.CATALOG_TEXT_CATEGORY.getLocaleText(str(ResourcesR.string.pz_catalog_in_category)) +
                    " ${tag?.secondText ?: ""}"
            ).color(color(ResourcesR.color.pzDoneBlue), tag?.secondText ?: "")
                .bold(bestSellingProductRankingText.context, tag?.secondText ?: "")
            bestSellingProductRankingText.textSize = tag?.textSize?.toFloat() ?: 0f
            bestSellingProductRankingText.setTextColor(
                Color.parseColor(
                    tag?.textColor ?: "#00000000"
                )
            )
            // With a blank icon URL, whatever image the icon already shows is kept.
            if (tag?.leftIconUrl.isNotNullOrBlank()) {
                bestSellingLayoutIcon.loadUrl(tag?.leftIconUrl ?: "")
            }
        }
    }

    companion object {
        private const val BEST_SELLER_PRODUCT = 1
        /**
         * Declared as an extension inside the companion so it can reach the fragment's private
         * members. The exposure event is logged on every click, whether the audio is starting or
         * not.
         */
        private fun ProductDetailFragment.onAudioPlayerClick(
            audioUrl: String?, button: View
        ) {
            audioPlayer?.playAudio(audioUrl)
            productDetailResponse?.run {
                GoogleFirebaseTagManager.getInstance().logListenProductExposure(
                    displayName,
                    productSellerId,
                    sellerName,
                    brandName,
                    viewModel.getCategoryData()
                )
            }
            // In picture-in-picture mode the social activity's task is closed after playback
            // starts. Nothing happens if the weak reference has already been cleared.
            if (PzDataManager.isInPipMode()) {
                socialNavigation.getWeakReferenceSocialActivity()?.finishAndRemoveTask()
            }
        }
    }

    private fun setBottomAudioPlayerView() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.run {
            root.visibility = View.VISIBLE
            // A clickable root consumes touches so they do not reach the views underneath the
            // player.
            root.setClickable(true)
            playerProductName.text = productDetailResponse?.displayName
            // With no images, null is passed to loadUrl.
            playerProductImage.loadUrl(productDetailResponse?.images?.firstOrNull()?.imageUrl)
            aiText.text =
                appTextKeys.CATALOG_BUTTON_PLAYER_TEXT.getLocaleText(str(R.string.pz_product_detail_ai_created_text))
            playPauseButton.setOnClickListener {
                audioPlayer?.playOrPauseAudio()
            }
            closeButton.setOnSingleClickListener {
                // Hiding the view alone would leave the audio playing, so playback is stopped
                // first.
                audioPlayer?.stopAudio()
                root.visibility = View.GONE
            }
        }
    }

    private fun setBuyBackViews(tagList: List<Tag>?) {
        binding?.contentProductDetail?.propertiesView?.run {
            tagList?.forEach {
                // Order 1 fills the badge views and order 2 fills the subtitle views. Any other
                // order clears both containers, and because tags are handled in list order, such a
                // tag also wipes views built by earlier tags.
                when (it.tagOrder) {
                    1 -> {
                        createClickableTagViews(
                            it,
                            buyBackBadgeBackground,
                            badgeLeftIcon,
                            buyBackBadge,
                            badgeRightIcon
                        ) { redirectUrl ->
                            buyBackClickAction(redirectUrl)
                        }
                    }

                    2 -> {
                        createClickableTagViews(
                            it,
                            buyBackSubtitleBackground,
                            subLeftIcon,
                            buyBackSubtitle,
                            subRightIcon
                        ) { redirectUrl ->
                            buyBackClickAction(redirectUrl)
                        }
                    }

                    else -> {
                        buyBackBadgeBackground.removeAllViews()
                        buyBackSubtitleBackground.removeAllViews()
                    }
                }
            }
        }
    }

    private fun setCargoInfoViews(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.run {
            val cargoInfo = data?.deliveryOptions?.cargoCompanyName
            // A null or blank cargo company hides both the cargo row and its separator line.
            val shouldShowItemViews = cargoInfo.isNotNullOrBlank()
            productInformation?.run {
                linearProductCargoInfoView.visibility =
                    if (shouldShowItemViews) View.VISIBLE else View.GONE
                linearProductRemoteControlLine.visibility =
                    if (shouldShowItemViews) View.VISIBLE else View.GONE
                productCargoInfoViewBrand.text = cargoInfo ?: ""
                linearProductCargoInfoViewTitle.text =
                    appTextKeys.CARGO_COMPANY.getLocaleText(str(ResourcesR.string.pz_cargo_company))
            }
        }
    }

    private fun setContentTagItems(tagList: List<Tag>?) {
        // At most three tags with tag type 2 and view type 5, in tag order
        val contentTagItems = tagList?.filter {
            it.tagType ==
                    2 && it.viewType == 5
        }?.sortedWith(compareBy { it.tagOrder })?.take(3)
        // When no tag qualifies, this returns before the layout is made visible or the adapter is
        // attached.
        if (contentTagItems.isEmpty()) return
        binding?.contentProductDetail?.propertiesView?.guideContentTagsLayout?.run {
            visibility = View.VISIBLE
            adapter = productDetailTagItemAdapter
            productDetailTagItemAdapter.submitList(contentTagItems)
        }
    }

    private fun setDeliveryRegionsText(regions: List<String>?, regionCount: Int): String {
        // Only the first three regions are named and the rest are counted from regionCount, not
        // from the list size. For example, regionCount 5 with regions A to E gives "A, B, C", the
        // localized "and" text, then "2" directly followed by the localized city text and a
        // period.
        return if (regionCount > 3) {
            val firstThreeRegions = regions?.take(3)?.joinToString(", ")
            val remainingRegionsCount = regionCount - 3
            "$firstThreeRegions ${
                PzDataManager.pazaramaAppTextKeys.AND_LOWER_CASE.getStringFromLocale(
                    null, ResourcesR.string::class.java, "pz_and_lower_case", null
                )
            } $remainingRegionsCount${
                PzDataManager.pazaramaAppTextKeys.CITY.getStringFromLocale(
                    null, ResourcesR.string::class.java, "pz_city", null
                )
            }."
        } else {
            regions?.joinToString(", ").toString()
        }
    }

}
