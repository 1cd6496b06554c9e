package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Removes these basket lines at once.
 */
@Keep
data class DeleteBasketItemsAllRequest(
    val basketItemIdList: ArrayList<String>?,
)
