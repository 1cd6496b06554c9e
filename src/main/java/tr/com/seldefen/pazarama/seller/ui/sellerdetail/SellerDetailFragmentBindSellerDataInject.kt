/*
 * Resolves a FeatureProductDetailRouteContract from the Koin scope of the given component on each
 * call, forwarding the optional qualifier and parameters factory. The other inject classes here
 * yield the shared platform contract, but this one yields the product detail route contract.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract

class SellerDetailFragmentBindSellerDataInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<FeatureProductDetailRouteContract> {
    override operator fun invoke(): FeatureProductDetailRouteContract {
        return callbacks.getKoinScope().get(
            FeatureProductDetailRouteContract::class,
            qualifier,
            parameters
        )
    }
}
