/*
 * Pairs an image upload's file detail with a media type that defaults to 10.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageUploadRequest(
    val mediaType: Int = 10,
    val fileDetail: ProductImageUploadFileDetail
) : Parcelable
