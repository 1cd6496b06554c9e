/*
 * Resolves a FeatureRateAndReviewNavigation from the Koin scope of the given ComponentCallbacks on
 * each invoke, forwarding the optional qualifier and parameters.
 */
package tr.com.seldefen.pazarama.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation

class SellerRateAndReviewNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> FeatureRateAndReviewNavigation {
    /**
     * RateAndReviewNavigationInjector resolves this same type, so the qualifier is what tells the
     * two lookups apart.
     */
    override fun invoke(): FeatureRateAndReviewNavigation =
        callbacks.getKoinScope().get(FeatureRateAndReviewNavigation::class, qualifier, parameters)
}
