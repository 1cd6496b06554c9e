/*
 * Provides a FeatureSharedPlatformContract through a deferred Koin lookup in the scope that the
 * given component callbacks expose.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

@PublishedApi
internal class ItemClickSharedPlatformProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> FeatureSharedPlatformContract {
    override fun invoke(): FeatureSharedPlatformContract {
        // The parameter builder is forwarded unevaluated, and the type is inferred from the return
        // type.
        return callbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = function,
        )
    }
}
