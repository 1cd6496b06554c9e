/*
 * Holds one market category as a Parcelable value so it can be passed between Android components;
 * every field defaults to null.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketCategory constructor(
    val id: String? = null,
    val parentId: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val parentCategoryID: String? = null
): Parcelable {
    /**
     * Prints all six fields in constructor order, with a missing value shown as the text null.
     */
    override fun toString(): String {
        return "MarketCategory(id=$id, parentId=$parentId, name=$name, imageUrl=$imageUrl, url=$url, parentCategoryID=$parentCategoryID)"
    }
}
