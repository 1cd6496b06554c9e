/*
 * Holds one required Boolean and, lacking Parcelable, cannot go into a Bundle as is.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class AdultInfoModel(
    val isAdult: Boolean
)
