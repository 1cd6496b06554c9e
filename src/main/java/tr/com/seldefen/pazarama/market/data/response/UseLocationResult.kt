/*
 * Wraps an optional UseLocationResponse with a showAddress flag defaulting to false, parcelable
 * via @Parcelize.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UseLocationResult(
    val response: UseLocationResponse? = null,
    val showAddress: Boolean = false
) : Parcelable
