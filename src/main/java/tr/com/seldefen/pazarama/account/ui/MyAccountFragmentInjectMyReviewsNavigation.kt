/*
 * Works as a deferred provider of FeatureMyReviewsNavigation, resolving it from the Koin scope of
 * the stored component with the given qualifier and optional parameter factory each time.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation

class MyAccountFragmentInjectMyReviewsNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureMyReviewsNavigation> {

    /**
     * Each call repeats the lookup because this object retains nothing, and a null qualifier means
     * the unnamed definition is used.
     */
    override operator fun invoke(): FeatureMyReviewsNavigation =
        callbacks.getKoinScope().get<FeatureMyReviewsNavigation>(FeatureMyReviewsNavigation::class, qualifier, parameters)
}
