/*
 * Carries a single nullable transaction id, parcelable through generated @Parcelize code.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Payment3DOtpRequest(
    val transactionId: String? = null
) : Parcelable
