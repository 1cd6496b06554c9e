/*
 * Describes one demand option, with nullable requirement flags that the two methods turn into
 * plain Booleans for callers.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orFalse

@Keep
@Parcelize
data class OrderDemandModel(
    val id: String? = null,
    val type: Int? = null,
    val name: String? = null,
    val isOrderRequest: Boolean? = null,
    val descriptionRequired: Boolean? = null,
    val documentRequired: Boolean? = null
) : Parcelable {

    /**
     * Passes the nullable flag through orFalse, so the result is always a non-null Boolean and
     * callers need no null check.
     */
    fun isDescriptionRequired() : Boolean{
        return descriptionRequired.orFalse()
    }

    fun isDocumentRequired() : Boolean{
        return documentRequired.orFalse()
    }
}
