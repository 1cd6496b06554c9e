/*
 * Pairs an image's group-code response with its camera or gallery origin; either may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageScanResult(
    val groupCodesResult: GroupCodesByImageResponse? = null,
    val source: ImageSource? = null
) :
    Parcelable
