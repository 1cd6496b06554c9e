/*
 * Holds the data for one paid order: card and bank display details, addresses, agreements,
 * discount, delivery and total amounts, and the order and virtual POS identifiers. Parcelable lets
 * it travel between Android components in a Bundle or Intent.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class. Parcelize writes the parcel code
 * from the constructor properties. The four nullable properties default to null, so callers may
 * leave them out.
 */
@Keep
@Parcelize
data class PaymentData (

	val agreements : List<Agreement>,
	val bankLogo : String,
	val billingAddress : BillingAddress,
	val campaignDiscountTotal : CampaignDiscountTotal,
	val cardLogo : String,
	val couponCampaignDiscountTotal : CouponCampaignDiscountTotal,
	val couponCampaignText : String,
	val couponDiscountTotal : CouponDiscountTotal,
	val customerDeliveryAmount : CustomerDeliveryAmount,
	val deliveryAddress : DeliveryAddress,
	val maskedCardNumber : String,
	val orderNumber : Int,
	val orderResultDetailMessage : OrderResultDetailMessage? = null,
	val orderResultHeaderMessage : OrderResultHeaderMessage? = null,
	val paymentDetailsData : List<PaymentDetailsData>,
	val productsTotalListPrice : ProductsTotalListPrice,
	val productsTotalSalePrice : ProductsTotalSalePrice,
	val totalAmount : TotalAmount,
	val totalSellerSaleDiscount : TotalSellerSaleDiscount,
	val usedPointInfo: UsedPointInfo? = null,
	val virtualPosOrderId : String
) : Parcelable
