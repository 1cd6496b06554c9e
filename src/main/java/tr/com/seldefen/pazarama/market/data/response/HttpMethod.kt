/*
 * Wraps a single nullable method string as a parcelable value with data-class equality.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HttpMethod(
    val method: String? = null
) : Parcelable
