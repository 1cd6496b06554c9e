/*
 * Resolves the order detail view model from the host's Koin scope each time it is invoked, using
 * the optional qualifier and parameters.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class OrderDetailViewModelProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> OrderDetailViewModel {

    override fun invoke(): OrderDetailViewModel =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
