/*
 * Holds optional image, title, text and text colour strings; every field defaults to null, so any
 * subset may be given.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductInfo(
    val imageUrl: String? = null,
    val title: String? = null,
    val text: String? = null,
    val textBackgroundColor: String? = null,
    val textColor: String? = null
) : Parcelable
