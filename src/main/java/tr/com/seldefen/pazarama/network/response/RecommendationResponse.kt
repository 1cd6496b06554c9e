/*
 * Holds a recommendation widget's title, widget id, product list and item list id as a Parcelable.
 * Every field is nullable and defaults to null, and only title is var, so it can be reassigned
 * after the object is built.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecommendationResponse(
    var title: String? = null,
    val widgetId: String? = null,
    val productList: List<ProductModel>? = null,
    val itemListId: String? = null
) : Parcelable {

    /**
     * Lists all four fields in declaration order, e.g. RecommendationResponse(title=null,
     * widgetId=w1, productList=null, itemListId=null).
     */
    override fun toString() = buildString{
        append("RecommendationResponse(")
        append("title=")
        append("$title, ")
        append("widgetId=")
        append("$widgetId, ")
        append("productList=")
        append("$productList, ")
        append("itemListId=")
        append("$itemListId")
        append(")")
    }

}
