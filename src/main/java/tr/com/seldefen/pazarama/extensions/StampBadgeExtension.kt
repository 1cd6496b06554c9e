package tr.com.seldefen.pazarama.extensions

import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.StampBadgeState

/**
 * Marks every product of the page with [state]: Pending when its stamps and badges are asked for
 * now, NotRequested when they are left for later.
 */
fun ProductListResponseModel?.changeStampState(state: StampBadgeState) {
    this?.productList?.forEach { it?.stampBadgeState = state }
}

/**
 * The products whose stamps and badges were left for later; each is marked Pending as it is
 * collected, so a second call does not ask for it again.
 */
fun List<ProductModel>.collectNotRequestedStampBadge(): List<ProductModel> =
    filter { it.stampBadgeState == StampBadgeState.NotRequested }
        .onEach { it.stampBadgeState = StampBadgeState.Pending }

/**
 * Tells [onVelocityChanged] whether the list has come to rest (true) or is flinging (false), so
 * stamps and badges are asked for only for pages that stay on screen.
 */
fun scrollListenerForBadgeStamp(onVelocityChanged: (Boolean) -> Unit): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> onVelocityChanged(true)
                RecyclerView.SCROLL_STATE_SETTLING -> onVelocityChanged(false)
            }
        }
    }
