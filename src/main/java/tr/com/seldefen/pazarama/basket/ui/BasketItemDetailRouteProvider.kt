/*
 * Supplies a FeatureProductDetailRouteContract on demand by resolving it through Koin from the
 * scope of the given component callbacks.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract

internal class BasketItemDetailRouteProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> FeatureProductDetailRouteContract {
    override fun invoke(): FeatureProductDetailRouteContract {
        // The requested type is inferred from the return type, and the arguments are positional,
        // qualifier first and then parameters.
        return callbacks.getKoinScope().get(
            qualifier,
            function,
        )
    }
}
