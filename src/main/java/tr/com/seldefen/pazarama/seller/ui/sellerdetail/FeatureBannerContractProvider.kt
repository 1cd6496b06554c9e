/*
 * Resolves FeatureBannerContract from the Koin scope of the given ComponentCallbacks on every
 * invoke, so it fits wherever a () -> FeatureBannerContract producer is expected.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract

class FeatureBannerContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> FeatureBannerContract {
    override fun invoke(): FeatureBannerContract {
        // Nothing is cached here; each call repeats the lookup with the stored qualifier and
        // parameters.
        return callbacks.getKoinScope().get(
            clazz = FeatureBannerContract::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
