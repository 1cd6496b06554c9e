package tr.com.seldefen.pazarama.checkout.components.deliveryProducts

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Product item to delivery information
 */
@Keep
@Parcelize
data class DeliveryProductItem(
    val productName: String,
    val variantOptionDisplay: String? = null,
    val productImageUrl: String,
    val quantity: Double
) : Parcelable
