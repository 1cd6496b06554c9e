/*
 * Wraps a deferred Koin lookup of FeatureSellerNavigation so that callers hold a function and
 * resolve the navigation from the component's scope only when they invoke it.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation

@PublishedApi
internal class BottomSheetSellerNavigationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> FeatureSellerNavigation {
    /**
     * No lookup happens at construction, so a missing definition only surfaces here.
     */
    override fun invoke(): FeatureSellerNavigation {
        return callbacks.getKoinScope().get<FeatureSellerNavigation>(
            qualifier = qualifier,
            parameters = function,
        )
    }
}
