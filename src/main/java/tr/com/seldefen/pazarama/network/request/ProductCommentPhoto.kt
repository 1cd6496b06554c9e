/*
 * Mutable photo record with a url, uri, position and content type, all null until assigned after
 * construction.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductCommentPhoto(
    var url: String? = null,
    var uri: String? = null,
    var position: Int? = null,
    var contentType: String? = null
): Parcelable
