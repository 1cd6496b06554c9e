package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orZero

/**
 * Data class represents price details. Contains multiple {@link PzPrice} and discounts data.
 * Not all fields of object required to fill and some fields can be null. It is up to the
 * use case to used fields as needed.
 * @param listPrice Represents list price.
 * @param salePrice Represents sale price.
 * @param campaignPrice Represents campaign price.
 * @param plusPrice Represents plus price.
 * @param discountRate Represents price discount rate. Can be null.
 * @param predictDiscountInfo Represents predict discount info. Can be null.
 * @param calcListPrice Represents calc list price.
 * @param calcPlusPrice Represents calc plus price.
 */
@Keep
@Parcelize
data class PriceDetails(
        val listPrice: PzPrice,
        val salePrice: PzPrice,
        val campaignPrice: PzPrice,
        val plusPrice: PzPrice,
        val discountRate: Double? = null,
        val predictDiscountInfo: PredictDiscountInfo? = null,
        val calcListPrice: PzPrice? = null,
        val calcPlusPrice: PzPrice? = null
) : Parcelable {

    /**
     * Plus is shown only when the plus price is above zero and below the campaign price.
     */
    val shouldShowPlus: Boolean
        get() = plusPrice.value.orZero() > 0 && plusPrice.value.orZero() < campaignPrice.value.orZero()

    fun getViewType(): PriceViewType {

        val zeroValue = 0.00
        // Missing values count as 0.0, so details with no values at all give LIST.
        val campaignValue = campaignPrice.value ?: zeroValue
        val sale = salePrice.value ?: zeroValue
        val listPrice = listPrice.value ?: zeroValue

        when {
            // Equal prices mean no discount. This check runs first, so three zeros also give LIST.
            campaignValue == sale && sale == listPrice ->
                return PriceViewType.LIST
            // List 100, sale 80, campaign 60 gives CAMPAIGN.
            sale > zeroValue && listPrice > sale && sale > campaignValue ->
                return PriceViewType.CAMPAIGN
            // List 100, sale 80, campaign 80 gives SALE.
            sale > zeroValue && listPrice > sale && sale == campaignValue ->
                return PriceViewType.SALE
            // List 100, sale 100, campaign 80 falls through to here and gives CAMPAIGN.
            campaignValue > zeroValue ->
                return PriceViewType.CAMPAIGN
            else ->
                return PriceViewType.LIST
        }
    }
}
