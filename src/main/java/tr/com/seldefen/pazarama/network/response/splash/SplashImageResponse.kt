package tr.com.seldefen.pazarama.network.response.splash

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A splash image with its sizes on the CDN and the dates it is shown between.
 */
@Keep
@Parcelize
data class SplashImageResponse(
    val id: String? = null,
    val cdnUrl: String? = null,
    val cdnUrlLarge: String? = null,
    val cdnUrlSmall: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val displayTimeMs: Int? = null,
) : Parcelable
