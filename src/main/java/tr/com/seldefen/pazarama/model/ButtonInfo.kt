/*
 * Button state bundle: optional text, background int and click callback, hidden by default.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonInfo(
    val text: String? = null,
    val background: Int? = null,
    val isVisible: Boolean = false,
    val buttonClick: (() -> Unit)? = null
) : Parcelable
