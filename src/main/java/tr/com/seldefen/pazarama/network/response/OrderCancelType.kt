/*
 * One cancellation reason with a numeric type and a name. isDescriptionRequired reads the nullable
 * descriptionRequired flag through the orFalse extension.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orFalse

@Keep
@Parcelize
data class OrderCancelType(
    val type: Int? = null,
    val name: String? = null,
    val descriptionRequired: Boolean? = null
): Parcelable {
    val isDescriptionRequired
        get() = descriptionRequired.orFalse()
}
