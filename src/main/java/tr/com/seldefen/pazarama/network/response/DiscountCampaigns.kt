/*
 * Groups a campaign's title, usable flag and amounts; unlike DiscountAmount, it is not Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class DiscountCampaigns(
    val discountAmount: DiscountAmount?,
    val discountAmountStr: String?,
    val remainAmount: RemainAmount?,
    val title: String?,
    val usable: Boolean?
)
