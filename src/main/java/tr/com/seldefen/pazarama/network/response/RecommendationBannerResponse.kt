/*
 * Holds a recommendation banner's title, widget id and product list as a Parcelable, so it can be
 * passed in an Intent or Bundle; every field is nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecommendationBannerResponse(
    val title: String? = null,
    val widgetId: String? = null,
    val productList: List<PzBannerProduct>? = null
) : Parcelable {

    /**
     * Null fields print as the text null, e.g. RecommendationBannerResponse(title=null,
     * widgetId=w1, productList=null).
     */
    override fun toString() = buildString{
        append("RecommendationBannerResponse(")
        append("title=")
        append("$title, ")
        append("widgetId=")
        append("$widgetId, ")
        append("productList=")
        append(productList)
        append(")")
    }

}
