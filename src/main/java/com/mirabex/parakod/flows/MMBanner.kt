/*
 * Holds one banner block's data as a parcelable value; every property has a default, and the var
 * properties can be set after construction.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MMBanner(
    val bannerLocationId: String? = null,
    val childLocation: Int = 0,
    val seeAllItem: MMBannerItem? = null,
    val type: HomeBannerType? = null,
    val title: String? = null,
    val items: ArrayList<MMBannerItem>? = null,
    var productList: List<MMBannerProduct>? = null,
    val seoUrl: String? = null,
    val parentTitle: String? = null,
    val visibleTitle: Boolean = false,
    val tag: String? = null,
    var transformedTag: String? = null,
    var productListIndex: Int = 0,
    var bannerListIndex: Int = 0,
    var totalIndex: Int = 0,
    var bannerLocationMetaDataModel: PzBannerMetaDataModel? = null,
    var bltEndDate: String? = null,
    var bltStartDate: String? = null
) : Parcelable
