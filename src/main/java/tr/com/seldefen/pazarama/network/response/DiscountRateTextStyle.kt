/*
 * Holds nullable styling for a discount-rate label, with nested sub-styles; @Keep stops shrinking
 * from renaming or removing it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only type has a default, so every other field must be passed, even as null.
 */
@Keep
@Parcelize
data class DiscountRateTextStyle(
    val fontSize: Int?,
    val bold: Boolean?,
    val italic: Boolean?,
    val textColor: String?,
    val backgroundColor: String?,
    val text: String?,
    val styles: List<SubTextStyle?>?,
    val type: String? = null
) : Parcelable
