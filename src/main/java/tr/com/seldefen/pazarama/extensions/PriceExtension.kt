/*
 * Builds GTMPrices from the price fields of banner, order, seller and product models, and scales a
 * formatted price by a quantity. Each mapper extracts the predict-discount flag and the sale,
 * list, plus and campaign prices from its model and passes them to pricingDetails. pricingDetails
 * reads plus membership from Koin and derives the shown, regular and discount values. Koin must be
 * started with a Boolean bound to plusMemberNamed before any mapper runs.
 */
package tr.com.seldefen.pazarama.extensions

import org.koin.core.Koin
import org.koin.java.KoinJavaComponent
import kotlin.math.roundToLong
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Seller
import tr.com.seldefen.pazarama.utils.plusMemberNamed

fun PzBannerProduct.getBannerProductPricingDetails(): GTMPrices {
    return pricingDetails(
        hasPredictDiscount = predictDiscountInfo?.predictDiscount,
        salePrice = priceDetails?.salePrice?.value,
        listPrice = priceDetails?.listPrice?.value,
        plusPrice = priceDetails?.plusPrice?.value,
        campaignPrice = priceDetails?.campaignPrice?.value,
    )
}

/**
 * Order lines pass totals with no plus, campaign or predict data. The regular and shown value are
 * therefore the total sale price, and discount is 0.0.
 */
fun OrderProductNew.getOrderProductPricingDetails(): GTMPrices {
    return pricingDetails(
        hasPredictDiscount = null,
        salePrice = totalSalePrice?.value,
        listPrice = totalListPrice?.value,
        plusPrice = null,
        campaignPrice = null,
    )
}

/**
 * Seller-style models take the campaign price from predictDiscountPrice rather than from a
 * campaignPrice field.
 */
fun OtherSellersUIModel.getOtherSellerPricingDetails(): GTMPrices {
    return pricingDetails(
        hasPredictDiscount = predictDiscountInfo?.predictDiscount,
        salePrice = salePrice?.value,
        listPrice = listPrice?.value,
        plusPrice = plusPrice?.value,
        campaignPrice = predictDiscountInfo?.predictDiscountPrice?.value,
    )
}

/**
 * The predict flag comes from prices while all amounts come from priceDetails.
 */
fun ProductDetailResponse.getProductDetailPricingDetails(): GTMPrices {
    return pricingDetails(
        hasPredictDiscount = prices?.predictDiscountInfo?.predictDiscount,
        salePrice = priceDetails?.salePrice?.value,
        listPrice = priceDetails?.listPrice?.value,
        plusPrice = priceDetails?.plusPrice?.value,
        campaignPrice = priceDetails?.campaignPrice?.value,
    )
}

fun ProductModel.getProductPricingDetails(): GTMPrices {
    return pricingDetails(
        hasPredictDiscount = predictDiscountInfo?.predictDiscount,
        salePrice = priceDetails?.salePrice?.value,
        listPrice = priceDetails?.listPrice?.value,
        plusPrice = priceDetails?.plusPrice?.value,
        campaignPrice = priceDetails?.campaignPrice?.value,
    )
}

fun Seller.getSellerPricingDetails(): GTMPrices {
    return pricingDetails(
        hasPredictDiscount = predictDiscountInfo?.predictDiscount,
        salePrice = salePrice?.value,
        listPrice = listPrice?.value,
        plusPrice = plusPrice?.value,
        campaignPrice = predictDiscountInfo?.predictDiscountPrice?.value,
    )
}

// Multiplies the price by the given factor, carrying the fraction part over to the whole part
fun PzPrice.multiplyBy(factor: Int): PzPrice {
    // Separators are stripped before parsing, so "1.250" becomes 1250. Unparsable or null parts
    // count as 0.
    val whole = wholePartString?.replace(".", "")?.replace(",", "")?.toIntOrNull() ?: 0
    val fraction = fractionPartString?.replace(".", "")?.replace(",", "")?.toIntOrNull() ?: 0

    // The fraction is treated as cents and the overflow is carried into the whole part. Example:
    // 1250,75 times 3 gives 225 cents, so 2 is carried and 25 is kept, giving "3752,25". The whole
    // part string loses its thousands separator.
    val totalCents = fraction * factor
    val newFraction = totalCents / 100
    val newCents = totalCents % 100

    val newWhole = whole * factor + newFraction
    val wholePartString = newWhole.toString()
    val fractionPartString = newCents.toString().padStart(2, '0')
    // The value is multiplied separately from the string parts. valueInt (cents) is rounded to the
    // nearest cent.
    val priceValue: Double = (value ?: 0.0) * factor
    return copy(
        value = priceValue,
        valueInt = (priceValue * 100).roundToLong(),
        valueString = "$wholePartString,$fractionPartString ${this.currency ?: ""}",
        wholePartString = wholePartString,
        fractionPartString = fractionPartString,
    )
}

private fun pricingDetails(
    hasPredictDiscount: Boolean?,
    salePrice: Double?,
    listPrice: Double?,
    plusPrice: Double?,
    campaignPrice: Double?,
): GTMPrices {

    val koin: Koin = KoinJavaComponent.getKoin()
    val isPlusMember: Boolean = koin.get<Boolean>(qualifier = plusMemberNamed)

    // With a predict discount, the campaign price replaces the sale price as the non-member price.
    val (plusMemberPrice, normalPrice) = if (hasPredictDiscount == true) {
        plusPrice to campaignPrice
    } else {
        plusPrice to salePrice
    }
    // A plus price equal to the normal price counts as no plus discount, and isPlusProduct then
    // comes out "false".
    val discountPrice = if (plusPrice == normalPrice) 0.0 else plusMemberPrice
    val priceToBeShown = if (isPlusMember) plusMemberPrice ?: normalPrice else normalPrice
    // Example: sale 100, campaign 80, plus 75 with predict discount gives regularValue 80,
    // discount 20, itemPlusDiscount 75 shown to plus members and 80 to others. Without the flag,
    // discount is 0.0.
    val calculatedDiscountPrice =
        if (hasPredictDiscount == true) salePrice?.minus(campaignPrice.orZero()) else 0.0
    // Difference between the price without membership and the plus member price, only for plus members
    val kuponluUrunValue =
        if (isPlusMember && plusPrice.isNotNull()) {
        // Continuing the example, a plus member gets 80 - 75 = 5. Without the flag, the same
        // prices give 100 - 75 = 25.
        if (hasPredictDiscount == true) {
            campaignPrice?.minus(plusPrice.orZero())
        } else {
            salePrice?.minus(plusPrice.orZero())
        }
    } else 0.0

    // isPlusProduct is sent as the text "true" or "false", not as a Boolean.
    return GTMPrices(
        listPrice = listPrice,
        salePrice = salePrice,
        campaignPrice = campaignPrice,
        regularValue = normalPrice,
        value = priceToBeShown,
        discount = calculatedDiscountPrice,
        itemPlusDiscount = kuponluUrunValue,
        isPlusProduct = (discountPrice.orZero() > 0.0).toString(),
    )
}
