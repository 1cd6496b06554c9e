package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsuranceProduct(
    val productId: String? = null,
    val productSellerId: String? = null,
    val sellerId: String? = null,
    val salePrice: PzPrice? = null,
    val warrantyYear: Int? = null,
    var isSelected: Boolean = false
) : Parcelable
