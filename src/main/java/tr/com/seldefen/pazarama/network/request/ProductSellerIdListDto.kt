package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductSellerIdListDto(
    val productId: String? = null,
    val sellerId: String? = null
) : Parcelable
