/*
 * Hands out a PlusInfoPublisherContract when invoked, resolved from the component's Koin scope
 * using the qualifier and parameter factory it was built with.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.publishers.PlusInfoPublisherContract

internal class PlusInfoPublisherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PlusInfoPublisherContract {

    override fun invoke(): PlusInfoPublisherContract {
        val scope = callbacks.getKoinScope()
        // Positional arguments here follow the same class, qualifier, parameters order that the
        // other providers name explicitly.
        return scope.get(PlusInfoPublisherContract::class, qualifier, parameters)
    }
}
