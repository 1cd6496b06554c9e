/*
 * Hosts two tabs in a ViewPager2 linked to a TabLayout: product reviews first, then seller
 * reviews. newInstance stores the starting tab, and onViewCreated runs setupUI after setting the
 * title and toolbar. setupUI attaches the adapter and the tab titles before selecting the starting
 * page, because a page can only be selected once the adapter supplies items.
 */
package tr.com.seldefen.pazarama.myReviews.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.myReviews.R
import tr.com.seldefen.pazarama.myReviews.databinding.PzMyReviewsFragmentTabBinding
import tr.com.seldefen.pazarama.myReviews.extensions.reduceDragSensitivity
import tr.com.seldefen.pazarama.myReviews.ui.product.MyProductReviewsFragment
import tr.com.seldefen.pazarama.myReviews.ui.seller.MySellerReviewsFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class MyReviewsFragment : PzBaseFragment(R.layout.pz_my_reviews_fragment_tab) {
    /**
     * Held only in a field, not in the fragment arguments, so a fragment recreated by the system
     * starts on tab 0.
     */
    private var currentTabIndex = 0

    private val binding: PzMyReviewsFragmentTabBinding by viewBinding(PzMyReviewsFragmentTabBinding::bind)

    companion object {
        fun newInstance(selectedTab: Int) =
                MyReviewsFragment().apply {
                    this.currentTabIndex = selectedTab
                }
    }

    private fun setupUI() {
        binding.viewPager.adapter = ViewPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.pz_my_reviews_tab_product else R.string.pz_my_reviews_tab_seller)
        }.attach()
        binding.viewPager.reduceDragSensitivity()
        binding.viewPager.currentItem = currentTabIndex
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAppTextKeys()
        setTitle(getLocaleText("MY_REVIEWS", str(R.string.pz_my_reviews_title)))
        initToolbar(binding.myReviewsAppbar.toolbar)
        setupUI()
    }

    class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Both pages are built once, when the adapter is created. createFragment hands back these
         * same instances rather than new ones.
         */
        val fragments = arrayOf<PzBaseFragment>(MyProductReviewsFragment.newInstance(), MySellerReviewsFragment.newInstance())
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): PzBaseFragment = fragments[position]
    }
}
