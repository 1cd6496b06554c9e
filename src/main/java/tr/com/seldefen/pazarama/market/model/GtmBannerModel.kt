/*
 * Carries a banner group, one banner item and a clicked index as a parcelable model, and maps the
 * group and index into a view-promotion model.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

@Keep
@Parcelize
data class GtmBannerModel(
    val banners: PzBanner? = null,
    val banner: PzBannerItem? = null,
    val clickedBannerIndex: Int? = null
) : Parcelable {
    fun convertToGtmViewPromotionModel(): GtmViewPromotionModel {
        // A null group leaves the first three fields null; the index passes through orZero before
        // toString.
        return GtmViewPromotionModel(
            banners?.bannerLocationId,
            banners?.title,
            banners?.tag,
            clickedBannerIndex.orZero().toString()
        )
    }
}
