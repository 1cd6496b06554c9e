/*
 * Groups an image URL, a title, paragraphs and two string lists; each field is nullable, but none
 * has a default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusBenefits(
    val imageUrl: String?,
    val title: String?,
    val paragraphs: List<Paragraphs>?,
    val bulletList: List<String>?,
    val disclaimers: List<String>?
) : Parcelable
