/*
 * Supplies the rate-and-review navigation contract on demand, resolving it from the host's Koin
 * scope at call time.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation

internal class ProductListRateAndReviewProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> FeatureRateAndReviewNavigation {

    /**
     * Koin throws if no definition matching the given qualifier is registered.
     */
    override fun invoke(): FeatureRateAndReviewNavigation =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
