/*
 * A function object that resolves FeatureMyReviewsNavigation from the component's Koin scope
 * whenever it is called, using the stored qualifier and lazily built parameters.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation

internal class DeeplinkManagerNewMyReviewsNavigationInject(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureMyReviewsNavigation {

    override operator fun invoke(): FeatureMyReviewsNavigation {
        // A null qualifier resolves the unqualified Koin definition, and a null supplier passes no
        // parameters.
        return thisInject.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
