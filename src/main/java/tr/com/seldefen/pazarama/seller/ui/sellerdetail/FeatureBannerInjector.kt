/*
 * Resolves the banner feature contract from the Koin scope of the given component callbacks
 * whenever invoked, passing along the optional qualifier and parameter supplier.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract

class FeatureBannerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureBannerContract {
    override fun invoke() = callbacks.getKoinScope().get<FeatureBannerContract>(qualifier, parameters)
}
