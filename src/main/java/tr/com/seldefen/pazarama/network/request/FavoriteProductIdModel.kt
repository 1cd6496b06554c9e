/*
 * Parcelable holder for a single product ID, which defaults to null when omitted.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteProductIdModel(

    val productId: String? = null
) : Parcelable
