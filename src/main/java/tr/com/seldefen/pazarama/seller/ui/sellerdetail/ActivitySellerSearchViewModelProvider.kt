/*
 * Hands out a SellerSearchViewModel kept in another owner's ViewModelStore, while taking Koin
 * definitions from the fragment's own scope. Each invoke reads the owner and the creation extras
 * again, then passes them with the qualifier and parameters to resolveViewModel. Fragments that
 * share one owner share one view model.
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

/**
 * Resolves [SellerSearchViewModel] from the store of the given owner (the activity
 * when used through `by activityViewModel()`), using the fragment's Koin scope.
 */
class ActivitySellerSearchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> SellerSearchViewModel {
    override fun invoke(): SellerSearchViewModel {
        val owner = ownerProducer()
        // Extras are chosen in order. The explicit producer wins if it returns non-null. Next come
        // the owner's defaults when the owner is a ComponentActivity, and last the fragment's own
        // defaults.
        return resolveViewModel(
            vmClass = SellerSearchViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
            // Back to `ComponentActivity` back compat
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
