/*
 * Resolves the basket navigation contract from the Koin scope tied to the component callbacks on
 * each call, forwarding the nullable qualifier and deferred parameters unchanged.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation

class FeatureBasketNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureBasketNavigation {
    override fun invoke() = callbacks.getKoinScope().get<FeatureBasketNavigation>(qualifier, parameters)
}
