/*
 * Callers hold this as a function and call it when they need the navigation. The qualifier selects
 * a named binding, and the parameters feed the definition's creation arguments; both are optional.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation

/**
 * Resolves [FeatureContentNavigation] from the component's Koin scope.
 */
class ContentNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeatureContentNavigation> {
    override fun invoke(): FeatureContentNavigation = callbacks.getKoinScope()
        .get(
            FeatureContentNavigation::class,
            qualifier,
            parameters
        )
}
