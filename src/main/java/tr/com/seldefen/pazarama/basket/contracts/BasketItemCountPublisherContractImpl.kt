/*
 * Keeps one process-wide basket item count as LiveData and a replayed refresh signal as a
 * SharedFlow, so every observer sees the same values. The count is set from the basket repository,
 * from a value the caller already has, or reset to zero by tab navigation. basketHandler then
 * draws a given count onto an optional badge and basket icon.
 */
package tr.com.seldefen.pazarama.basket.contracts

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.setTint
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.resources.R

object BasketItemCountPublisherContractImpl : BasketItemCountPublisherContract {
    private val _itemCount = MediatorLiveData<Int>()
    override val itemCount: LiveData<Int> = _itemCount

    /**
     * A replay of one lets a collector that subscribes after refreshMarketBasket still receive the
     * latest event.
     */
    private val _marketBasketRefreshEvent = MutableSharedFlow<Unit>(replay = 1)
    override val marketBasketRefreshEvent: SharedFlow<Unit> = _marketBasketRefreshEvent.asSharedFlow()

    override suspend fun notifyCountMayChanged() {
        // LiveData value may only be assigned on the main thread, so callers must resume there
        // after the suspend fetch.
        _itemCount.value = fetchBasketCount()
    }

    override fun notifyCountMayChangedFromExternal(count:Int) {
        _itemCount.value = count
    }

    override fun refreshMarketBasket() {
        _marketBasketRefreshEvent.tryEmit(Unit)
    }

    private suspend fun fetchBasketCount(): Int {
        val repo = KoinJavaComponent.inject<BasketRepository>(BasketRepository::class.java).value
        // A failure, a null response or null data all yield 0, so an error reads as an empty
        // basket rather than keeping the old count.
        return repo.getBasketItemsCount().let {
            when (it) {
                is NetworkResult.Failure -> 0
                is NetworkResult.Success -> it.response?.data ?: 0
            }
        }
    }

    override fun tabNavHandler() {
        _itemCount.value = 0
    }

    override fun basketHandler(itemCount: Int, tvBadgeCount: MaterialTextView?, imgShoppingBasket : ImageView?) {
        // For example, 3 shows the badge reading "3" with a pink icon, while 0 or a negative hides
        // the badge and tints the icon black without clearing the old text.
        if (itemCount > 0) {
            tvBadgeCount?.show()
            imgShoppingBasket?.setTint(R.color.pz_pink)
            tvBadgeCount?.text = itemCount.toString()
        } else {
            tvBadgeCount?.hide()
            imgShoppingBasket?.setTint(R.color.pz_black)
        }
    }
}
