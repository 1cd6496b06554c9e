/*
 * Parcelable link with nullable display text and target href, both defaulting to null.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Link(
    val text: String? = null,
    val href: String? = null,
) : Parcelable
