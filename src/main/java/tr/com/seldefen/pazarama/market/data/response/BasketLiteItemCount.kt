/*
 * Parcelable basket item count: a numeric value plus separate display text, both defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketLiteItemCount(
    val value: Int? = null,
    val display: String? = null,
) : Parcelable
