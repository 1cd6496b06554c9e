/*
 * Resolves the product detail route contract from the Koin scope of the given component callbacks
 * on every invocation, handing the nullable qualifier and parameter supplier to Koin unchanged.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract

class FeatureProductDetailRouteInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureProductDetailRouteContract {
    override fun invoke() = callbacks.getKoinScope().get<FeatureProductDetailRouteContract>(qualifier, parameters)
}
