/*
 * Serializable holder for a child header's image, title and optional banner image and banner
 * deeplink.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@SuppressWarnings("all")
data class ChildHeaderItem(
    var imageUrl: String?,
    var itemTitle: String?,
    val bannerImageUrl : String? = null,
    val bannerDeeplinkUrl: String? = null
): Serializable
