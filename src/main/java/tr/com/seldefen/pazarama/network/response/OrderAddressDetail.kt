package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Where an order goes and whom it is billed to: a delivery point or a delivery address, and the
 * billing address.
 */
@Keep
@Parcelize
data class OrderAddressDetail(
    val deliveryPointAddress: DeliveryPointAddress? = null,
    val deliveryAddress: OrderAddress? = null,
    val billingAddress: OrderAddress? = null
) : Parcelable
