/*
 * Supplies the seller navigation contract lazily, resolving it from the host's Koin scope every
 * time it is invoked.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation

internal class ProductListSellerNavigationProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> FeatureSellerNavigation {

    /**
     * A null qualifier selects the unqualified definition, and any given parameters are passed to
     * that definition.
     */
    override fun invoke(): FeatureSellerNavigation =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
