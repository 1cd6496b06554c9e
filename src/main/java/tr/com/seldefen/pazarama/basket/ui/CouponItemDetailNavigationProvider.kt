/*
 * Turns a component, an optional qualifier and an optional parameter builder into a function that
 * resolves FeatureCouponsNavigation from that component's Koin scope when called.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation

@PublishedApi
internal class CouponItemDetailNavigationProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> FeatureCouponsNavigation {
    override fun invoke(): FeatureCouponsNavigation {
        // The type argument comes from the declared return type.
        return callbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = function,
        )
    }
}
