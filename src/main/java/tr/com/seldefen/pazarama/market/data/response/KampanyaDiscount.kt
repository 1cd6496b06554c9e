/*
 * Holds one campaign discount, with its amount both as a price object and as text, plus its
 * discount codes; every field is nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class KampanyaDiscount(
    val id: String? = null,
    val title: String? = null,
    val isPlus: Boolean? = null,
    val discountAmount: PzPrice? = null,
    val discountAmountStr: String? = null,
    val isDiscountCodeCampaign: Boolean? = null,
    val discountCodes: List<String>? = null
) : Parcelable
