/*
 * Holds campaign display settings as a parcelable value; when omitted, isActive defaults to false
 * and sequenceNumber to 1.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PointDiscountCampaign(
    val isActive: Boolean = false,
    val checkboxLabel: String? = null,
    val infoMessage: String? = null,
    val sequenceNumber: Int = 1
) : Parcelable
