/*
 * Parcelable selection rules: the nullable flags allow true, false or unset, alongside a mutable
 * list of values.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectionOptions(
    val isRequired: Boolean?,
    val isVisible: Boolean?,
    val values: MutableList<SelectionValues>?
) : Parcelable
