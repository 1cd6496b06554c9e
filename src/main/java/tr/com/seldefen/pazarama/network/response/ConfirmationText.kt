/*
 * Carries a text with optional SpanStyle entries, and isChecked is its only mutable field,
 * starting false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfirmationText(
    val text: String?,
    val styles: List<SpanStyle>?,
    var isChecked: Boolean = false
) : Parcelable
