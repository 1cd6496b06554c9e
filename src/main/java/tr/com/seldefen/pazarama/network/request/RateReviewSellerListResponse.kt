/*
 * Pairs nullable paging data with a nullable list of seller details in a parcelable value, both
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateReviewSellerListResponse(
    val pageResponse: PageResponse? = null,
    val sellerByProducts: List<RateSellerDetail>? = null
) : Parcelable {
    /**
     * Spells out the same text a data class would generate.
     */
    override fun toString() = "RateReviewSellerListResponse(" +
        "pageResponse=$pageResponse, " +
        "sellerByProducts=$sellerByProducts)"
}
