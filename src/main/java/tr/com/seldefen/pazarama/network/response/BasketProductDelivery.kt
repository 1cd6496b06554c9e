/*
 * Carries a basket item's selected delivery type and company along with its delivery options,
 * Parcelable for passing between components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * selectedCompanyId and showDetailed are non-null, while the type, company name and options list
 * may each be null.
 */
@Keep
@Parcelize
data class BasketProductDelivery(val selectedDeliveryType: Int?,
                                 val selectedCompanyId: String,
                                 val selectedCompanyName: String?,
                                 val showDetailed: Boolean,
                                 val deliveryOptions: List<BasketProductDeliveryOptions>?): Parcelable {
    /**
     * Integer codes 1 to 5 for delivery types; nothing in the class checks that
     * selectedDeliveryType holds one of them.
     */
    companion object {
        const val TYPE_CARGO = 1
        const val TYPE_COURIER = 2
        const val TYPE_STORE = 3
        const val TYPE_DIGITAL_CODE = 4
        const val TYPE_DONATIO = 5
    }
}
