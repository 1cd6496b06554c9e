/*
 * Holds a banner's name, end date, location metadata and landing page URL, each nullable and
 * defaulting to null, as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductDetailBannerInfo(
    val bltName: String? = null,
    val bltEndDate: String? = null,
    val bannerLocationMetaDataModel: BannerLocationMetaDataModel? = null,
    val landingPageUrl: String? = null
) : Parcelable
