/*
 * Wraps a single nullable like flag, which is null unless set.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VideoLikeStatusResponse(
    val isLiked: Boolean? = null
) : Parcelable
