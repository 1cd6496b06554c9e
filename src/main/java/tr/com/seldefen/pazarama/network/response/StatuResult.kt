/*
 * Immutable status record. Every field is nullable and defaults to null, so any of them may be
 * absent.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
@Keep
data class StatuResult(
    val text: String? = null,
    val iconUrl: String? = null,
    val dateFormattedNew: String? = null,
    val message: String? = null,
    val color: String? = null,
    val styledMessage: StatusStyledMessage? = null

) : Parcelable
