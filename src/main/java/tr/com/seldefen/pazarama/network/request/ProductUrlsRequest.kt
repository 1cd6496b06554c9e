/*
 * Parcelable request of an id, a discount code and a seller id list; all are nullable, and none
 * has a default.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductUrlsRequest(
    val id: String?,
    val discountCode: String?,
    val productSellerIdListDto: List<ProductSellerIdListDto>?
) : Parcelable
