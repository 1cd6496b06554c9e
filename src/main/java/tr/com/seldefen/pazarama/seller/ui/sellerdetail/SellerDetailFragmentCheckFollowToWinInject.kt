/*
 * Resolves a FeatureSharedPlatformContract from the Koin scope of the given component whenever
 * invoked, with the optional qualifier and parameters passed through unchanged. Each invocation
 * asks the scope again, and whether the same instance comes back depends on the Koin definition.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

class SellerDetailFragmentCheckFollowToWinInject(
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
