/*
 * Pairs a key text with a value text, each styled and nullable, as one Parcelable discount entry.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderDiscounts(
    val key: OrderDiscountKeyValue? = null,
    val value: OrderDiscountKeyValue? = null,
): Parcelable
