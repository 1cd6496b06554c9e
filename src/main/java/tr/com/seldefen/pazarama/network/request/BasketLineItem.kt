/*
 * Parcelable pair of nullable Ints, drawId and quantity, both defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketLineItem(
    val drawId: Int?=null,
    val quantity :Int?=null
): Parcelable
