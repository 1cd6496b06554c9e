/*
 * Acts as a deferred getter for FeatureCategoryNavigationContract: calling it asks Koin, through
 * the component's scope, for that type with the stored qualifier and parameters.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract

internal class CategoryNavigationContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureCategoryNavigationContract {

    override fun invoke(): FeatureCategoryNavigationContract {
        // Nothing is cached here, so each invocation repeats the lookup, and the Koin definition
        // decides whether the same instance comes back.
        val scope = callbacks.getKoinScope()
        return scope.get(clazz = FeatureCategoryNavigationContract::class, qualifier = qualifier, parameters = parameters)
    }
}
