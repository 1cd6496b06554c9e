/*
 * Holds paging position and totals as a Parcelable value; totalCount alone may be null.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PageResponse(
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int?,
    val totalPages: Int,
) : Parcelable
