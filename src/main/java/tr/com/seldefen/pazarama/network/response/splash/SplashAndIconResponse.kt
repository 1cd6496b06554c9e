/*
 * Pairs an optional splash image with an optional icon in one Parcelable, and either one may be
 * null.
 */
package tr.com.seldefen.pazarama.network.response.splash

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can write the nested splash and icon values only because their types are Parcelable
 * too.
 */
@Keep
@Parcelize
data class SplashAndIconResponse(
    val splash: SplashImageResponse? = null,
    val icon: IconResponse? = null
) : Parcelable
