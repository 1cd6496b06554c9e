/*
 * Holds one basket line's product, seller, price, stock, delivery, discount and insurance data,
 * plus helpers for displaying it. Most fields are immutable constructor values that default to
 * null. The quantity, message, delivery and index fields are vars that can be changed after
 * construction. Computed properties derive the title text and the stock state from the stored
 * fields, and the nested enum maps each bottom-message kind to its two background colours.
 */
package tr.com.seldefen.pazarama.basket.model

import android.graphics.Color
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.network.response.HasoInfo
import tr.com.seldefen.pazarama.network.response.InsuranceProductInfos
import tr.com.seldefen.pazarama.network.response.PetDonationsDetailMessage
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyledText

/**
 * Only constructor parameters take part in the generated equals, hashCode, copy and toString.
 */
data class BasketItemItemModel(
    val sellerId: String? = null,
    val productId: String? = null,
    val basketItemId: String? = null,
    val productImageUrl: String? = null,
    val productName: String? = null,
    val brandName: String? = null,
    val categoryName: String? = null,
    val variantOptionDisplay: String? = null,
    val shipmentTimeInfo: SpanStyledText? = null,
    val listPrice: PzPrice? = null,
    val salePrice: PzPrice? = null,
    val plusPrice: PzPrice? = null,
    val stockMessage: SpanStyledText? = null,
    val stockCount: Int? = null,
    var quantity: Int? = null,
    var bottomMessage: String? = null,
    var bottomMessageType: BottomMessageType? = null,
    var deliveryOptions: DeliveryOptionsItemModel? = null,
    val selectedDeliveryTypeInt: Int? = null,
    val categoryId: String? = null,
    val productSellerId: String? = null,
    val isSelected: Boolean? = null,
    var index: Int? = null,
    val discounts: List<CampainDiscount>? = null,
    val totalDiscountAmount: PzPrice? = null,
    val originalSalePrice: PzPrice? = null,
    val showCargoName: Boolean? = null,
    val hasoAppliable: Boolean? = null,
    val hasoInfo: HasoInfo? = null,
    val parentItemId: String? = null,
    val insuranceProductInfos: List<InsuranceProductInfos>? = null,
    val showInsuranceInfo: Boolean? = null,
    val petDonationsDetailMessage: PetDonationsDetailMessage? = null,
    val petDonationDescriptionMessage: String? = null,
    val isStandaloneOrderInsurance: Boolean? = null,
    val parentOrderProductName: String? = null,
) : BaseSellerItemModel() {

    // Declared in the body, so copy() does not carry it over and equality comparisons ignore it.
    var previousQuantity: Int? = null

    enum class BottomMessageType {
        REMOVED,
        QUANTITY_UPDATED;

        /**
         * The lighter tint of each pair, used for the whole cell.
         */
        fun getCellBackgroundColor(): Int {
            return when (this) {
                REMOVED -> Color.parseColor("#ffeff8")
                QUANTITY_UPDATED -> Color.parseColor("#eff2ff")
            }
        }

        /**
         * The stronger shade of the same hue, for the extra-info area.
         */
        fun getExtraInfoBackgroundColor(): Int {
            return when (this) {
                REMOVED -> Color.parseColor("#ff3fa7")
                QUANTITY_UPDATED -> Color.parseColor("#0137f3")
            }
        }
    }

    // Brand name is prefixed to the product name when present
    val title: String?
        get() = if (brandName.isNullOrBlank()) {
            // A null or blank brand yields productName alone, which may itself be null.
            productName
        } else {
            "$brandName $productName"
        }

    // A missing brand gives an empty string rather than null, so callers need no null check.
    val titleBold: String
        get() = brandName ?: ""

    // Only an exact count of zero counts as out of stock, so a null stockCount yields false.
    val isOutOfStock: Boolean
        get() = stockCount == 0
}
