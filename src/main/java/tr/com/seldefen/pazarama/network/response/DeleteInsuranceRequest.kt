/*
 * Names a basket parent item and an insurance product, both optional and defaulting to null, as a
 * parcelable payload.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeleteInsuranceRequest(
    val basketParentItemId: String? = null,
    val insuranceProductId: String? = null
) : Parcelable
