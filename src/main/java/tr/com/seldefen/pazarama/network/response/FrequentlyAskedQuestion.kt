/*
 * Parcelable FAQ item with nullable id, title, description and slug fields, each defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FrequentlyAskedQuestion(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val slug: String? = null
) : Parcelable
