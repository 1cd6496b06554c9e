/*
 * Describes a single basket line as a Parcelable value type.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance can be built from any subset of fields or none
 * at all; quantity is a Double, so it can hold fractional amounts.
 */
@Keep
@Parcelize
data class BasketProduct(val basketId: String? = null,
                         val productName: String? = null,
                         val imageUrl: String? = null,
                         val stockId: String? = null,
                         val quantity: Double? = null,
                         val status: Int? = null,
                         val customerNote: String? = null): Parcelable
