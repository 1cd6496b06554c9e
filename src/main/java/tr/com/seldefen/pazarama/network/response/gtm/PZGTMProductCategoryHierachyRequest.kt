package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The products whose category hierarchy is asked for.
 */
@Keep
@Parcelize
data class PZGTMProductCategoryHierachyRequest(
    val sellerList: ArrayList<PZGTMProductCategoryHierachyRequestItem>? = null,
) : Parcelable
