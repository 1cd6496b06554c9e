/*
 * Resolves a DispatcherProvider from the Koin scope of the given ComponentCallbacks, exposed as a
 * no-argument function that callers invoke whenever they need it.
 */
package tr.com.seldefen.pazarama.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.utils.DispatcherProvider

class DispatcherProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> DispatcherProvider {
    /**
     * The qualifier and parameter supplier pass through unchanged, and each invoke repeats the
     * lookup instead of caching a result.
     */
    override fun invoke(): DispatcherProvider =
        callbacks.getKoinScope().get(DispatcherProvider::class, qualifier, parameters)
}
