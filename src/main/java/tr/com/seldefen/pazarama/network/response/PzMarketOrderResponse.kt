/*
 * Holds one market order as a flat, all-nullable record: order identity, buyer and address
 * details, invoice data, status, items, price totals, discounts, card display fields and
 * promotions. Every property defaults to null except isIconVisible, which defaults to true, so an
 * instance can be built from any subset of values. @Parcelize generates the Parcelable code, so
 * the whole order can be passed inside a Bundle or Intent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderResponse(
	val id: String? = null,

	val marketID: String? = null,

	val addressID: String? = null,

	val transactionID: String? = null,

	val name: String? = null,

	val surname: String? = null,

	val identityNumber: String? = null,

	val phoneNumber: String? = null,

	val cityId: String? = null,

	val city: String? = null,

	val districtId: String? = null,

	val district: String? = null,

	val neighborhoodId: String? = null,

	val neighborhood: String? = null,

	val addressTitle: String? = null,

	val addressText: String? = null,

	var isDefaultAddress: Boolean? = null,

	val isDeliveryAddress: Boolean? = null,

	val isInvoiceAddress: Boolean? = null,

	val invoiceType: Int? = null,

	val companyName: String? = null,

	val taxNumber: String? = null,

	val taxOffice: String? = null,

	val isEInvoiceObliged: Boolean? = null,

	val isWrongAddress: Boolean? = null,

	val isMMAddress: Boolean? = null,

	val mmAddressId: String? = null,

	val latitude: String? = null,

	val longitude: String? = null,

	val orderID: String? = null,

	val orderNumber: String? = null,

	val marketName: String? = null,

	val marketImageUrl: String? = null,

	val displayAddressText: String? = null,

	val orderStatus: Int? = null,

	val orderStatusText: String? = null,

	val isOrderCancelable: Boolean? = null,

	val orderDateTime: String? = null,

	val orderDeliveryDateTime: String? = null,

	val orderItems: List<PzMarketOrderItem>? = null,

	val totalPrice: Float? = null,

	val totalPriceForItems: Float? = null,

	val totalDiscountedPrice: Float? = null,

	val totalDiscountedPriceForItems: Float? = null,

	val deliveryFee: Float? = null,

	val packageAmount: Int? = null,

	val packageFee: Float? = null,

	val orderCommissions: List<PzMarketOrderCommissions>? = null,

	val couponDiscount: Float? = null,

	val promotionDiscount: Float? = null,

	val productDiscount: Float? = null,

	var isIconVisible: Boolean? = true,

	val orderNote: String? = null,

	val marketContactNumber: String? = null,

	val notificationList: List<CampaignNotificationObject>? = null,

	val maskedCardNumber: String? = null,

	val orderStatusForMobile: OrderStatus? = null,

	val cardLogo: String? = null,

	val bankName: String? = null,

	val promotions: List<PzMarketPromotion>? = null,

	) : Parcelable
