package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A campaign discount applied to a basket line.
 */
@Keep
@Parcelize
data class CampainDiscount(
    val title: String? = null,
    val discountAmountStr: String? = null,
    val isPlus: Boolean? = null,
    val campaignId: String? = null,
    val campaignName: String? = null,
    val campaignDiscountAmount: CampainDiscountAmount? = null,
    val campaignDescription: String? = null,
    val isFreeShipping: Boolean? = null,
    val imageUrl: String? = null,
) : Parcelable
