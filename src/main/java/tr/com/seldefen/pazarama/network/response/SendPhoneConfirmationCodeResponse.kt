/*
 * Carries the seconds count returned after a phone confirmation code is sent, or null when it is
 * absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SendPhoneConfirmationCodeResponse(
    val counterSeconds: Int? = null
) : Parcelable
