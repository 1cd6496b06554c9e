/*
 * One block of text with a title; both the title and the body are nullable, and the block can be
 * parceled.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Paragraphs(
    val paragraphTitle: String?,
    val paragraphText: String?
) : Parcelable
