package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Which product's detail to load: a product of a seller.
 */
@Keep
@Parcelize
data class ProductDetailRequest(
    val sellerId: String,
    val productId: String,
) : Parcelable
