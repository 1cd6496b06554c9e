/*
 * Supplies a DispatcherProvider on demand from the Koin scope of the given component. The optional
 * qualifier and parameters are forwarded to the lookup as given.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.utils.DispatcherProvider

class DispatcherProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DispatcherProvider> {
    /**
     * The scope is looked up again on each call, not captured at construction.
     */
    override fun invoke(): DispatcherProvider = callbacks.getKoinScope()
        .get(
            DispatcherProvider::class,
            qualifier,
            parameters
        )
}
