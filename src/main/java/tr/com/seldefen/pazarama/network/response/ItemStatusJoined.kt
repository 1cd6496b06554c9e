/*
 * Parcelable status value: optional numeric type, text and color, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ItemStatusJoined(
    val type: Int? = null,
    val text: String? = null,
    val color: String? = null,
) : Parcelable
