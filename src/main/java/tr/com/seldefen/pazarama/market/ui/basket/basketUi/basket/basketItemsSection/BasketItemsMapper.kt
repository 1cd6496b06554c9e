/*
 * Turns basket line items from the data layer into the UI models the basket screen draws, and then
 * into the seller-row model each row renders. A list of LineItem becomes a
 * BasketItemsSectionUIModel, each item becomes a BasketLineItemUIModel, and the composable later
 * turns that into a BasketSellerUiModel. Along the way, nullable fields get display defaults and
 * the product type code becomes a unit. Raw discounts are rebuilt as CampainDiscount entries with
 * their amount split into whole and fraction strings.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection

import tr.com.seldefen.pazarama.market.data.response.Discount
import tr.com.seldefen.pazarama.market.data.response.LineItem
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.network.response.CampainDiscountAmount
import tr.com.seldefen.pazarama.network.response.MarketProductType

/**
 * totalItemCount is the number of distinct lines, not the sum of their quantities, so three units
 * of one product count as 1.
 */
fun List<LineItem>.toBasketItemsSectionUIModel(): BasketItemsSectionUIModel {
    return BasketItemsSectionUIModel(
        lineItems = this.map { it.toBasketLineItemUIModel() },
        totalItemCount = this.size
    )
}

/**
 * A missing productId leaves id as an empty string, and every mapped line starts with no branch
 * and a hidden add button. hasDiscount is true only when the discount amount is above zero, so a
 * null amount counts as no discount.
 */
fun LineItem.toBasketLineItemUIModel(): BasketLineItemUIModel {
    return BasketLineItemUIModel(
        id = productId ?: "",
        productId = productId,
        stockId = stockId,
        branchId = null,
        title = title ?: "",
        brand = brand ?: "",
        imageUrl = image,
        quantity = quantity ?: 0.0,
        sellingPrice = sellingPrice,
        listingPrice = listingPrice,
        plusPrice = plusPrice,
        totalAmount = totalAmount,
        totalDiscountedAmount = totalDiscountedAmount,
        totalDiscountAmount = totalDiscountAmount,
        hasDiscount = (totalDiscountAmount?.value ?: 0.0) > 0,
        maxBuyingQuantity = maxBuyingQuantity,
        minBuyingQuantity = minBuyingQuantity,
        quantityIncrease = quantityIncrease,
        productStock = productStock,
        discounts = discounts?.toCampainDiscountList(),
        productType = when (type) {
            // Only codes 1 and 2 pick a measured unit; any other code, including null, is treated
            // as a piece count.
            1 -> MarketProductType.KG
            2 -> MarketProductType.LITER
            else -> MarketProductType.PIECE
        },
        isAddButtonVisible = false,
        tag = tag
    )
}

/**
 * brand is dropped here, and a missing maximum quantity becomes 99.0 so the seller row always has
 * an upper bound.
 */
fun BasketLineItemUIModel.toBasketSellerUiModel(): tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketSellerItem.BasketSellerUiModel {
    return tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketSellerItem.BasketSellerUiModel(
        productId = productId,
        stockId = stockId,
        branchId = branchId,
        title = title,
        brand = null,
        imageUrl = imageUrl,
        quantity = quantity,
        sellingPrice = sellingPrice,
        listingPrice = listingPrice,
        plusPrice = plusPrice,
        totalAmount = totalAmount,
        totalDiscountedAmount = totalDiscountedAmount,
        totalDiscountAmount = totalDiscountAmount,
        maxBuyingQuantity = maxBuyingQuantity ?: 99.0,
        minBuyingQuantity = minBuyingQuantity,
        quantityIncrease = quantityIncrease,
        stockCount = productStock,
        productType = productType,
        isAddButtonVisible = isAddButtonVisible,
        tag = tag
    )
}

/**
 * Every discount maps one to one, with the currency fixed to TRY, a comma separator, no image and
 * no free shipping.
 */
fun List<Discount>.toCampainDiscountList(): List<CampainDiscount> {
    return map {
        CampainDiscount(
            campaignId = it.campaignDiscountId,
            campaignName = it.title,
            campaignDiscountAmount = it.discountAmount?.let { amount ->
                val amountDbl = amount.toDouble()
                // toInt truncates, so for 7.5 the whole part is 7 and the leftover 0.5 gives the
                // fraction.
                val amountInt = amount.toInt()
                // The fraction string is the leftover times 100, rounded and padded to two digits:
                // 7.5 gives "7" and "50", and 4.07 gives "4" and "07".
                CampainDiscountAmount(
                    currency = "TRY",
                    value = amountDbl,
                    valueInt = amountInt,
                    valueString = amountDbl.toString(),
                    wholePartString = amountInt.toString(),
                    fractionPartString = Math.round((amountDbl - amountInt) * 100).toInt().toString().padStart(2, '0'),
                    decimalSeparator = ","
                )
            },
            campaignDescription = it.discountAmount?.toString(),
            isFreeShipping = false,
            imageUrl = null,
            isPlus = it.isPlus
        )
    }
}
