package tr.com.seldefen.pazarama.content.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The call-to-action button of an opportunity: its label, the link it opens and its colours.
 */
@Keep
@Parcelize
data class ButtonInfo(
    val name: String? = null,
    val actionUrl: String? = null,
    val color: ButtonColor? = null,
) : Parcelable

/**
 * Colours of the opportunity button as colour strings ("#RRGGBB"); null leaves the default.
 */
@Keep
@Parcelize
data class ButtonColor(
    val text: String? = null,
    val background: String? = null,
) : Parcelable
