/*
 * Supplies the shared platform contract on demand, resolving it from the host's Koin scope on each
 * invoke rather than caching it.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

internal class AgreementBodySharedPlatformProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> FeatureSharedPlatformContract {

    /**
     * Null parameters pass nothing to the definition, and a missing definition makes Koin throw.
     */
    override fun invoke(): FeatureSharedPlatformContract =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
