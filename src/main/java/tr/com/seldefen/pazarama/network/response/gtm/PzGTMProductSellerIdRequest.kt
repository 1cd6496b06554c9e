/*
 * Holds an optional list of ProductSellerIdObj entries as a Parcelable request body, null when
 * left out.
 */
package tr.com.seldefen.pazarama.network.response.gtm

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class PzGTMProductSellerIdRequest(
    val productIdSellerIds: List<ProductSellerIdObj>? = null
) : Parcelable
