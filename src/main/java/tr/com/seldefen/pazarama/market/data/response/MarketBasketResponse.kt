/*
 * Holds one market basket as a parcelable value: its merchant, branch, address and service slot,
 * its line items, price totals and fees, plus-membership figures, campaign discounts and messages,
 * a counter and identity-number flags. Every property has a default, so an instance can be built
 * from any subset of fields. The single method turns the line items into a list of GTM models.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.market.model.MarketBasketItemGtmModel
import tr.com.seldefen.pazarama.network.response.DiscountCampaignsMessage
import tr.com.seldefen.pazarama.network.response.OutOfQuataAppliableCampaigns
import tr.com.seldefen.pazarama.network.response.ProductInfoMessages
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyledText

@Keep
@Parcelize
data class MarketBasketResponse(
    val basketId: String? = null,
    val merchant: Merchant? = null,
    val branch: Branch? = null,
    val adress: Address? = null,
    val branchServiceSlot: BranchServiceSlot? = null,
    val lineItems: List<LineItem>? = null,
    val alternateProductPreference: Int? = null,
    val totalVAT: PzPrice? = null,
    val totalAmount: PzPrice? = null,
    val totalDiscountAmount: PzPrice? = null,
    val totalProductAmount: PzPrice? = null,
    val bagFee: PzPrice? = null,
    val bagAmount: Int? = null,
    val serviceFee: PzPrice? = null,
    val progressBar: ProgressBar? = null,
    val modifiedDate: String? = null,
    val productInfoMessages: ProductInfoMessages? = null,
    val isPlusMember: Boolean? = null,
    val plusCargoDiscount: PzPrice? = null,
    val plusTotalDiscount: PzPrice? = null,
    val plusPoint: PzPrice? = null,
    val plusBadgeText: SpanStyledText? = null,
    val showPlusBadge: Boolean? = null,
    val kampanyaDiscounts: List<KampanyaDiscount>? = null,
    val messages: List<DiscountCampaignsMessage>? = null,
    val remainingInfosForCodes: List<DiscountCampaignsMessage>? = null,
    val hasPopupMessage: Boolean? = null,
    val counter: Int? = null,
    val startCounter: Boolean? = null,
    val kampanyaDiscountCodePinnedCount: Int? = null,
    val outOfQuotaAppliableCampaigns: OutOfQuataAppliableCampaigns? = null,
    val identityNumberRequired: Boolean = false,
    val maskedIdentityNumber: String? = null,
    val isContinueButtonVisible: Boolean = false,
): Parcelable {

    /**
     * Converts the line items to gtm models
     *
     * @return List<MarketBasketItemGtmModel>, empty when there are no line items
     */
    fun convertLineItemListToGtmModel(): List<MarketBasketItemGtmModel> {
        // A null lineItems list gives an empty result through orEmpty; otherwise order is kept, so
        // three items give three models in the same order.
        return lineItems?.filterNotNull()?.map { it.convertLineItemToGtmModel() }.orEmpty()
    }
}
