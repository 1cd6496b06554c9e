/*
 * Supplies the account navigation contract lazily, resolving it from the host's Koin scope on
 * every call instead of holding an instance.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation

internal class AccountNavigationProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> FeatureAccountNavigation {

    /**
     * A null qualifier picks the unqualified definition, and Koin throws if no definition is
     * registered.
     */
    override fun invoke(): FeatureAccountNavigation =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
