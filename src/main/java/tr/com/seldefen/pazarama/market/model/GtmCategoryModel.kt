/*
 * Holds up to seven category names with matching ids, a level and a breadcrumb, all defaulting to
 * null so instances can be built partially and filled in later through the mutable properties.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GtmCategoryModel(
    val categoryLevel: Int? = null,
    var itemCategory: String? = null,
    var itemCategory2: String? = null,
    var itemCategory3: String? = null,
    var itemCategory4: String? = null,
    var itemCategory5: String? = null,
    var itemCategory6: String? = null,
    var itemCategory7: String? = null,
    var itemCategoryId: String? = null,
    var itemCategory2Id: String? = null,
    var itemCategory3Id: String? = null,
    var itemCategory4Id: String? = null,
    var itemCategory5Id: String? = null,
    var itemCategory6Id: String? = null,
    var itemCategory7Id: String? = null,
    var breadcrumb: String? = null,
) : Parcelable
