package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An insurance product added to a basket line: the insurance product and the line it covers,
 * and what the line shows of it.
 */
@Keep
@Parcelize
data class InsuranceProductInfos(
    val productId: String? = null,
    val parentItemId: String? = null,
    val productName: String? = null,
    val imageUrl: String? = null,
    val warrantyYearText: String? = null,
    val totalSalePrice: PzPrice? = null,
) : Parcelable
