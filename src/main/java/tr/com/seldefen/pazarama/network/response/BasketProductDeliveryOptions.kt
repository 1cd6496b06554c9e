/*
 * Holds a delivery type code, its name and its option details as a parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so readers must check each for null.
 */
@Keep
@Parcelize
data class BasketProductDeliveryOptions(
    val deliveryType: Int?,
    val deliveryTypeName: String?,
    val optionDetails: List<BasketProductDeliveryOptionsDetail>?
) : Parcelable
