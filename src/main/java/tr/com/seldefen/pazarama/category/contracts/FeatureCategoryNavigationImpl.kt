/*
 * Builds CategoryListFragment instances for the category navigation contract. One overload only
 * returns the fragment for the caller to place, while the other pushes it through the activity's
 * navigate method along with the deeplink flag.
 */
package tr.com.seldefen.pazarama.category.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.category.ui.categoryList.CategoryListFragment
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class FeatureCategoryNavigationImpl: FeatureCategoryNavigationContract {

    override fun launch(categoryTab: Boolean): Fragment {
        // isDeeplink is not passed here, so newInstance uses its default for it.
        return CategoryListFragment.newInstance(categoryTab = categoryTab)
    }

    override fun launch(
        categoryTab: Boolean,
        isDeeplink: Boolean,
        from: FragmentActivity,
    ) {
        // Only a PzBaseActivity can navigate; any other FragmentActivity falls through the when,
        // and the call silently does nothing.
        when (from) {
            is PzBaseActivity -> from.navigate(
                CategoryListFragment.newInstance(
                    categoryTab = categoryTab,
                    isDeeplink = isDeeplink
                )
            )
        }
    }

}
