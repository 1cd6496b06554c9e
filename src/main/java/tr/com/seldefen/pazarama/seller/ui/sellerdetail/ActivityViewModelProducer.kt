/*
 * Resolves a SellerSearchViewModel through Koin in the view model store of whatever owner the
 * producer returns, so the instance lives as long as that owner's store.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<SellerSearchViewModel> {
    override fun invoke(): SellerSearchViewModel {
        // Throws ClassCastException unless the producer returns a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        // Extras come from the explicit producer first, then from the owner's defaults if it is a
        // ComponentActivity, else from the fragment's own; the Koin scope is always the
        // fragment's.
        return resolveViewModel(
            vmClass = SellerSearchViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
