/*
 * Holds one market product as read from JSON by Gson, where the imageUrl key fills imageUrls, and
 * carries it between Android components as a Parcelable. Its two formatting methods turn a
 * quantity into display text: getSimpleQuantityString picks integer or decimal output from
 * productType and delegates to toFormattedQuantityString.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PriceDetails

/**
 * Keep stops shrinking from renaming or removing these fields, which Gson matches to JSON keys by
 * name.
 */
@Keep
@Parcelize
data class MarketProduct(
    val id: String? = null,
    val name: String? = null,
    var displayName: String?=null,
    val seoUrl: String? = null,
    @SerializedName("imageUrl") val imageUrls: List<String>,
    val prices: PriceDetails? = null,
    val brandId: String? = null,
    val stockId: String? = null,
    val brandName: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val stockCount: Double? = null,
    val isAddButtonVisible: Boolean = true,
    val totalCount: Int? = null,
    val maxBuyingQuantity: Double? = null,
    val minBuyingQuantity: Double? = null,
    val quantityIncrease: Double? = null,
    val productType: MarketProductType =  MarketProductType.PIECE,
    val barcodes: List<String>? = null,
    val groupCode: String? = null
) : Parcelable {
    //Not part of the constructor, so excluded from equals, hashCode, toString and the parcel
    var listName:String?=null
    var listId:String?=null
    var previousQuantity:Double?=null
    var index:Int?=null


    //Whole numbers for all products except those sold by weight
    fun getSimpleQuantityString(quantity: Double): String {
        // Any type other than KG, including the PIECE default, takes the integer branch.
        return toFormattedQuantityString(quantity, productType!=MarketProductType.KG)
    }

    fun toFormattedQuantityString(quantity:Double,asInt :Boolean): String {
        return if (asInt) {
            // toInt truncates toward zero, so 2.7 becomes "2".
            quantity.toInt().toString()
        } else {
            //Truncates instead of rounding, keeping one or two decimals
            val format = DecimalFormat("0.0#", DecimalFormatSymbols(Locale.US))
            format.roundingMode = RoundingMode.DOWN
            format.format(quantity)
        }
    }


}
