/*
 * Holds one product's category path as a Parcelable value: seller and product ids, a breadcrumb, a
 * category id and level, up to seven category ids with matching names, and a basket item.
 */
package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.BasketItem

@Keep
@Parcelize
data class PZGTMCategoryHierarchyResponse(
    val sellerId: String? = null,
    val productId: String? = null,
    val breadCrump: String? = null,
    val categoryId: String? = null,
    val categoryLevel: Int? = null,
    val itemCategoryId: String? = null,
    val itemCategory2Id: String? = null,
    val itemCategory3Id: String? = null,
    val itemCategory4Id: String? = null,
    val itemCategory5Id: String? = null,
    val itemCategory6Id: String? = null,
    val itemCategory7Id: String? = null,
    var itemCategory: String? = null,
    var itemCategory2: String? = null,
    var itemCategory3: String? = null,
    var itemCategory4: String? = null,
    var itemCategory5: String? = null,
    var itemCategory6: String? = null,
    var itemCategory7: String? = null,
    val item: BasketItem? = null
) : Parcelable
