package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductVariantResponse(
    val displayName: String? = null,
    val image: Image? = null,
    val groupCode: String? = null,
    val firstVariantGroup: List<ProductGroup>? = null,
    val secondVariantGroup: List<ProductGroup>? = null,
    override val listPrice: PzPrice? = null,
    override val salePrice: PzPrice? = null,
    override val plusPrice: PzPrice? = null,
    override val minPriceThirtyDays: Boolean? = null,
    override var minPriceLast30DaysText: String? = null,
    override val discountRate: PzDiscountRate? = null,
    override val predictDiscountInfo: PredictDiscountInfo? = null,
) : Parcelable, ProductCardPriceModel
