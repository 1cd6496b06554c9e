/*
 * Carries a banner's styling settings as a Parcelable; every one is a nullable string defaulting
 * to null.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Colours, sizes and flags like showButton stay raw text; this class neither parses nor checks
 * them.
 */
@Keep
@Parcelize
data class PzBannerMetaDataModel(
    val titleColor: String? = null,
    val titleBackgroundEndColor: String? = null,
    val backgroundEndColor: String? = null,
    val titleBackgroundStartColor: String? = null,
    val backgroundStartColor: String? = null,
    val cornerBorder: String? = null,
    val textStyle: String? = null,
    val textSize: String? = null,
    val cornerPosition: String? = null,
    val showButton: String? = null,
    val backgroundColor: String? = null,
    val counter: String? = null,
    val showAllButton: String? = null,
    val showAllDeepLink: String? = null,
) : Parcelable
