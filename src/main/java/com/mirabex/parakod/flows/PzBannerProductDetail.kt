/*
 * Parcelable holder for a banner's product, seller and product-seller ids, each nullable and null
 * by default.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzBannerProductDetail(
    val productSellerId: String? = null,
    val productId: String? = null,
    val sellerId: String? = null
) : Parcelable
