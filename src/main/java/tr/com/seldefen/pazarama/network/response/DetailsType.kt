/*
 * Holds a network response's details entry; every field is nullable, so absent values are null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Intents or Bundles.
 */
@Keep
@Parcelize
data class DetailsType(
    val priceBefore: String?,
    val priceAfter: String?,
    val createdDate: String?,
    val description: String?,
    val subDescription: String?,
    val validityDescription: String?,
    val amount: PzPrice?,
    val tabType: Int?,
    val digitalPlatformCdnLink: String?,
    val mobileDescription: String?,
    val mobileSubDescription: String?
) : Parcelable
