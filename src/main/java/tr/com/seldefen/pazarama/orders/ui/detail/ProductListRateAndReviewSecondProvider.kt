/*
 * Works like the other rate-and-review provider, resolving the same contract type from the host's
 * Koin scope on each call.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation

internal class ProductListRateAndReviewSecondProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> FeatureRateAndReviewNavigation {

    /**
     * A distinct qualifier selects a different registered definition of this type.
     */
    override fun invoke(): FeatureRateAndReviewNavigation =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
