package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductSellerStampsAndTags(
    val productId: String? = null,
    val sellerId: String? = null,
    val tags: ArrayList<Tag>? = null
) : Parcelable
