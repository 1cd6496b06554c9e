/*
 * Parcelable pairing of an optional error type and message, both defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UseLocationError(
    val type: UseLocationErrorType? = null,
    val message: String? = null,
) : Parcelable
