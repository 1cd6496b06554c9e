/*
 * Groups banners under a title, icon, span styles and deeplink; every field has a default, and
 * both the banner list and its entries may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzGroupBanner(
    val bannerGroupId: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val styleInfoList: List<SpanStyle>? = null,
    val banners: ArrayList<PzBanner?>? = null,
    val showAll: Boolean = false,
    val deeplink: String? = null
) : Parcelable
