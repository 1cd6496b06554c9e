/*
 * Holds the result of a user availability check as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a no-argument constructor exists.
 */
@Keep
@Parcelize
data class PegasusUserCheckResponse(
    val userAvailable: Boolean? = null,
    val description: String? = null
) : Parcelable
