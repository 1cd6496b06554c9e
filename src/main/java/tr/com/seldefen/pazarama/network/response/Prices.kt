/*
 * Carries a product's VAT rate and price fields, read from JSON by Gson and passed between Android
 * components as a Parcelable that fills the ProductCardPriceModel contract.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Keep preserves field names for Gson's reflection, and minPriceThirtyDays is filled from the JSON
 * key minPriceLast30Days.
 */
@Keep
@Parcelize
data class Prices(
    val vatRate: Int,
    override val listPrice: PzPrice?,
    override val salePrice: PzPrice?,
    override val plusPrice: PzPrice?,
    @SerializedName("minPriceLast30Days")
    override val minPriceThirtyDays: Boolean? = null,
    override var minPriceLast30DaysText: String? = null,
    var minPriceLast30DaysToolTip: String? = null,

    override val discountRate: PzDiscountRate?,
    override val predictDiscountInfo: PredictDiscountInfo?,

    ) : Parcelable, ProductCardPriceModel
