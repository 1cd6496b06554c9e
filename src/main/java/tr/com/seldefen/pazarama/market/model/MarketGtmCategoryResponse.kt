/*
 * Holds a category hierarchy response whose entries are Room category entities, made Parcelable so
 * Android components can pass it between them.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.room.entity.MarketGtmCategoryModel

@Keep
@Parcelize
data class MarketGtmCategoryResponse(
    val isDataUpToDate: Boolean = false,
    val versionNumber: String? = null,
    val getCategoryHyerarchyList: List<MarketGtmCategoryModel>? = null,
    val sellerIdList: List<String>? = null
) : Parcelable
