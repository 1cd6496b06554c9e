/*
 * Parcelable home page payload that pairs a banner list with paging data; both default to null
 * when the source omits them.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomePagingResponse(
    val getBannerList: List<MMBanner>? = null,
    val pageResponse: PageResponse? = null
) : Parcelable
