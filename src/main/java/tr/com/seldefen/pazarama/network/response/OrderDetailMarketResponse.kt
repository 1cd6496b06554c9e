/*
 * Carries the full detail of one market order: totals and discounts, payment card, delivery and
 * invoice address, status, items and agreement references. Every property is nullable and defaults
 * to null, so an instance can be built from any subset of fields. It is Parcelable, so it can be
 * passed between Android components in a Bundle. Its one method, getRecipient, joins the buyer's
 * name, surname and phone into a single display line.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class OrderDetailMarketResponse(
	val orderNumber: String? = null,

	val totalPriceForItems: Double? = null,

	val dealerID: String? = null,

	val companyName: String? = null,

	val discount: Double? = null,

	val maskedCardNumber: String? = null,

	val cardLogo: String? = null,

	val bankName: String? = null,

	val isDefaultAddress: Boolean? = null,

	val isOrderCancelable: Boolean? = null,

	val cityId: String? = null,

	val cardPointType: Int? = null,

	val marketImageUrl: String? = null,

	val neighborhoodId: String? = null,

	val invoiceType: Int? = null,

	val id: String? = null,

	val taxOffice: String? = null,

	val orderStatusForMobile: OrderStatus? = null,

	val longitude: String? = null,

	val orderCommissionForMarket: String? = null,

	val isMMAddress: Boolean? = null,

	val pointAmount: Double? = null,

	val addressText: String? = null,

	val taxNumber: String? = null,

	val addressID: String? = null,

	val orderStatusText: String? = null,

	val couponDiscount: Double? = null,

	val phoneNumber: String? = null,

	val district: String? = null,

	val name: String? = null,

	val shopID: String? = null,

	val neighborhood: String? = null,

	val shopKey: String? = null,
	val orderDeliveryDateTime: String? = null,

	val isEInvoiceObliged: Boolean? = null,

	val marketContactNumber: String? = null,

	val city: String? = null,

	val totalPrice: Double? = null,

	val orderNote: String? = null,

	val latitude: String? = null,

	val orderStatus: Int? = null,

	val orderItems: List<OrderProductsItem?>? = null,

	val transactionID: String? = null,

	val promotionDiscount: Double? = null,

	val imageUrlList: List<String?>? = null,

	val identityNumber: String? = null,

	val surname: String? = null,

	val transactionAmount: Double? = null,

	val mmAddressId: String? = null,

	val productDiscount: Double? = null,

	val userEmail: String? = null,

	val isMarketActive: Boolean? = null,

	val totalDiscountedPriceForItems: Double? = null,

	val packageFee: Double? = null,

	val orderCommission: OrderCommission? = null,

	val orderDateTime: String? = null,

	val isWrongAddress: Boolean? = null,

	val totalDiscountedPrice: Double? = null,

	val addressTitle: String? = null,

	val orderID: String? = null,

	val marketIsDeactiveMessage: String? = null,

	val isInvoiceAddress: Boolean? = null,

	val isDeliveryAddress: Boolean? = null,

	val marketID: String? = null,

	val marketName: String? = null,

	val districtId: String? = null,

	val deliveryFee: Double? = null,

	val packageAmount: Int? = null,
	val preliminaryInformationAgreementId: String? = null,
	val distanceSalesAgreementId: String? = null,
	val preliminaryInformationAgreementTitle: String?=null,
	val distanceSalesAgreementTitle: String?=null
) : Parcelable {
	// Kotlin string templates print a null value as the text "null", so name "Ali", surname null
	// and phone "555" give "Ali null - 555".
	fun getRecipient() = "$name $surname - $phoneNumber"
}
