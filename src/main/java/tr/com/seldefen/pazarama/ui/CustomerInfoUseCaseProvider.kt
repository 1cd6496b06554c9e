/*
 * Yields a CustomerInfoUseCaseContract when called, resolved from the Koin scope of the given
 * component with the optional qualifier and parameters kept from construction.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.useCase.CustomerInfoUseCaseContract

internal class CustomerInfoUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CustomerInfoUseCaseContract {

    override fun invoke(): CustomerInfoUseCaseContract {
        // Looked up per call, so invoking before the component's scope is usable fails at that
        // point, not when the provider is built.
        val scope = callbacks.getKoinScope()
        return scope.get(clazz = CustomerInfoUseCaseContract::class, qualifier = qualifier, parameters = parameters)
    }
}
