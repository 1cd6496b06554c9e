/*
 * Describes one merge option as a numeric validation type with optional text and message.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MergeOptions(
    val validationType: Int,
    val text: String?,
    val message: String?
) : Parcelable
