/*
 * Fetches the seller detail view model from the component's Koin scope each time it is invoked,
 * forwarding the nullable qualifier and parameter supplier.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SellerDetailViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SellerDetailViewModel {
    override fun invoke() = callbacks.getKoinScope().get<SellerDetailViewModel>(qualifier, parameters)
}
