package tr.com.seldefen.pazarama.publishers

import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.SharedFlow

interface BasketItemCountPublisherContract {
    /** Current cart item count (LiveData). */
    val itemCount: LiveData<Int>

    /** Event stream to refresh the market basket. */
    val marketBasketRefreshEvent: SharedFlow<Unit>

    /** Handles NavBar cart badge update */
    fun basketHandler(itemCount: Int, tvBadgeCount: MaterialTextView?, imgShoppingBasket: ImageView?)

    /** Refresh the market basket count. */
    fun refreshMarketBasket()

    /** Notify publisher that count may have been changed. */
    suspend fun notifyCountMayChanged()

    /** Opens the cart tab. */
    fun tabNavHandler()

    /**
     * Non-suspending counterpart of notifyCountMayChanged. The caller supplies the count itself.
     */
    fun notifyCountMayChangedFromExternal(count: Int)
}
