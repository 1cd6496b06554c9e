/*
 * Holds a market checkout payload as an immutable value that can be passed between Android
 * components as a Parcelable; every field is optional and defaults to null except priceDetails,
 * which each caller must supply.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.models.market.DeliverySlot

@Keep
@Parcelize
data class MarketCheckoutResponse(
   val basketId: String? = null,
   val address: AddressObj? = null,
   val billingAddresses: List<AddressObj>? = null,
   val deliveryOptions: List<DeliverySlot>? = null,
   val banners: List<String>? = null,
   val paymentTypes: List<PaymentTypes>? = null,
   val cardList: CardListWrapper? = null,
   val products: List<BasketProduct>? = null,
   val provisionAbout: String? = null,
   val totalBasketAmount: PzPrice? = null,
   val priceDetails: List<List<PaymentPriceDetails>>,
   val agreements: List<AgreementTypes>? = null,
   val agreementConfirmationText: ConfirmationText? = null,
   val messages: List<DiscountCampaignsMessage>? = null,
   val warningText: String? = null,
   val showPlusBadge: Boolean? = null,
   val plusBadgeText: SpanStyledText? = null,
   val isPlusMember: Boolean? = null,
   val isAvailableFastDelivery: Boolean? = null,
   val currentBasketSlotId: String? = null
): Parcelable
