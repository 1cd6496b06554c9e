/*
 * Holds the payment page's order data, from addresses and required inputs to price breakdowns and
 * discount summaries, as one immutable value that Parcelize can write to a Parcel for passing in a
 * Bundle or Intent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any subset may be supplied and readers must null-check each;
 * Float ids stay exact only up to 16,777,216.
 */
@Keep
@Parcelize
data class PzMarketOrderDetailForPaymentPage(
    val billingAddressId: Float? = null,
    val deliveryAddressRequired: Boolean? = null,
    val deliveryAddressId: Float? = null,
    val identityNumberRequired: Boolean? = null,
    val paymentTypes: List<PzMarketOrderMapType>? = null,
    val agreements: List<PzMarketOrderMapType>? = null,
    val confirmationText: PzMarketOrderConfirmationText? = null,
    val priceDetails: List<List<PzMarketOrderPriceDetailMapType>>? = null,
    val priceDetail: PzMarketOrderPriceDetail? = null,
    val grandTotal: PzMarketOrderPriceDetailTotalType? = null,
    val lastOrderDetail: PzMarketOrderLastDetail? = null,
    val totalVatAmount: PzMarketOrderPriceDetailTotalType? = null,
    val totalDeliveryAmount: PzMarketOrderPriceDetailTotalType? = null,
    val totalDiscountAmount: PzMarketOrderPriceDetailTotalType? = null,
    val couponDiscountSummary: PzMarketCouponDiscountSummary? = null,
    val campaignDiscountSummary: PzMarketCampaignDiscountSummary? = null
) : Parcelable
