/*
 * Looks up a FeatureProductListNavigation lazily from the Koin scope of the given component,
 * passing the optional qualifier and parameters through, so nothing is resolved until invoke runs.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation

class SmartSortNavigationInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<FeatureProductListNavigation> {
    /**
     * Each call asks the scope again, and Koin throws if no matching definition exists.
     */
    override fun invoke(): FeatureProductListNavigation = callbacks.getKoinScope().get<FeatureProductListNavigation>(FeatureProductListNavigation::class, qualifier, parameters)
}
