/*
 * Bundles a product's attribute list with the display name, title and image URL required by
 * ProductInformationUIModel, and @Parcelize generates its Parcelable code.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.Attribute

@Parcelize
data class ProductAttributesUIModel(
    val attribute: List<Attribute>,
    override val displayName: String,
    override val title: Int,
    override val imageUrl: String,
) : ProductInformationUIModel(), Parcelable {
    override fun hashCode(): Int {
        var result = attribute.hashCode()
        // The running value is multiplied by 31 before each property is added, so the order of
        // properties affects the result.
        result = 31 * result + displayName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }
}
