/*
 * Pairs a numeric item count with its display text; neither has a default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketItemCount(
    val value: Int?,
    val display: String?
) : Parcelable
