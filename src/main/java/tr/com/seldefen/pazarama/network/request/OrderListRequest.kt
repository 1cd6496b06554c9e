package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * A page of the user's orders of the last dayCount days with these statuses.
 */
@Keep
data class OrderListRequest(
    val pageSize: Int,
    val pageNumber: Int,
    val dayCount: Int,
    val statusList: List<Int>,
    val getInsured: Boolean,
)
