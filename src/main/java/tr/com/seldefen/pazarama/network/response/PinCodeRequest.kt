/*
 * Wraps a single optional PIN code string as a parcelable data object.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PinCodeRequest(
    val pinCode: String? = null
) : Parcelable
