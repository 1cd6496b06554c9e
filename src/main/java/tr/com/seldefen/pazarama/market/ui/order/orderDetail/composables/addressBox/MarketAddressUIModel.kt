/*
 * Holds the text for the order-detail address box. Every field defaults to empty, and @Parcelize
 * makes the model Parcelable so it can be passed in a Bundle.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.addressBox

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketAddressUIModel(
    val addressTitle: String = "",
    val addressText: String = "",
    val boxTitle: String = "",
    val name: String = "",
    val phoneNumber: String = "",
    val email: String = ""
) : Parcelable
