/*
 * Holds one banner's fields as a Parcelable data class, so an instance can travel in a Bundle or
 * Intent; it has only properties and no behaviour.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

@Keep
@Parcelize
data class PzBannerItem(
    val bannerId: String? = null,
    val name: String? = null,
    var seoUrl: String? = null,
    val actionType: PzBannerActionType? = null,
    val imageUrl: String? = null,
    val imageUrl_S: String? = null,
    val imageUrl_M: String? = null,
    val imageUrl_L: String? = null,
    val imageUrl_XL: String? = null,
    val actionId: String? = null,
    val filter: PzProductListRequestModel? = null,
    val productDetail: PzBannerProductDetail? = null,
    val mmActionId: Int? = null,
    val description: String? = null,
    val bannerCounter: Boolean = false,
    val startDate: String? = null,
    val endDate: String? = null,
    var promotionId: String? = null,
    var promotionName: String? = null,
    var creativeName: String? = null,
    var creativeSlot: Int? = null,
    var position: Int? = null,
    var isNewPage: Boolean? = null,
    var bannerMetaData: BannerMetaData? = null,
    val videoBanner: VideoBannerData? = null,
    val tag: String? = null,
) : Parcelable
