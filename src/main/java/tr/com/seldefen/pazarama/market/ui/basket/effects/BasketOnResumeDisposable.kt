/*
 * Holds a lifecycle owner and an observer so that disposing the effect removes that observer from
 * the owner's lifecycle.
 */
package tr.com.seldefen.pazarama.market.ui.basket.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BasketOnResumeDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
