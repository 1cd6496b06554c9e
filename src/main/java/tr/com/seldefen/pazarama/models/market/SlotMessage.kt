/*
 * Parcelable optional message text and image URL, both defaulting to null, so an empty
 * SlotMessage() is valid.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SlotMessage(
    val message : String? = null,
    val imageUrl : String? = null
) : Parcelable
