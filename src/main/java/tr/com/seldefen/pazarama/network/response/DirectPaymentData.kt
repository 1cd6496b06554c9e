/*
 * Holds the result of a direct payment as one Parcelable value: order and card identifiers,
 * addresses, price totals and discounts, display texts, agreements, notifications and 3D payment
 * data. Every property is nullable and has a default, so an instance can be built with any subset
 * of fields. The first five strings default to an empty string, and all other fields default to
 * null. paymentData is the only var and has this same type, so one instance can nest another and
 * have it set after construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DirectPaymentData(
    val virtualPosOrderId: String? = "",
    val orderNumber: String? = "",
    val maskedCardNumber: String? = "",
    val cardLogo: String? = "",
    val bankLogo: String? = "",
    val billingAddress: ResultAddressObj? = null,
    val deliveryAddress: ResultAddressObj? = null,
    val totalAmount: PzPrice? = null,
    val productsTotalListPrice: PzPrice? = null,
    val campaignDiscountTotal: PzPrice? = null,
    val couponDiscountTotal: PzPrice? = null,
    val couponCampaignDiscountTotal: PzPrice? = null,
    val couponCampaignText: String? = null,
    val customerDeliveryAmount: AmountModel? = null,
    val paymentDetailsData: List<AmountModel>? = null,
    val totalSellerSaleDiscount: PzPrice? = null,
    val paymentType: CardType? = null,
    val orderResultHeaderMessage: PzSpannableText? = null,
    val orderResultDetailMessage: SpannableText? = null,
    val usedPointInfo: SpannableText? = null,
    val agreements: List<AgreementItemResponse>? = null,
    val notificationList: List<CampaignNotificationObject>? = null,
    val discounts: List<DiscountsModel>? = null,
    val pointAmount: PzPrice? = null,
    val cardName: String? = null,
    val gasStationInfo: GasStationInfoModel? = null,
    val resultMessage: SpannableText? = null,
    val bankName: String? = null,
    val isThreeDPayment: Boolean? = null,
    val threeDResponseData: ThreeDResponseData? = null,
    var paymentData: DirectPaymentData? = null,
    val cargoDeliveryPointAddress: CargoDeliveryPointAddress? = null,
    val deliveryAddressType: Int? = null,
    val deliveryAddressTypeText: String? = null,
    val deliveryIcon: String? = null,
    val orderInformationList: List<SpannableText>? = null,
    val insuranceInfo: List<InsuranceInfoModel>? = null,
    val plusBadgeText: SpanStyledText? = null,
    val plusDiscountBadgeText: SpanStyledText? = null,
    val plusCargoDiscounts: List<PaymentPriceDetails>? = null,
    val plusDiscounts: List<List<PaymentPriceDetails>>? = null,
    val plusDiscountTotal: Double? = null
) : Parcelable
