/*
 * Models one banner section with optional content, titles, dates, videos and position counters;
 * every constructor parameter has a default, so an instance can be built from any subset of
 * values.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from removing or renaming it; Parcelize generates parceling for all
 * constructor properties, including the var indices set after construction.
 */
@Keep
@Parcelize
data class PzBanner(
    val bannerLocationId: String? = null,
    val childLocation: Int = 0,
    val seeAllItem: PzBannerItem? = null,
    val type: HomeBannerType? = null,
    val title: String? = null,
    val items: ArrayList<PzBannerItem>? = null,
    var productList: List<PzBannerProduct>? = null,
    val seoUrl: String? = null,
    val parentTitle: String? = null,
    val visibleTitle: Boolean = false,
    val tag: String? = null,
    var transformedTag: String? = null,
    var productListIndex: Int = 0,
    var superHourListIndex: Int = 0,
    var bannerListIndex: Int = 0,
    var campaignBannerIndex: Int = 0,
    var homeAdBannerIndex: Int = 0,
    var totalIndex: Int = 0,
    var bannerLocationMetaDataModel: PzBannerMetaDataModel? = null,
    var bltEndDate: String? = null,
    var bltStartDate: String? = null,
    val videos: List<SocialVideoResponse>? = null,
    var petFoodDonation: PetFoodDonationResponse? = null
) : Parcelable
