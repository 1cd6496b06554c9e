/*
 * Plain nullable holder of an Int and a string list, not Parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class BasketDetailArgs(
    val type: Int?,
    val list: List<String>?
)
