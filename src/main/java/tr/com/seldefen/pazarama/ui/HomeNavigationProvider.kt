/*
 * Gives FeatureHomeNavigation on demand by asking Koin, via the scope linked to the stored
 * ComponentCallbacks, for that type with the optional qualifier and parameters.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureHomeNavigation

internal class HomeNavigationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureHomeNavigation {

    override fun invoke(): FeatureHomeNavigation {
        // Resolved anew on each call; a missing definition surfaces as a Koin error here rather
        // than at construction.
        val scope = callbacks.getKoinScope()
        return scope.get(clazz = FeatureHomeNavigation::class, qualifier = qualifier, parameters = parameters)
    }
}
