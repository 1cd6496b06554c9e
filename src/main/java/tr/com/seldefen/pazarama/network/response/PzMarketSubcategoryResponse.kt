/*
 * Describes a market subcategory that nests further subcategories and holds its products.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isSelected, products and scrollPosition are var, so they can change after creation; isSelected
 * starts as false rather than null.
 */
@Keep
@Parcelize
data class PzMarketSubcategoryResponse(
    val id: String? = null,
    val parentCategoryID: String? = null,
    val name: String? = null,
    val subCategories: List<PzMarketSubcategoryResponse>? = null,
    var isSelected: Boolean? = false,
    var products: List<PzMarketProductModel>? = null,
    var scrollPosition: Int = 0
) : Parcelable
