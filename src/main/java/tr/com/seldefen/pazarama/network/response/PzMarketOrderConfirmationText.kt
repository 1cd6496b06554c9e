/*
 * Holds a text with an optional list of style entries as a parcelable value; both fields default
 * to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderConfirmationText(
    val text: String? = null,
    val styles: List<PzMarketOrderTextStyle>? = null
) : Parcelable
