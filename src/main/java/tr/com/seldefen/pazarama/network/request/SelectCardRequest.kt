/*
 * Parcelable request carrying a single nullable card token.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectCardRequest(
    val cardToken: String?
) : Parcelable
