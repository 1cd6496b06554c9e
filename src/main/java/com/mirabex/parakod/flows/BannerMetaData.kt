/*
 * Optional seller name, logo and rating, all null by default, marked Parcelable so the object can
 * be passed in a Bundle.
 */
package com.mirabex.parakod.flows

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerMetaData(
    val sellerName:String?=null,
    val sellerLogo:String?=null,
    val sellerRate:String?=null
):Parcelable
