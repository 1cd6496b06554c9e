package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A product of a seller, and the product-seller id the backend knows it by.
 */
@Keep
@Parcelize
data class ProductSellerIdObj(
    val sellerId: String? = null,
    val productId: String? = null,
    val productSellerId: String? = null,
) : Parcelable
