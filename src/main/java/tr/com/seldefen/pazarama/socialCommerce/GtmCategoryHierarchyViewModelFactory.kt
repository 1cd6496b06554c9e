/*
 * Supplies a GTMCategoryHierarchyViewModel on demand: each call resolves it through Koin in the
 * view model store of the fragment that owner exposes, using this fragment's creation extras and
 * Koin scope.
 */
package tr.com.seldefen.pazarama.socialCommerce

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment

class GtmCategoryHierarchyViewModelFactory(
    private val fragment: SocialCommerceFragment,
    private val owner: SocialCommerceFragmentProvider
) : Function0<GTMCategoryHierarchyViewModel> {
    /**
     * The store comes from owner rather than fragment, so the instance is tied to that store's
     * lifetime.
     */
    override fun invoke() = resolveViewModel(GTMCategoryHierarchyViewModel::class,
        owner.fragment.viewModelStore,
        extras = fragment.defaultViewModelCreationExtras,
        scope = fragment.getKoinScope())
}
