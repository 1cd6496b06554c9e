/*
 * Carries three nullable strings from a web response, each defaulting to null, for parcelling
 * between screens.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TehAvkWebResponse(
    val jti: String? = null,
    val url: String? = null,
    val redirectUrl: String? = null,
) : Parcelable
