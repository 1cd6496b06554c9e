/*
 * Holds the CDN URL returned for an uploaded file, which may be null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageUploadResponse(
    val fileCdnUrl: String?
) : Parcelable
