/*
 * Parcelable group of banners with optional id, title, icon, list and deeplink; showAll defaults
 * to false and every other field to null.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzGroupBanner(
    val bannerGroupId: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val banners: List<MMBanner>? = null,
    val showAll: Boolean = false,
    val deeplink: String? = null,
) : Parcelable
