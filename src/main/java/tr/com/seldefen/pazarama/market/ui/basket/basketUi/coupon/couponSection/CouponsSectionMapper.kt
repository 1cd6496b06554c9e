/*
 * Converts coupon data between network and UI shapes and builds the basket coupon section's state.
 * Incoming Coupons become MarketCouponUIModel with null flags and texts defaulted. A UI item can
 * be turned back into a partial Coupons for the details screen. The section model merges four
 * coupon groups from a DiscountCodeRequest and reads applied codes from the basket's campaign
 * discounts.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection

import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse
import tr.com.seldefen.pazarama.models.market.CouponItemUIModel
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.ProductUrls

/**
 * Null id, title and discountAmount become empty strings and null boolean flags become false. Only
 * the first productUrls entry is kept; a null or empty list yields ProductUrls(null, null).
 */
fun Coupons.toCouponUIModel(): MarketCouponUIModel {
    return MarketCouponUIModel(
        id = id.orEmpty(),
        discountCode = discountCode,
        title = title.orEmpty(),
        description = description,
        productUrl = productUrl,
        showProductsButton = showProductsButton ?: false,
        formattedStartDate = formattedStartDate,
        maxEndDate = maxEndDate,
        maxEndDateLong = maxEndDateLong,
        formattedMaxEndDate = formattedMaxEndDate,
        channelInfoText = channelInfoText,
        counterText = counterText,
        showCounter = showCounter ?: false,
        requirementInfoText = requirementInfoText,
        isPiecedUsage = isPiecedUsage?:false,
        superCoupon = superCoupon ?: false,
        mobileChannelTooltip = mobileChannelTooltip,
        browserChannelTooltip = browserChannelTooltip,
        requesterUnit = requesterUnit,
        status = status,
        useProductListUrlNavigation = useProductListUrlNavigation ?: false,
        productUrls = productUrls?.firstOrNull() ?: ProductUrls(null, null),
        discountAmount = discountAmount.orEmpty(),
        usedDiscountAmount = usedDiscountAmount,
        remainDiscountAmount = remainDiscountAmount,
        productSellerIdsDto = productSellerIdsDto,
        productSellerIdListDto = productSellerIdListDto
    )
}

/**
 * Builds a partial Coupons: id "123" becomes "COUPON123", while discountCode receives the raw id
 * "123". A null description becomes "". The single productUrls value is wrapped in a one-element
 * list, and fields not named here are not set by this mapping.
 */
fun CouponItemUIModel.toCoupons(): Coupons {
    return Coupons(
        id = "COUPON"+id,
        discountCode = id,
        title = title,
        description = description?:"",
        productUrls = arrayListOf(this.productUrls),
        usedDiscountAmount = usedDiscountAmount,
        remainDiscountAmount = remainDiscountAmount,
        showProductsButton = showProductsButton,
        requirementInfoText = requirementInfoText,
        productUrl = productUrl,
        useProductListUrlNavigation = useProductListUrlNavigation,
        isPiecedUsage = isPiecedUsage,

        )}

/**
 * A null request yields a default CouponsSectionUIModel, and basketData may be omitted.
 */
fun DiscountCodeRequest?.toCouponsSectionUIModel(
    basketData: MarketBasketResponse? = null
): CouponsSectionUIModel {

    if (this == null) {
        return CouponsSectionUIModel()
    }

    // Groups are concatenated in this order, with null groups skipped and duplicates kept.
    val coupons = mutableListOf<Coupons>()
    coupons.addAll(this.coupons ?: emptyList())
    coupons.addAll(this.specialCoupons ?: emptyList())
    coupons.addAll(this.discountCodes ?: emptyList())
    coupons.addAll(this.userSpecificCodes ?: emptyList())

    // Flattens every campaign discount's codes and drops empty strings, so [["A",""], null, ["B"]]
    // gives ["A","B"]. Missing basket data gives an empty list.
    val kampanyaDiscountCodes = basketData?.kampanyaDiscounts?.let { discounts ->
        discounts.flatMap { discount ->
            discount.discountCodes ?: emptyList()
        }.filter { code -> code.isNotEmpty() }
    } ?: emptyList()

    // hasCampaign depends only on whether any coupon was collected, not on applied codes.
    return CouponsSectionUIModel(
        availableCoupons = coupons.map { it.toCouponUIModel() },
        appliedCouponIds = kampanyaDiscountCodes,
        hasCampaign = coupons.isNotEmpty()
    )
}
