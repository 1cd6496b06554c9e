/*
 * Looks up a FeatureContentNavigation lazily from the Koin scope of the given component, passing
 * the optional qualifier and parameters through, so nothing is resolved until invoke runs.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation

class ContentNavigationInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<FeatureContentNavigation> {
    /**
     * Each call asks the scope again, and Koin throws if no matching definition exists.
     */
    override fun invoke(): FeatureContentNavigation = callbacks.getKoinScope().get<FeatureContentNavigation>(FeatureContentNavigation::class, qualifier, parameters)
}
