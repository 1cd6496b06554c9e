/*
 * Carries a banner's image and video addresses plus mutable playback flags, parcelable so it can
 * be handed between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the small and large image fields from underscore-named keys; audio starts muted and
 * playback starts off.
 */
@Keep
@Parcelize
data class VideoBannerData(
    val imageCdnUrl: String? = null,
    @SerializedName("imageCdnUrl_Small")
    val imageCdnUrlSmall: String? = null,
    @SerializedName("imageCdnUrl_Large")
    val imageCdnUrlLarge: String? = null,
    val videoCdnUrl: String? = null,
    var isVideoPlaying: Boolean = false,
    var isAudioMuted: Boolean = true
) : Parcelable
