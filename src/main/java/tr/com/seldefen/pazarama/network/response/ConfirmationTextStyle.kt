/*
 * Parcelable value holding one text fragment with optional bold, underline and color styling.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfirmationTextStyle(
    val text: String?,
    val bold: Boolean?,
    val underline: Boolean?,
    val color: String?,
) : Parcelable
