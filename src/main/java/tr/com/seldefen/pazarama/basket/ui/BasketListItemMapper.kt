/*
 * Converts basket response objects from the network layer into UI item models for the basket list.
 * For each seller, convertToListItemModel emits a header model when a seller is present, then one
 * model per basket item. Each item model embeds a delivery options model built from the item's
 * selected delivery type and company. The top-level selectedDeliveryTypeInt is shared mutable
 * state: createBasketItem overwrites it for every item, so after a conversion it holds the last
 * item's value, which deliveryType() returns. The remaining helpers pick out sellers still lacking
 * a delivery choice and collect the selected items as BasketItemModel entries.
 */
package tr.com.seldefen.pazarama.basket.ui

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.model.BaseSellerItemModel
import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.model.DeliveryOptionsItemModel
import tr.com.seldefen.pazarama.basket.model.FreeDeliveryItem
import tr.com.seldefen.pazarama.basket.model.SellerHeaderItemModel
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.response.BasketDetailsResponse
import tr.com.seldefen.pazarama.network.response.BasketItem
import tr.com.seldefen.pazarama.network.response.BasketItemFreeDeliveryInfo
import tr.com.seldefen.pazarama.network.response.BasketItemModel
import tr.com.seldefen.pazarama.network.response.BasketKeyValue
import tr.com.seldefen.pazarama.network.response.BasketProductDelivery
import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail
import tr.com.seldefen.pazarama.network.response.BasketSeller
import tr.com.seldefen.pazarama.network.response.BasketSellerItem
import tr.com.seldefen.pazarama.network.response.SpanStyledText
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Starts at 0 and is overwritten by every createBasketItem call, so it reflects only the most
 * recently converted item.
 */
var selectedDeliveryTypeInt: Int = 0

fun convertToListItemModel(
    seller: BasketSellerItem,
    showCargoName: Boolean
): List<BaseSellerItemModel> {
    val sellerModelList: MutableList<BaseSellerItemModel> = mutableListOf()
    // Computed once per seller and passed to the header, where a true value replaces the text of
    // every free-delivery message with one fixed string resource.
    val hasage = checkForPetDonationMessages(seller)

    // The header is added only for a non-null seller, but items are added either way, so the list
    // can begin with item models.
    seller.seller?.let {
        sellerModelList.add(createSellerHeaderItem(seller, it, hasage))
    }

    seller.items?.forEach { item ->
        sellerModelList.add(createBasketItem(item, seller, showCargoName))
    }

    return sellerModelList
}

/**
 * Each inner group of price rows is mapped, and a null group becomes an empty list that the filter
 * below drops; for example, [[a, b], null, []] yields only the converted [a, b] group.
 */
fun convertToStyledKeyValueModel(subPrices: List<List<BasketKeyValue>?>?): List<List<StyledTextKeyValueModel>> {
    subPrices ?: return emptyList()
    val subPricesList = mutableListOf<List<StyledTextKeyValueModel>>()
    subPrices.forEach {
        // The replacement keeps the original background colour and styles, so the row stays styled
        // while its value text is blank.
        subPricesList.add(it?.map { basketKeyValue ->
            StyledTextKeyValueModel(
                basketKeyValue.key, if (
                    // A zero discount is shown with an empty value text
                    basketKeyValue.value?.text.equals("-0,00 TL")
                    && basketKeyValue.value.isNotNull()
                ) SpanStyledText(
                    text = "",
                    backgroundColor = basketKeyValue.value?.backgroundColor,
                    styles = basketKeyValue.value?.styles
                ) else basketKeyValue.value
            )
        } ?: listOf())
    }
    val subPricesListFiltered = subPricesList.filter { innerList -> innerList.isNotEmpty() }
    return subPricesListFiltered
}

/**
 * Writes the shared selectedDeliveryTypeInt before building the model, and then copies the same
 * value into the model.
 */
private fun createBasketItem(
    item: BasketItem,
    basketSellerItem: BasketSellerItem,
    showCargoName: Boolean
) = item.let { basketItem ->
    selectedDeliveryTypeInt = basketItem.delivery?.selectedDeliveryType.safeGet()
    // An item counts as out of stock only when its stock count is 0. In that case variant,
    // shipment time and list price are cleared and stock and quantity are forced to 0, while the
    // sale price and stock message are still shown.
    val isOutOfStock = basketItem.stockCount.safeGet() == 0
    BasketItemItemModel(
        sellerId = basketSellerItem.seller?.id,
        productId = basketItem.productId,
        basketItemId = basketItem.id,
        productImageUrl = basketItem.productImageUrl,
        productName = basketItem.productName,
        brandName = basketItem.brandName,
        categoryName = basketItem.categoryName,
        variantOptionDisplay = if (isOutOfStock) null else basketItem.variantOptionDisplay,
        shipmentTimeInfo = if (isOutOfStock) null else basketItem.shipmentTimeInfo,
        listPrice = if (isOutOfStock) null else basketItem.listPrice,
        salePrice = basketItem.salePrice,
        plusPrice = basketItem.plusPrice,
        stockMessage = basketItem.stockMessage,
        stockCount = if (isOutOfStock) 0 else basketItem.stockCount.safeGet(),
        quantity = if (isOutOfStock) 0 else basketItem.quantity.safeGet(),
        bottomMessage = basketItem.message?.message,
        bottomMessageType = basketItem.message?.messageType.toBottomMessageType(),
        deliveryOptions = createDeliveryOptionsModel(
            basketItem,
            basketItem.delivery,
            findSelectedDeliveryOptions(basketItem.delivery),
            basketItem.delivery?.selectedDeliveryType.mapDeliveryType(),
            basketSellerItem
        ),
        selectedDeliveryTypeInt = selectedDeliveryTypeInt,
        categoryId = basketItem.categoryId,
        productSellerId = basketItem.productSellerId,
        isSelected = basketItem.isSelected,
        discounts = basketItem.discounts,
        totalDiscountAmount = basketItem.totalDiscountAmount,
        originalSalePrice = basketItem.originalSalePrice,
        showCargoName = showCargoName,
        hasoAppliable = basketItem.hasoAppliable,
        hasoInfo = basketItem.hasoInfo,
        parentItemId = basketItem.parentItemId,
        insuranceProductInfos = basketItem.insuranceProductInfos,
        showInsuranceInfo = basketItem.showInsuranceInfo,
        petDonationsDetailMessage = basketItem.petDonationsDetailMessage,
        petDonationDescriptionMessage = basketItem.petDonationDescriptionMessage,
        isStandaloneOrderInsurance = basketItem.isStandaloneOrderInsurance,
        parentOrderProductName = basketItem.parentOrderProductName
    )
}

/**
 * Uses the detailed branch only when both a matching option detail and a mapped delivery type
 * exist; a selected type code outside 0–5 takes the empty branch even if an option was found.
 */
private fun createDeliveryOptionsModel(
    basketItem: BasketItem,
    delivery: BasketProductDelivery?,
    selectedOption: BasketProductDeliveryOptionsDetail?,
    selectedType: DeliveryOptionsItemModel.Type?,
    basketSellerItem: BasketSellerItem
) = if (selectedOption != null && selectedType != null) {
    // The cargo and courier fields are filled from the same option whatever the delivery type. The
    // change button is hidden only when the option details across all delivery types total exactly
    // one; for example, types with 2 and 1 details sum to 3 and show it.
    DeliveryOptionsItemModel(
        basketItemId = basketItem.id.orEmpty(),
        optionId = selectedOption.companyId,
        deliveryType = selectedType,
        storeCityName = selectedOption.cityName,
        storeName = selectedOption.companyName,
        cargoShipmentPrice = selectedOption.discountedShipmentPrice?.valueString,
        cargoShipmentPriceInt = selectedOption.discountedShipmentPrice?.valueInt,
        cargoCompanyName = selectedOption.companyName,
        cargoShipmentTime = selectedOption.shipmentTimeInfo,
        courierShipmentPrice = selectedOption.discountedShipmentPrice?.valueString,
        courierCompanyName = selectedOption.companyName,
        courierShipmentTime = selectedOption.shipmentTimeInfo,
        showDeliveryChangeButton = delivery?.deliveryOptions?.sumOf { deliveryOption -> deliveryOption.optionDetails?.size.safeGet() } != 1,
        allDeliveryOptions = delivery,
        showFreeBadge = selectedOption.showFreeBadge,
        showDetailed = basketItem.delivery?.showDetailed.orFalse(),
        contracted = selectedOption.contracted,
        totalDeliveryPrice = basketSellerItem.totalShipmentPrice?.valueString,
        cargoFirm = selectedOption.cargoFirm
    )
} else {
    // The fallback still passes allDeliveryOptions, so the full option list remains available
    // while the price is 0L and the change button is hidden.
    DeliveryOptionsItemModel(
        basketItemId = basketItem.id.orEmpty(),
        optionId = null,
        deliveryType = null,
        storeCityName = null,
        storeName = null,
        cargoShipmentPrice = null,
        cargoShipmentPriceInt = 0L,
        cargoCompanyName = null,
        cargoShipmentTime = null,
        courierShipmentPrice = null,
        courierCompanyName = null,
        courierShipmentTime = null,
        showDeliveryChangeButton = false,
        allDeliveryOptions = delivery,
        showFreeBadge = false,
        showDetailed = basketItem.delivery?.showDetailed.orFalse(),
        contracted = false,
        totalDeliveryPrice = null
    )
}


/**
 * The free-delivery icon needs both that not all items are removed and that the seller's total
 * shipment value is exactly 0L; a missing total gives no icon. A missing rating becomes 0.0.
 */
private fun createSellerHeaderItem(
    basketSellerItem: BasketSellerItem,
    basketSeller: BasketSeller,
    hasage: Boolean
) = basketSellerItem.let {
    val freeDeliveryInfos = createDeliveryInfoList(it.freeDeliveryInfos, hasage)
    SellerHeaderItemModel(
        sellerId = basketSeller.id,
        name = basketSeller.name,
        showFreeDeliveryIcon = !it.allItemsRemoved.orFalse() && it.totalShipmentPrice?.valueInt == 0L,
        totalDeliveryPrice = it.totalShipmentPrice?.valueString,
        rating = basketSeller.rating?.rating ?: 0.0,
        freeDeliveryItemModel = freeDeliveryInfos,
        deliveryType = basketSeller.mainDeliveryType.mapDeliveryType(),
        isSelectedSeller = basketSeller.isSelectedSeller,
        sellerPriceLimitInfoStyle = basketSeller.sellerPriceLimitInfoStyle,
        petDonationsDetailMessage = basketSeller.petDonationsDetailMessage,
        isStandaloneOrderInsurance = it.items?.any { basketItem ->
            basketItem.isStandaloneOrderInsurance.orFalse()
        } ?: false
    )
}

/**
 * True when at least one item has non-blank pet donation detail text; a null item list gives
 * false.
 */
private fun checkForPetDonationMessages(basketSellerItem: BasketSellerItem): Boolean =
    basketSellerItem.items?.let { items ->
        items.any { basketItem -> basketItem.petDonationsDetailMessage?.text.isNotNullOrBlank() }
    } ?: false

/**
 * Keeps only entries whose message text is non-empty. The background colour comes from the message
 * itself or, failing that, from the first style whose text equals the whole message text.
 */
private fun createDeliveryInfoList(freeDeliveryInfos: List<BasketItemFreeDeliveryInfo>?, hasage: Boolean) =
    freeDeliveryInfos?.filter { it.message?.text.isNullOrEmpty().not() }
        ?.map { freeDeliveryInfo ->
            freeDeliveryInfo.message.let { spanStyledText ->
                FreeDeliveryItem(
                    freeDeliveryInfoText = if (hasage) {
                        PzContextManager.getString(R.string.pz_basket_supported_food)
                    } else {
                        spanStyledText?.text
                    },
                    backgroundColor = spanStyledText?.backgroundColor ?: spanStyledText?.styles?.firstOrNull {
                        it?.text.equals(spanStyledText?.text)
                    }?.backgroundColor,
                    freeDeliveryInfoStyles = spanStyledText?.styles
                )
            }
        }

/**
 * A two-step lookup: the first delivery option whose type equals the selected type, then the first
 * detail in it whose company id equals the selected company id. A miss at either step returns
 * null.
 */
private fun findSelectedDeliveryOptions(delivery: BasketProductDelivery?): BasketProductDeliveryOptionsDetail? {
    return delivery?.let { productDelivery ->
        productDelivery.deliveryOptions
            ?.find { option -> option.deliveryType == productDelivery.selectedDeliveryType }
            ?.optionDetails
            ?.find { companyDetail -> companyDetail.companyId == productDelivery.selectedCompanyId }
    }
}

// Maps the delivery type code sent by the backend to the UI delivery type
private fun Int?.mapDeliveryType(): DeliveryOptionsItemModel.Type? {
    // A null or unlisted code returns null, which sends createDeliveryOptionsModel to its empty
    // branch.
    return when (this) {
        1 -> DeliveryOptionsItemModel.Type.Cargo

        2 -> DeliveryOptionsItemModel.Type.Courier

        3 -> DeliveryOptionsItemModel.Type.Store

        // Codes 0 and 4 both map to Digital_Code, so the type cannot be mapped back to a single
        // code.
        0 -> DeliveryOptionsItemModel.Type.Digital_Code

        4 -> DeliveryOptionsItemModel.Type.Digital_Code

        5 -> DeliveryOptionsItemModel.Type.Donation

        else -> null
    }
}

/**
 * Only codes 1 and 2 carry a message type; any other code, including null, gives null.
 */
private fun Int?.toBottomMessageType(): BasketItemItemModel.BottomMessageType? {
    return when (this) {
        1 -> BasketItemItemModel.BottomMessageType.REMOVED
        2 -> BasketItemItemModel.BottomMessageType.QUANTITY_UPDATED
        else -> null
    }
}

/**
 * Returns the shared value, which is only meaningful after a conversion has run and reflects the
 * last item converted.
 */
fun deliveryType() = selectedDeliveryTypeInt

/**
 * Returns seller names, using "" when the seller is missing, for sellers with at least one
 * selected item that lacks a delivery choice. For example, a selected item with type 3 and no
 * company name puts its seller in the list.
 */
fun extractDeliveryNotSelectedSellerIds(data: BasketDetailsResponse?): List<String> {
    return data?.sellerItems?.filter { basketSellerItem ->
        basketSellerItem.items?.any {
            val delivery = it.delivery
            val deliveryType = delivery?.selectedDeliveryType
            // Counts as chosen when the type is 1 or 2, or when any company name is set, whatever
            // the type.
            val deliverySelected =
                (deliveryType == 1 || deliveryType == 2) || delivery?.selectedCompanyName.isNotNull()

            // Items with type 0 and showDetailed false are exempt from needing a delivery choice.
            val isDigitalAndShowDetailedFalse =
                delivery != null && deliveryType == 0 && delivery.showDetailed.not()
            !deliverySelected && it.isSelected.orFalse() && !isDigitalAndShowDetailedFalse
        }.orFalse()
    }?.map { it.seller?.name ?: "" } ?: emptyList()
}

/**
 * Flattens the items of all sellers and keeps the selected ones, treating a null flag as
 * unselected. It emits one entry per item, so the result is never null despite the nullable return
 * type.
 */
fun extractBasketProductSellerIdQuantity(basketSellerItems: List<BasketSellerItem>): List<BasketItemModel>? =
    basketSellerItems.mapNotNull {
        it.items
    }.flatten().filter {
        it.isSelected.orFalse()
    }.map {
        BasketItemModel(it.productSellerId, it.productId, it.quantity.safeGet())
    }.toList()
