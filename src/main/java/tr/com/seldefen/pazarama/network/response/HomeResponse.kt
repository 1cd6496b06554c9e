/*
 * Maps banner DTOs onto app models field by field; toProductModel copies each product value across
 * and calls toBrandDtoModel for the nested brand.
 */
package tr.com.seldefen.pazarama.network.response

fun PzBannerBrandDto.toBrandDtoModel(): BrandDtoModel {
    return BrandDtoModel(
        id = id,
        name = name,
        logoUrl = logoUrl,
        website = website,
    )
}

/**
 * A null brandDto stays null through the safe call, and isFavoriteProduct feeds the model's
 * isFavorite; every other field keeps its name.
 */
fun PzBannerProduct.toProductModel(): ProductModel {
    return ProductModel(
        id = id,
        productSellerId = productSellerId,
        name = name,
        displayName = displayName,
        imageUrl = imageUrl,
        listPrice = listPrice,
        salePrice = salePrice,
        plusPrice = plusPrice,
        priceDetails = priceDetails,
        minPriceThirtyDays = minPriceThirtyDays,
        minPriceLast30DaysText = minPriceLast30DaysText,
        minPriceLast30DaysToolTip = minPriceLast30DaysToolTip,
        sellerId = sellerId,
        sellerName = sellerName,
        brandDto = this.brandDto?.toBrandDtoModel(),
        isFavorite = isFavoriteProduct,
        isFavoriteShow = isFavoriteShow,
        isVariantable = isVariantable,
        productRating = productRating,
        productCommentCount = productCommentCount,
        predictDiscountInfo = predictDiscountInfo,
        categoryInfo = categoryInfo,
        stockCount = stockCount
    )
}
