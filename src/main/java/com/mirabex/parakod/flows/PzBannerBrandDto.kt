/*
 * Parcelable brand record; every field defaults to null, so PzBannerBrandDto() builds an empty
 * one.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzBannerBrandDto(
    val id: String? = null,
    val name: String? = null,
    val logoUrl: String? = null,
    val website: String? = null,
) : Parcelable
