/*
 * Carries one checkout-details payload as an immutable parcelable data class. Only priceDetails, a
 * list of lists, is non-nullable, so it must always be supplied. Fields that default to null
 * (orderId, basketId, and those from campaignDiscountMessages onward) may be omitted by callers.
 * The others have no default and must be passed explicitly, even when null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops minification from removing or renaming the class. Parcelize generates the Parcelable
 * code from the primary-constructor properties, so any added property needs a type Parcelize can
 * write to a Parcel, or the build fails.
 */
@Keep
@Parcelize
data class CheckoutDetailResponse(
    val orderId: String? = null,
    val basketId: String? = null,
    val billingAddressId: String?,
    val deliveryAddressId: String?,
    val deliveryAddressRequired: Boolean?,
    val billingAddressRequired: Boolean?,
    val identityNumberRequired: Boolean?,
    val paymentTypes: List<PaymentTypes>?,
    val agreements: List<AgreementTypes>?,
    val visaAgreement: VisaAgreement?,
    val confirmationText: ConfirmationText?,
    val confirmationInsuranceText: List<ConfirmationText>?,
    val grandTotal: PzPrice?,
    val priceDetails: List<List<PaymentPriceDetails>>,
    val paymentResultPriceDetail: PaymentResultPriceDetail?,
    val lastOrderDetail: LastPayment?,
    val messages: List<InstallmentItemMessages>?,
    val hasPopupMessage: Boolean?,
    val counter: Int?,
    val startCounter: Boolean?,
    val walletBalance: Double?,
    val gasStationInfo: GasStationInfoModel?,
    val campaignDiscountMessages: CampaignDiscountMessages? = null,
    val promotions: List<PzMarketPromotion>? = null,
    val formattedPlate: SpanStyledText? = null,
    val maskedIdentityNumber: String? = null,
    val overdraftDto: OverdraftDto? = null,
    val totalVatAmount: PzPrice? = null,
    val cargoDeliveryPoint: CargoDeliveryPoint? = null,
    val checkoutTextInformation: CheckoutTextInformation? = null,
    val showPlusBadge: Boolean? = null,
    val plusBadgeText: SpanStyledText? = null,
    val isPlusMember: Boolean? = null,
    val customerLevelValidations: List<CustomerLevelValidations>? = null,
    val checkoutCouponTextInformation: CheckoutCouponTextInformation? = null,
    val marketCheckout: MarketCheckoutResponse? = null,
    val outOfQuotaAppliableCampaigns: OutOfQuataAppliableCampaigns? = null
) : Parcelable
