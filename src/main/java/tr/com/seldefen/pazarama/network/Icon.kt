/*
 * Parcelable pair of nullable URL strings, image and CDN, both defaulting to null.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Icon(
    val imageUrl: String? = null,
    val cdnUrl: String? = null,
) : Parcelable {

}
