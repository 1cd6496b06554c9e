/*
 * Holds a page index and size, defaulting to page 1 with 20 items per page.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class VisitedProductsRequest(
    val pageIndex: Int? = 1,
    val pageSize: Int? = 20
) : Parcelable
