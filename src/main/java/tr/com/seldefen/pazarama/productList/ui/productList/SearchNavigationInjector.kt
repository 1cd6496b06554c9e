/*
 * Defers the FeatureSearchNavigation lookup until invoke is called. Each call queries the
 * component's Koin scope with the stored, possibly null, qualifier and parameters.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation

class SearchNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeatureSearchNavigation> {
    /**
     * No instance is kept here, so every call goes back to Koin.
     */
    override fun invoke(): FeatureSearchNavigation = callbacks.getKoinScope()
        .get(
            FeatureSearchNavigation::class,
            qualifier,
            parameters
        )
}
