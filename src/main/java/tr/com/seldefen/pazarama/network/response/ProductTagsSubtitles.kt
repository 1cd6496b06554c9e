package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductTagsSubtitles(
    val productSellerStampsAndTags: List<ProductSellerStampsAndTags>? = null
) : Parcelable
