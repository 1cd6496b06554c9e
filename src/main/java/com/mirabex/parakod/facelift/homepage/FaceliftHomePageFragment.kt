/*
 * Drives a home screen whose content comes entirely from FaceliftHomePageViewModel LiveData,
 * routing five item lists into their own recycler adapters and a page model into three horizontal
 * pagers. Observers are tied to the view lifecycle, so every UI update stops once the fragment's
 * view is destroyed. Single-campaign events patch an already created pager page in place instead
 * of rebuilding its adapter. A search flag from the view model switches the search bar between
 * collapsed and expanded states, with animated width and background colour. A confirmation dialog
 * can route the user to one of two card application screens.
 */
package com.mirabex.parakod.facelift.homepage

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity
import com.mirabex.parakod.databinding.FragmentFaceliftHomePageBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.base.FaceLiftBaseFragment
import com.mirabex.parakod.facelift.homepage.model.CampaignItemUIModel
import com.mirabex.parakod.facelift.homepage.model.HomePageUIModel
import com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder
import com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter
import com.mirabex.parakod.facelift.util.BackPressedHandler
import com.mirabex.parakod.facelift.util.FaceLiftUtility
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.setImageFromFacelift
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity

class FaceliftHomePageFragment : FaceLiftBaseFragment<FaceliftHomePageViewModel, FragmentFaceliftHomePageBinding>(), BackPressedHandler {

    override fun getLayoutId() = R.layout.fragment_facelift_home_page

    override fun getBindingVariable() = bindingVariableId

    /**
     * Scopes the view model to this fragment through a SavedStateViewModelFactory that takes the
     * application and this fragment as its saved-state owner, so the same instance comes back
     * after a configuration change while the fragment lives.
     */
    override fun createViewModel(): FaceliftHomePageViewModel {
        return ViewModelProvider(
            this,
            SavedStateViewModelFactory(
                WalletApplication.instance, this
            )
        ).get(FaceliftHomePageViewModel::class.java)
    }

    /**
     * One adapter per list stream; each is attached to its RecyclerView in onViewCreated and fed
     * by the matching observer in observeViewModel.
     */
    private val primaryAdapter = ViewModelRecyclerViewAdapter()
    private val secondaryAdapter = ViewModelRecyclerViewAdapter()
    private val tertiaryAdapter = ViewModelRecyclerViewAdapter()
    private val quaternaryAdapter = ViewModelRecyclerViewAdapter()
    private val quinaryAdapter = ViewModelRecyclerViewAdapter()
    private val bindingVariableId = 44

    /**
     * Wires the five adapters to their lists and sets the first search bar width before handing
     * the host activity to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPrimaryCards.adapter = primaryAdapter
        binding.rvSecondaryCards.adapter = secondaryAdapter
        binding.groupsLayout.groupPriceSilderList.adapter = tertiaryAdapter
        binding.groupsLayout.groupQuickTransactions.adapter = quaternaryAdapter
        binding.groupsLayout.groupISzan.adapter = quinaryAdapter
        initSearchWidth()
        FaceLiftUtility.configureScrollView(binding.scrollViewHomeRoot)

        viewModel.attachActivity(requireActivity())
    }

    /**
     * The hasViewModel guard matters because this callback can arrive before the view model
     * exists; onViewShown then runs only when the fragment becomes visible with a view model in
     * place.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (hasViewModel() && isVisibleToUser) {
            viewModel.onViewShown()
        }
    }

    /**
     * Each stream maps to exactly one handler, and observing with viewLifecycleOwner drops the
     * observers when the view goes away, so no handler touches a stale binding.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.dynamicItems.observe(viewLifecycleOwner, ::submitPrimaryList)
        viewModel.bannerItems.observe(viewLifecycleOwner, ::submitSecondaryList)
        viewModel.homePageData.observe(viewLifecycleOwner, ::bindHomeModel)
        viewModel.closeEvent.observe(viewLifecycleOwner, ::consumeEvent)
        viewModel.privateCampaignEvent.observe(viewLifecycleOwner, ::updateSecondCampaignItem)
        viewModel.ailemCampaignEvent.observe(viewLifecycleOwner, ::updateFirstCampaignItem)
        viewModel.messageEvent.observe(viewLifecycleOwner, ::showMessageDialog)
        viewModel.searchFlag.observe(viewLifecycleOwner, ::onSearchVisibilityChanged)
        viewModel.popularSearches.observe(viewLifecycleOwner, ::submitTertiaryList)
        viewModel.pastSearchItems.observe(viewLifecycleOwner, ::submitQuaternaryList)
        viewModel.searchResultItems.observe(viewLifecycleOwner, ::submitQuinaryList)
    }

    /**
     * A nullable list is passed straight through, and each of these five helpers only forwards to
     * its own adapter.
     */
    private fun submitPrimaryList(items: List<ViewModelLayoutHolder>?) {
        primaryAdapter.submitList(items)
    }

    private fun submitSecondaryList(items: List<ViewModelLayoutHolder>?) {
        secondaryAdapter.submitList(items)
    }

    private fun submitTertiaryList(items: List<ViewModelLayoutHolder>?) {
        tertiaryAdapter.submitList(items)
    }

    private fun submitQuaternaryList(items: List<ViewModelLayoutHolder>?) {
        quaternaryAdapter.submitList(items)
    }

    private fun submitQuinaryList(items: List<ViewModelLayoutHolder>?) {
        quinaryAdapter.submitList(items)
    }

    /**
     * Every emission builds fresh adapters for all three pagers, and a missing sub-model becomes
     * an empty list through orEmpty. With offscreenPageLimit 2, up to two pages on each side of
     * the current one stay created, which keeps more pages reachable for the tag lookups in the
     * update methods.
     */
    private fun bindHomeModel(model: HomePageUIModel) {
        binding.ailemPager.pager.run {
            offscreenPageLimit = 2
            pageMargin = FaceLiftUtility.getPageMargin(requireContext())
            adapter = CampaignItemAdapter(
                items = model.isAilemCampaignUIModel?.items.orEmpty(),
                context = requireContext(),
                onItemSelected = viewModel::openCampaignDetail,
                onItemJoin = viewModel::onCampaignClicked
            )
        }

        binding.sahisCampaignPager.pager.run {
            offscreenPageLimit = 2
            pageMargin = FaceLiftUtility.getPageMargin(requireContext())
            adapter = CampaignItemAdapter(
                items = model.privateCampaignUIModel?.items.orEmpty(),
                context = requireContext(),
                onItemSelected = viewModel::openCampaignDetail,
                onItemJoin = viewModel::onCampaignClicked
            )
        }

        binding.harcamaPager.pager.run {
            offscreenPageLimit = 2
            pageMargin = FaceLiftUtility.getPageMargin(requireContext())
            adapter = SpendingItemAdapter(
                items = model.spendingLimitUIModel?.items.orEmpty(),
                context = requireContext(),
                onItemSelected = viewModel::onSpendingLimitClicked
            )
        }
    }

    private fun consumeEvent(it: Any) {
        // Navigation events are not handled on this screen.
    }

    /**
     * Looks up the created page whose tag is the campaign uuid and rebinds just that view. If that
     * page is not currently instantiated, the lookup returns null and the update is dropped.
     */
    private fun updateSecondCampaignItem(it: CampaignItemUIModel) {
        binding.sahisCampaignPager.pager.run {
            findViewWithTag<CampaignItemView>(it.uuid)?.bind(it)
        }
    }

    private fun updateFirstCampaignItem(it: CampaignItemUIModel) {
        binding.ailemPager.pager.run {
            findViewWithTag<CampaignItemView>(it.uuid)?.bind(it)
        }
    }

    private fun showMessageDialog(it: String) {
        showConfirmDialog(it)
    }

    /**
     * Only the value 1 expands the bar. For example, 0, 2 or null all collapse it.
     */
    private fun onSearchVisibilityChanged(integer : Int?) {
        if(integer != null && integer == 1) {
            expandSearch()
        } else {
            collapseSearch()
        }
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. The second button navigates
     * only when Utility.ensureCustomerActivated returns false for this activity and 1002.
     * Utility.isOtherActivationEnabled then picks KartBasvurKartTuruActivity over
     * CCCardSelectionActivity.
     */
    private fun showConfirmDialog(s: String) {
        val cdc: CustomDialogClass = CustomDialogClass(
            requireContext(),
            DialogStatusEnum.TwoButtonWithImage,
            "",
            s,
            getString(R.string.text_vazgec_buyuk),
            getString(R.string.text_basvur),
            1
        )
        cdc.setCancelable(false)
        cdc.firstButton.setOnClickListener { view ->
            cdc.dismiss()
        }
        cdc.secondButton.setOnClickListener { view ->
            cdc.dismiss()
            if (!Utility.ensureCustomerActivated(activity, 1002)) {
                if (Utility.isOtherActivationEnabled()) {
                    val intent = KartBasvurKartTuruActivity.newIntent(context, Utility.isOtherActivationEnabled(), false)
                    startActivity(intent)
                } else {
                    startActivity(CCCardSelectionActivity.createIntent(requireContext()))
                }
            }
        }
        cdc.show()
    }

    //initial width of the search bar
    private fun initSearchWidth() {
        // Width is the screen width minus dpToPx(24f) and dpToPx(36f). If those give 72 and 108 on
        // a 1080 px screen, the bar starts at 900 px.
        binding.searchLayout.searchLinearLayout.apply {
            setSearchLayoutWidth(
                this,
                (Utility.getDisplayMetrics3(baseActivity).widthPixels - Utility.dpToPx(24f) - Utility.dpToPx(36f)));
        }
    }

    /**
     * Restores the collapsed state: it shows child 0, clears the query, hides the keyboard and
     * switches to the search icon, then animates the background and width.
     */
    private fun collapseSearch() {
        binding.searchLayout.vfSwitcher.displayedChild = 0
        val editText = binding.searchLayout.searchEditText
        editText.text?.clear()

        Utility.hideKeyboard(editText)
        val searchIcon = binding.searchLayout.searchImageView
        searchIcon.setImageFromFacelift(baseActivity, R.drawable.ic_facelift_search)

        val expandCollapseAnimDuration = ResourceHelperImpl.getInteger(R.integer.search_expand_collapse_anim_duration)
        val startOffset = expandCollapseAnimDuration - ResourceHelperImpl.getInteger(R.integer.search_tektus_fadein_fadout_duration)

        //set background transition
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ResourceHelperImpl.getColor(R.color.white_fa),
            ResourceHelperImpl.getColor(R.color.whiteTwo)
        ).apply {
            duration = 250
            addUpdateListener {
                binding.scrollViewHomeRoot.setBackgroundColor(it.animatedValue as Int)
            }
            start()
        }
        //crossfade effect
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = AccelerateInterpolator()
        fadeIn.duration = ResourceHelperImpl.getInteger(R.integer.search_tektus_fadein_fadout_duration).toLong()
        fadeIn.startOffset = startOffset.toLong()
        fadeIn.fillAfter = true
        fadeIn.isFillEnabled = true

        val searchLinearLayout = binding.searchLayout.searchLinearLayout

        //set width transition
        ValueAnimator.ofInt(
            searchLinearLayout.measuredWidth,
            (Utility.getDisplayMetrics3(baseActivity).widthPixels - Utility.dpToPx(26f) - ResourceHelperImpl.getDimensionPixelSize(R.dimen.tektus_width_height))
        ).apply {
            addUpdateListener { valueAnimator ->
                val width = valueAnimator.animatedValue as Int
                val params: ViewGroup.LayoutParams = searchLinearLayout.layoutParams
                params.width = width
                searchLinearLayout.layoutParams = params
            }
            duration = expandCollapseAnimDuration.toLong()
            start()
        }
    }

    /**
     * Mirrors collapseSearch. It shows child 1, focuses the field and toggles the keyboard so
     * typing can begin, then plays the reverse colour transition and swaps in the back icon.
     */
    private fun expandSearch() {
        binding.searchLayout.vfSwitcher.displayedChild = 1
        binding.searchLayout.searchEditText.requestFocus()

        Utility.toggleKeyboard(baseActivity)

        //set background transition
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ResourceHelperImpl.getColor(R.color.whiteTwo),
            ResourceHelperImpl.getColor(R.color.white_fa)
        ).apply {
            duration = 250  // milliseconds
            addUpdateListener { binding.scrollViewHomeRoot.setBackgroundColor(it.animatedValue as Int) }
            start()
        }

        val searchIcon = binding.searchLayout.searchImageView
        searchIcon.setImageFromFacelift(baseActivity, R.drawable.ic_facelift_back)

        //set width transition
        ValueAnimator.ofInt(
            Utility.getDisplayMetrics3(baseActivity).widthPixels - Utility.dpToPx(26f) - ResourceHelperImpl.getDimensionPixelSize(R.dimen.tektus_width_height),
            Utility.getDisplayMetrics3(baseActivity).widthPixels - Utility.dpToPx(18f)
        ).apply {
            addUpdateListener { valueAnimator ->
                setSearchLayoutWidth(binding.searchLayout.searchLinearLayout, valueAnimator.animatedValue as Int)
            }
            duration = ResourceHelperImpl.getInteger(R.integer.search_expand_collapse_anim_duration).toLong()
            start()
        }
        //crossfade effect
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = ResourceHelperImpl.getInteger(R.integer.search_tektus_fadein_fadout_duration).toLong()
        fadeOut.fillAfter = true
        fadeOut.isFillEnabled = true
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle, so all state comes from the view
         * model.
         */
        @JvmStatic
        fun newInstance() = FaceliftHomePageFragment()
    }

}

/**
 * Mutates the existing params and assigns them back to the layout. The assignment, not the
 * mutation, is what makes Android request a new layout, so dropping it would leave the width
 * unchanged on screen.
 */
fun setSearchLayoutWidth(layout: LinearLayout, width: Int) {
    val params: ViewGroup.LayoutParams = layout.layoutParams
    params.width = width
    layout.layoutParams = params
}
