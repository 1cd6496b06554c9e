/*
 * Holds one total from an order's price detail as four optional values: a float amount, an integer
 * amount, a text form and a currency, each defaulting to null. @Parcelize generates the Parcelable
 * code, and @Keep keeps the class from being stripped or renamed.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderPriceDetailTotalType(val value: Float? = null,
                                             val valueInt: Int? = null,
                                             val valueString: String? = null,
                                             val currency: String? = null) : Parcelable
{
    // Any missing field prints as the word null, because StringBuilder.append writes null
    // references that way.
    override fun toString(): String
    {
        return StringBuilder().run {
            append("PzMarketOrderPriceDetailTotalType(value=")
            append(value)
            append(", valueInt=")
            append(valueInt)
            append(", valueString=")
            append(valueString)
            append(", currency=")
            append(currency)
            append(")")
        }.toString()
    }
}
