/*
 * Models a market category together with its branch, parent category ID and nested subcategory
 * list, all nullable, plus a mutable selection flag that defaults to false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketCategoryWithProductsResponse(
    val id: String? = null,
    val branchId: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val parentCategoryID: String? = null,
    var isSelected: Boolean? = false,
    val subCategories: List<PzMarketSubcategoryResponse>? = null,
):Parcelable {

    /**
     * The output includes the whole subcategory list, each element printed through its own
     * toString.
     */
    override fun toString(): String {
        return "PzMarketCategoryWithProductsResponse(id=$id, branchId=$branchId, name=$name, imageUrl=$imageUrl, parentCategoryID=$parentCategoryID, isSelected=$isSelected, subCategories=$subCategories)"
    }
}
