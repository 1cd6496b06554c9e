/*
 * Describes one payment option by an integer type, a required title and an optional detail text,
 * packaged as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class paymentType (val paymentType: Int,
                        val paymentTitle: String,
                        val paymentDetailText: String?,) : Parcelable
