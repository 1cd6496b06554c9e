/*
 * Holds longitude, latitude and words as nullable strings; since none has a default, all three
 * must be passed.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UseLocationRequest(
    val lon: String?,
    val lat: String?,
    val words: String?
) : Parcelable
