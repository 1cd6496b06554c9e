/*
 * Shows the credit cards tab: a swipeable card pager with an indicator, a synchronized group
 * layout, a three-column dynamic list and a horizontal banner list, all fed by LiveData from
 * CreditCardsListViewModel. View wiring happens in a coroutine started from onViewCreated, and
 * observeViewModel maps each ViewModel stream to a view update. Loading starts when the tab is
 * already current in the home ViewPager, when it becomes visible, or when the shared
 * refreshTrigger turns true. reload lets the host refresh the tab directly.
 */
package com.mirabex.parakod.facelift.creditcards

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentCreditCardsListBinding
import com.mirabex.parakod.databinding.LayoutCreditCardsHorizontalBarBinding
import com.mirabex.parakod.databinding.LayoutCreditCardsListBinding
import com.mirabex.parakod.facelift.base.FaceLiftBaseFragment
import com.mirabex.parakod.facelift.base.Reloadable
import com.mirabex.parakod.facelift.creditcards.model.CreditCardHelper
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsItemAdapter
import com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter
import com.mirabex.parakod.facelift.util.ListScrollAnimationManager
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.home.HomePageConfigurator
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility

class CreditCardsListTabFragment : FaceLiftBaseFragment<CreditCardsListViewModel, FragmentCreditCardsListBinding>(), Reloadable {

    companion object {
        @JvmStatic
        fun newInstance(): CreditCardsListTabFragment {
            return CreditCardsListTabFragment()
        }

        /**
         * Lives in the companion, so every instance shares one trigger and it survives view
         * recreation. Any code can post true to it to ask for the cards to be reloaded.
         */
        val refreshTrigger = MutableLiveData(false)
    }

    private var listBinding: LayoutCreditCardsListBinding? = null
    private var horizontalBarBinding: LayoutCreditCardsHorizontalBarBinding? = null
    private lateinit var listScrollAnimationManager: ListScrollAnimationManager
    private var nestedScrollListener: CreditCardsListNestedScrollViewListener? = null
    private val adapter = ViewModelRecyclerViewAdapter(false)
    private val horizontalAdapter = ViewModelRecyclerViewAdapter()

    // Data binding variable id
    private val bindingVariable = 44

    /**
     * Scopes the ViewModel to this fragment and builds it through SavedStateViewModelFactory with
     * the application, so it can keep saved state.
     */
    override fun createViewModel() = ViewModelProvider(
        this,
        SavedStateViewModelFactory(WalletApplication.getInstance(), this)
    )[CreditCardsListViewModel::class.java]

    override fun getLayoutId(): Int {
        return R.layout.fragment_credit_cards_list
    }

    override fun getBindingVariable(): Int {
        return bindingVariable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup waits until the lifecycle is at least CREATED. listBinding and
        // horizontalBarBinding stay null until this block runs, and the observers reach them only
        // through safe calls.
        lifecycleScope.launchWhenCreated {
            val animOffset: Int = resources.getDimensionPixelOffset(R.dimen.dynamic_list_animation_offset)
            listScrollAnimationManager =
                ListScrollAnimationManager(animOffset = animOffset)
            nestedScrollListener = CreditCardsListNestedScrollViewListener(
                nestedScrollView = getBinding().creditCardListNestedScrollView, recyclerView = getBinding().creditCardsDynamicListRecyclerView, listScrollAnimationManager = listScrollAnimationManager
            )
            nestedScrollListener?.attach()

            listBinding = getBinding().layoutCreditCardsList
            horizontalBarBinding = getBinding().layoutCreditCardsHorizontalBar
            getBinding().creditCardsDynamicListRecyclerView.adapter = adapter
            getBinding().creditCardsHorizontalListRecyclerView.adapter = horizontalAdapter
            // A true value is consumed only when the credit cards page is the home pager's current
            // item; otherwise it stays true. Because LiveData replays its latest value, an
            // observer added with a later view sees that value again.
            refreshTrigger.observe(viewLifecycleOwner) {
               if (it == true) {
                   val mainActivity = activity as HomePageActivity?
                   val homePager = mainActivity?.viewPager
                   if (homePager != null && homePager.currentItem == HomePageConfigurator.getCreditCardsTabIndex()) {
                       getViewModel().reloadCards()
                       refreshTrigger.postValue(false)
                   }
               }
            }
            val mainActivity = activity as HomePageActivity?
            val homePager = mainActivity?.viewPager
            // The initial load runs only if this tab is already showing; otherwise loading is left
            // to setUserVisibleHint or refreshTrigger.
            if (homePager != null && homePager.currentItem == HomePageConfigurator.getCreditCardsTabIndex()) {
                getViewModel().refresh()
            }
        }
    }

    override fun onDestroyView() {
        // Drops references tied to the destroyed view, because the fragment instance may outlive
        // its view.
        nestedScrollListener = null
        listBinding = null
        horizontalBarBinding = null
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded check skips the load when the hint arrives while the fragment is not
        // attached.
        if (isVisibleToUser && isAdded) {
            getViewModel().loadIfNotLoaded()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().unauthorizedError2.observe(viewLifecycleOwner) {
            it?.let {
                Utility.showHeaderError(activity, it)
            }
        }
        getViewModel().componentViewModel.getCardItems().observe(viewLifecycleOwner) {
            it?.let { items ->
                if (requireContext() != null) {
                    listBinding?.creditCardsViewPager?.pageMargin = CreditCardHelper.getCardOffset(requireContext())
                    // Keeps two pages on each side of the current card alive. A new adapter is
                    // built for every emission, which replaces all of the pager's content.
                    listBinding?.creditCardsViewPager?.offscreenPageLimit = 2
                    listBinding?.creditCardsViewPager?.adapter = CreditCardsItemAdapter(
                        cardList = items, context = requireContext()
                    )
                    listBinding?.let { listBinding ->
                        listBinding.creditCardsViewPager?.let { viewPager ->
                            listBinding.creditCardsPagerIndicator?.let { indicator ->
                                indicator.attachToPager(viewPager)
                            }
                        }
                    }

                    // The scroll view is made visible here, once card items have arrived.
                    getBinding().creditCardListNestedScrollView.visibility = View.VISIBLE
                }
            }
        }

        getViewModel().componentViewModel.getGroupItems().observe(viewLifecycleOwner) {
            it?.let { items ->
                listBinding?.synchronizedGroupLayout?.bindItems(items)
                // After the groups are rebound, the card recycler scrolls back to its first
                // position.
                listBinding?.creditCardsRecyclerView?.scrollToPosition(0)
            }
        }

        getViewModel().dynamicItems.observe(viewLifecycleOwner) {
            // Any non-null list installs a fresh three-column grid layout manager before the list
            // is submitted, while a null value is still passed to submitList.
            it?.let { _ ->
                getBinding().creditCardsDynamicListRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            }
            adapter.submitList(it)
        }

        getViewModel().bannerItems.observe(viewLifecycleOwner) {
            horizontalAdapter.submitList(it)
        }

        // Each event opens the NFC settings dialog, and tapping its first button passes the same
        // card id back to onClickFirstButton.
        getViewModel().navigationEvent.observe(viewLifecycleOwner) { cardId ->
            Utility.createNfcSettingsDialog(
                activity,
                null,
                getString(R.string.text_nfc_servisleri),
                getString(R.string.text_activate_nfc),
                {
                    getViewModel().onClickFirstButton(cardId)
                }
            ).show()
        }

        getViewModel().componentViewModel.getTabViewModel().getTabSelectedEvent().observe(viewLifecycleOwner) {
            // Stores the selected tab in a global field, where code outside this class can read
            // it.
            ApplicationConstants.SELECTED_TAB_INDEX = it
        }

        getViewModel().infoTextEvent.observe(viewLifecycleOwner) {
            Utility.showPopupTooltip(
                activity, it, horizontalBarBinding?.horizontalBarInfoView, 11, 0, 110
            )
        }
    }

    /**
     * Called through Reloadable and performs the same refresh as the initial load.
     */
    override fun reload() {
        getViewModel().refresh()
    }
}
