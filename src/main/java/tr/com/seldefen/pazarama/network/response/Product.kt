package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Product(
    val productId: String? = null,
    val name: String? = null,
    val quantity: Int? = null,
    val price: PzPrice? = null
) : Parcelable
