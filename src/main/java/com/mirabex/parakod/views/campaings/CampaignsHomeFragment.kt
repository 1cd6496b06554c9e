/*
 * Shows two campaign tabs, all and enrolled, in a ViewPager and filters the visible tab by toolbar
 * search text and an optional category. The category is chosen in CampaignFilterActivity and comes
 * back through filterLauncher. Both values are kept in fields and pushed to the current tab's
 * adapter by refreshCurrentList. Changing page clears both. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.mirabex.parakod.views.campaings

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.mirabex.parakod.R
import com.mirabex.parakod.customadapters.ViewPagerAdapter
import com.mirabex.parakod.databinding.FragmentCampaignsHomeBinding
import com.mirabex.parakod.facelift.search.SearchOwner
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.utils.CustomOnPageChangeListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.campaings.tabs.CampaignsAllFragment
import com.mirabex.parakod.views.campaings.tabs.CampaignsEnrolledFragment
import com.mirabex.parakod.views.core.CampaignFilterActivity
import com.mirabex.parakod.walletObjects.CategoryFilterVO

class CampaignsHomeFragment : BaseFragment(), SearchOwner {

    companion object

    private var _binding: FragmentCampaignsHomeBinding? = null
    private var selectedCategoryFilter: CategoryFilterVO? = null
    private var searchQuery: String? = null

    /**
     * The order of addFragment fixes the page indices: 0 is all and 1 is enrolled.
     * refreshCurrentList depends on that order.
     */
    private val pagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager).apply {
            addFragment(allCampaignsFragment, getString(R.string.text_tumu_buyuk))
            addFragment(enrolledCampaignsFragment, getString(R.string.text_katildiklarim_buyuk))
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentCampaignsHomeBinding get() = _binding!!
    /**
     * Reuses a tab fragment the child fragment manager already holds, for example after
     * recreation, so a second copy is not added.
     */
    private val allCampaignsFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<CampaignsAllFragment>().firstOrNull()
            ?: CampaignsAllFragment()
    }
    private val enrolledCampaignsFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<CampaignsEnrolledFragment>().firstOrNull()
            ?: CampaignsEnrolledFragment()
    }
    private val searchView by lazy { getBaseActivity().toolbarSearchView }
    var categoryView: View? = null
        set(value) {
            field = value
            // Attaches the filter-launching click only when the view has no listener yet. Any
            // existing listener is kept.
            value?.takeIf { !it.hasOnClickListeners() }
                ?.setOnClickListener { launchFilterActivity() }
        }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result == null || result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        // A cancelled result, a missing data intent, or extras without a CategoryFilterVO under
        // "ext_2" all leave the current filter unchanged.
        val intent = result.data ?: return@registerForActivityResult
        // The typed overload of getSerializableExtra exists only from API 33
        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("ext_2", CategoryFilterVO::class.java)
        } else {
            intent.getSerializableExtra("ext_2") as? CategoryFilterVO
        }
        filter?.let(::applyCategoryFilter)
    }

    /**
     * Any page switch clears the search text and category, collapses the search view and hides the
     * keyboard. The new tab therefore starts unfiltered.
     */
    private val pageChangeListener = object : CustomOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            searchQuery = ""
            hideCategoryFilter()
            Utility.hideKeyboard(searchView)
            searchView.clearFocus()
            searchView.setIconified(true)
            searchView.setQuery(searchQuery, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCampaignsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setupViewPager()
    }

    override fun onQueryTextChange(newText: String) {
        searchQuery = newText
        refreshCurrentList()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            offscreenPageLimit = adapter?.count ?: 0
            adapter = pagerAdapter
            addOnPageChangeListener(pageChangeListener)
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        getBaseActivity()?.changeTabsFont(binding.tabLayout)
    }

    /**
     * A non-numeric or missing position becomes -1 before it is passed to getCategoryIcon. Only a
     * non-null filter shows the category row and refreshes the list.
     */
    private fun applyCategoryFilter(vo: CategoryFilterVO?) = with(binding) {
        selectedCategoryFilter = vo

        if (vo != null) {
            val categoryIconPos = vo.position?.toIntOrNull() ?: -1

            rlvCategory.apply {
                visibility = View.VISIBLE

                categoryIcon.setImageResource(Utility.getCategoryIcon(categoryIconPos))
                categoryIcon.setColorFilter(Utility.getColorCompat(R.color.wallet_regular_pink))
                categoryText.text = selectedCategoryFilter?.text
            }

            refreshCurrentList()
        }
    }

    /**
     * Clears the stored category and refilters the current tab with only the search text.
     */
    private fun hideCategoryFilter() {
        binding.rlvCategory.visibility = View.GONE
        selectedCategoryFilter = null
        refreshCurrentList()
    }

    private fun refreshCurrentList() {
        // Any page other than 0 or 1 does nothing. A tab whose adapter is still null is skipped
        // without filtering.
        when (binding.viewPager.currentItem) {
            0 -> allCampaignsFragment.adapter
                ?.filterCampaigns(searchQuery, selectedCategoryFilter)

            1 -> enrolledCampaignsFragment.adapter
                ?.filterCampaigns(searchQuery, selectedCategoryFilter)
        }
    }

    private fun initListeners() {
        binding.clearFilterButton.setOnClickListener { hideCategoryFilter() }
    }

    private fun launchFilterActivity() {
        filterLauncher.launch(
            CampaignFilterActivity.create(
                requireContext(),
                selectedCategoryFilter?.position?.toIntOrNull() ?: -1
            )
        )
    }
}
