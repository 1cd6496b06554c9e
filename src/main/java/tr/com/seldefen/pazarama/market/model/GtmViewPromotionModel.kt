/*
 * Holds one promotion's optional identifiers and turns them into an analytics Bundle tagged with
 * the market vertical type. Parcelable lets the model be passed between Android components.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.market.extension.filterLengthAndRemoveNullValues

@Keep
@Parcelize
data class GtmViewPromotionModel(
    val promotionId: String? = null,
    val promotionName: String? = null,
    val creativeName: String? = null,
    val creativeSlot: String? = null
) : Parcelable {
    /**
     * Null fields become empty strings before filterLengthAndRemoveNullValues runs. Its resulting
     * pairs are spread into bundleOf, so the Bundle holds only the keys that function keeps.
     */
    fun createBundle(): Bundle = bundleOf(
        *filterLengthAndRemoveNullValues(hashMapOf<String, Any?>(
            "vertical_type" to AnalyticsVerticalType.Market.value,
            "promotion_id" to promotionId.orEmpty(),
            "promotion_name" to promotionName.orEmpty(),
            "creative_name" to creativeName.orEmpty(),
            "creative_slot" to creativeSlot.orEmpty()
        )).toList().toTypedArray()
    )
}
