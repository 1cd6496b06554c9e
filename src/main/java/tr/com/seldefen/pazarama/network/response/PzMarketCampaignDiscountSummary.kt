/*
 * Pairs a campaign name with its total discount summary. Both fields are optional and default to
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketCampaignDiscountSummary(

    val totalDiscountSummary: PzMarketOrderPriceDetailTotalType? = null,

    val campaignName: String? = null

) : Parcelable
