/*
 * Parcelable holder for an optional free-text description and an optional integer reason code.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so either one can be left out when the object is built.
 */
@Keep
@Parcelize
data class CancelAccountDeletionRequest(
    val description: String? = null,
    val cancellationReason: Int? = null
) : Parcelable
