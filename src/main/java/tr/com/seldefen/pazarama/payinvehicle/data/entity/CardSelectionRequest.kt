/*
 * Wraps a single card token string in a Parcelable request object.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardSelectionRequest(
    val cardToken: String
) : Parcelable
