/*
 * Serves FeatureOnlineShoppingNavigation lazily: each invoke takes the Koin scope of the given
 * component and resolves that type with the qualifier and parameter factory captured at
 * construction.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigation

internal class OnlineShoppingNavigationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureOnlineShoppingNavigation {

    override fun invoke(): FeatureOnlineShoppingNavigation {
        // Fetching the scope inside invoke keeps the provider itself free of Koin state until it
        // is first called.
        val scope = callbacks.getKoinScope()
        return scope.get(clazz = FeatureOnlineShoppingNavigation::class, qualifier = qualifier, parameters = parameters)
    }
}
