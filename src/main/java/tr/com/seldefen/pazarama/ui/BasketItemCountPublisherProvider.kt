/*
 * Resolves a BasketItemCountPublisherContract from Koin when invoked, passing the stored qualifier
 * and parameter factory through unchanged, so the lookup waits until the first call.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract

internal class BasketItemCountPublisherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BasketItemCountPublisherContract {

    override fun invoke(): BasketItemCountPublisherContract {
        // The scope is fetched on every invoke rather than at construction, so the lookup uses
        // whatever scope Koin ties to the component at call time.
        val scope = callbacks.getKoinScope()
        return scope.get(clazz = BasketItemCountPublisherContract::class, qualifier = qualifier, parameters = parameters)
    }
}
