/*
 * Resolves SellerDetailViewModel with a plain Koin scope lookup on each invoke. Unlike
 * ActivitySellerSearchViewModelProvider, it does not go through a ViewModelStore.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SellerDetailViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SellerDetailViewModel {
    override fun invoke(): SellerDetailViewModel {
        // Every call repeats this lookup with the stored qualifier and parameters.
        return callbacks.getKoinScope().get(
            clazz = SellerDetailViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
