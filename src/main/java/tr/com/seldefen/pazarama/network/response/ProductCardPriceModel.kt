package tr.com.seldefen.pazarama.network.response

/**
 * The prices that a product card shows (ProductCardPriceView reads them).
 */
interface ProductCardPriceModel {
    val listPrice: PzPrice?
    val salePrice: PzPrice?
    val plusPrice: PzPrice?
    val minPriceThirtyDays: Boolean?
    var minPriceLast30DaysText: String?
    val discountRate: PzDiscountRate?
    val predictDiscountInfo: PredictDiscountInfo?
}
