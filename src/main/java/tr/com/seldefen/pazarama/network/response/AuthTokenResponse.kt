/*
 * Holds access, refresh and ID token strings, each nullable, passed between components as a
 * Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthTokenResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?,
) : Parcelable
