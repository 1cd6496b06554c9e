/*
 * Carries price data that fills the ProductCardPriceModel interface, so code written against that
 * interface can read it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderPriceModel(
    override val listPrice: PzPrice? = null,
    override val salePrice: PzPrice? = null,
    override val plusPrice: PzPrice? = null,
    override val minPriceThirtyDays: Boolean? = null,
    override var minPriceLast30DaysText: String? = null,
    override val predictDiscountInfo: PredictDiscountInfo? = null,
    override val discountRate: PzDiscountRate? = null
) : Parcelable, ProductCardPriceModel
