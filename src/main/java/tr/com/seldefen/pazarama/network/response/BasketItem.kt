package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One product line of a seller in the basket.
 */
@Keep
@Parcelize
data class BasketItem(
    val id: String? = null,
    val productId: String? = null,
    val productSellerId: String? = null,
    val itemListId: String? = null,
    val productName: String? = null,
    val productImageUrl: String? = null,
    val brandName: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val variantOptionDisplay: String? = null,
    val shipmentTimeInfo: SpanStyledText? = null,
    val listPrice: PzPrice? = null,
    val salePrice: PzPrice? = null,
    val plusPrice: PzPrice? = null,
    val originalSalePrice: PzPrice? = null,
    val totalDiscountAmount: PzPrice? = null,
    val stockMessage: SpanStyledText? = null,
    val stockCount: Int? = null,
    val quantity: Int? = null,
    val message: Message? = null,
    val delivery: BasketProductDelivery? = null,
    val isSelected: Boolean? = null,
    val discounts: List<CampainDiscount>? = null,
    val hasoAppliable: Boolean? = null,
    val hasoInfo: HasoInfo? = null,
    val parentItemId: String? = null,
    val parentOrderProductName: String? = null,
    val insuranceProductInfos: List<InsuranceProductInfos>? = null,
    val showInsuranceInfo: Boolean? = null,
    val isStandaloneOrderInsurance: Boolean? = null,
    val petDonationsDetailMessage: PetDonationsDetailMessage? = null,
    val petDonationDescriptionMessage: String? = null,
) : Parcelable {

    /** A note shown under the line, of a given message type. */
    @Keep
    @Parcelize
    data class Message(
        val message: String? = null,
        val messageType: Int? = null,
    ) : Parcelable
}
