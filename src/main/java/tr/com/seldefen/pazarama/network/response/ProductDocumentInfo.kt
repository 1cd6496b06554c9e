/*
 * Holds a product document's CDN address and numeric type, parcelable between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductDocumentInfo(
    val cdnUrl: String? = null,
    val type: Int? = null
):Parcelable
