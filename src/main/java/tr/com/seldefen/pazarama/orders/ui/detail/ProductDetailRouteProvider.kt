/*
 * Supplies the product detail route contract lazily by resolving it from the host's Koin scope
 * whenever invoked.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract

internal class ProductDetailRouteProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> FeatureProductDetailRouteContract {

    /**
     * Qualifier and parameters are passed on unchanged, and when both are null the default
     * definition is looked up.
     */
    override fun invoke(): FeatureProductDetailRouteContract =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
