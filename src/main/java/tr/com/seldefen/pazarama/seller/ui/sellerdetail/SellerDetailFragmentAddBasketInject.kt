/*
 * Resolves a FeatureSharedPlatformContract from the Koin scope of the given component each time it
 * is invoked, passing the optional qualifier and parameters factory straight through. The seller
 * detail listener wraps it in a lazy delegate on the add-to-basket path.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

class SellerDetailFragmentAddBasketInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<FeatureSharedPlatformContract> {
    override operator fun invoke(): FeatureSharedPlatformContract {
        return callbacks.getKoinScope().get(
            FeatureSharedPlatformContract::class,
            qualifier,
            parameters
        )
    }
}
