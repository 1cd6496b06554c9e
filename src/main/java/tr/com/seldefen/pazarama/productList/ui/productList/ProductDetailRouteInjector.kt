/*
 * Lazily resolves the product-detail route contract from the Koin scope of an Android component.
 * Each invoke performs the lookup again, forwarding the nullable qualifier and parameter
 * definition as given.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract

class ProductDetailRouteInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeatureProductDetailRouteContract> {
    override fun invoke(): FeatureProductDetailRouteContract = callbacks.getKoinScope()
        .get(
            FeatureProductDetailRouteContract::class,
            qualifier,
            parameters
        )
}
