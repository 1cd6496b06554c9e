package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A product of a seller whose category hierarchy is asked for.
 */
@Keep
@Parcelize
data class PZGTMProductCategoryHierachyRequestItem(
    val sellerId: String,
    val productId: String,
) : Parcelable
