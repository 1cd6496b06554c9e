package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductVariantResponse(
    val displayName: String? = null,
    val image: Image? = null,
    val groupCode: String? = null,
    val firstVariantGroup: List<ProductGroup>? = null,
    val secondVariantGroup: List<ProductGroup>? = null,
    val listPrice: PzPrice? = null,
    val salePrice: PzPrice? = null,
    val plusPrice: PzPrice? = null
) : Parcelable
