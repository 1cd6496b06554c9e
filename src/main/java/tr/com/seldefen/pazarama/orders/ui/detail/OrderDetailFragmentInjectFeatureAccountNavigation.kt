/*
 * Looks up a FeatureAccountNavigation in the Koin scope of the given ComponentCallbacks and
 * forwards the optional qualifier and parameters. Each invoke asks the scope again, so this
 * Function0 can be passed to lazy or called directly.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation

class OrderDetailFragmentInjectFeatureAccountNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeatureAccountNavigation> {
    override fun invoke(): FeatureAccountNavigation = callbacks.getKoinScope().get(
        FeatureAccountNavigation::class,
        qualifier,
        parameters
    )
}
