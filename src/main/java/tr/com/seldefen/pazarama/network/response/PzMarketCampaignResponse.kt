/*
 * Describes a campaign with a required id, description and coupon code. isSelected is mutable and
 * stays null until set.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketCampaignResponse(

    val id: String,
    val description: String,
    val couponCode: String,
    var isSelected: Boolean? = null

    ) : Parcelable
