/*
 * Holds expirationSeconds as a nullable Long that defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TehSendOtpResponse(val expirationSeconds: Long? = null) : Parcelable
