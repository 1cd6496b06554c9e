/*
 * Holds one banner's plain text, image URL and HTML text, each nullable, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Banners(
    val text: String?,
    val imageUrl: String?,
    val htmlText: String?,
): Parcelable
{
    // Lists all three fields by name.
    override fun toString(): String {
        return "Banners(text=$text, imageUrl=$imageUrl, htmlText=$htmlText)"
    }
}
