/*
 * Stores one category as a Room row keyed by categoryId, holding its level, breadcrumb and seven
 * paired name and id slots; @Parcelize lets instances pass through Bundles.
 */
package tr.com.seldefen.pazarama.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Only the seven name fields are var, so they can be changed after construction; the ids stay
 * fixed.
 */
@Keep
@Entity
@Parcelize
data class MarketGtmCategoryModel(
    @PrimaryKey val categoryId: String = "",
    val categoryLevel: Int = 0,
    val breadCrump: String? = null,
    var itemCategory: String? = null,
    var itemCategory2: String? = null,
    var itemCategory3: String? = null,
    var itemCategory4: String? = null,
    var itemCategory5: String? = null,
    var itemCategory6: String? = null,
    var itemCategory7: String? = null,
    val itemCategoryId: String? = null,
    val itemCategory2Id: String? = null,
    val itemCategory3Id: String? = null,
    val itemCategory4Id: String? = null,
    val itemCategory5Id: String? = null,
    val itemCategory6Id: String? = null,
    val itemCategory7Id: String? = null
):Parcelable
