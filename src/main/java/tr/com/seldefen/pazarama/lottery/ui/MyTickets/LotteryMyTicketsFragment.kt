/*
 * Shows the lottery "my tickets" screen: a tab strip over a non-swipeable pager whose pages come
 * from ViewPagerAdapter, plus toolbar actions (basket, back, share) and buttons that move to other
 * lottery screens. newInstance sets the starting page and openLink, and onViewCreated reads both
 * when it builds the adapter and selects the page, so they must be set before the view is created.
 * onViewCreated sets up the pager and tab titles, then registers click listeners and starts
 * observing the shared basket item count, which keeps the basket badge current while the view
 * exists.
 */
package tr.com.seldefen.pazarama.lottery.ui.MyTickets

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryFragmentMyTicketsBinding
import tr.com.seldefen.pazarama.lottery.ui.LotteryActivityViewModel
import tr.com.seldefen.pazarama.lottery.ui.LotteryBasketFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryBasketItemCountPublisher
import tr.com.seldefen.pazarama.lottery.ui.LotteryFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryOurWinnersTabFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryResultsFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class LotteryMyTicketsFragment : PzBaseFragment(R.layout.pz_lottery_fragment_my_tickets) {
    private val binding by viewBinding(PzLotteryFragmentMyTicketsBinding::bind)
    /**
     * Obtained with activityViewModels, so it is shared with the host activity, and
     * shareUrlLottery and scrollPosition hold values set elsewhere in that activity.
     */
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()

    /**
     * Page index selected in onViewCreated. It is meant to be one of the POSITION_* values and
     * defaults to POSITION_ALL.
     */
    private var position: Int = 0
    /**
     * Only read when ViewPagerAdapter is constructed.
     */
    private var openLink: Boolean = false

    companion object {
        /**
         * Pager page indexes that the title mediator maps to tab texts. A page at any other index
         * keeps a blank tab.
         */
        private const val POSITION_ALL = 0
        private const val POSITION_RESULTED = 1
        private const val POSITION_WON = 2
        private const val POSITION_WHAT_WE_GAINED = 3


        /**
         * Assigns the fields on the new instance before it is attached, so onViewCreated sees
         * them.
         */
        fun newInstance(position: Int = POSITION_ALL, openLink: Boolean = false): LotteryMyTicketsFragment {
            return LotteryMyTicketsFragment().apply {
                this.position = position
                this.openLink = openLink
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the my-tickets button in the screen's button row as the current one.
        binding.myTicketsMyTicketsButton.isSelected = true

        binding.root.contentDescription = "LotteryMyTickets"

        binding.viewPagerMyTickets.adapter = ViewPagerAdapter(this, openLink)
        // With user input off, the page changes only through the tabs or setCurrentItem.
        binding.viewPagerMyTickets.setUserInputEnabled(false)

        // Sets the initial badge visibility from the cached basket. A null basket gives null here,
        // and orFalse turns that into false, so the badge is hidden. Later changes arrive through
        // observeData.
        binding.myTicketsAppbar.badgeCountLotteryBasket.isVisible =
            PzDataManager.basketList?.isNotEmpty().orFalse()

        binding.tabLayoutAll.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Hides the soft keyboard on every tab selection.
                tab.view.hideKeyboard()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Attached first without titles; the mediator below sets the tab titles
        TabLayoutMediator(binding.tabLayoutAll, binding.viewPagerMyTickets) { _, _ ->
        }.attach()

        // The lambda runs once per tab, and its position parameter shadows the field. Each title
        // comes from getStringFromLocale, which is given a PzDataManager text key and a string
        // resource name from the resources module.
        TabLayoutMediator(binding.tabLayoutAll, binding.viewPagerMyTickets) { tab, position ->
            when (position) {
                POSITION_ALL -> {
                    tab.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.ALL, null,
                        ResourcesR.string::class.java, "pz_demand_type_all", null)
                }

                POSITION_RESULTED -> {
                    tab.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.MY_RESULTED_RAFFLES, null,
                        ResourcesR.string::class.java, "pz_my_resulted_raffles", null)
                }

                POSITION_WON -> {
                    tab.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.MY_WINNINGS, null,
                        ResourcesR.string::class.java, "pz_my_winnings", null)
                }

                POSITION_WHAT_WE_GAINED -> {
                    tab.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.WHAT_WE_GAINED, null,
                        ResourcesR.string::class.java, "pz_lottery_my_tickets_our_winners", null)
                }
            }
        }.attach()
        binding.tabLayoutAll.disableTooltips()


        binding.myTicketsAppbar.toolbarTitle.text = "S\u00fcper \u00c7ekili\u015f"

        // Runs after the adapter and mediators are attached, so the chosen page opens with its tab
        // selected. For example, newInstance(POSITION_WON) opens index 2.
        binding.viewPagerMyTickets.setCurrentItem(position)
        listener()
        observeData()
    }

    private fun listener() {
        binding.myTicketsAppbar.basketIcon.setOnSingleClickListener {
            loginIfNeeded {
                navigationListener.navigate(LotteryBasketFragment.newInstance())
            }
        }

        binding.myTicketsAppbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        binding.myTicketsAppbar.shareIconToolbar.setOnSingleClickListener {
            // Shares only when the shared view model already holds a URL. A null value makes the
            // tap do nothing.
            activityViewModel.shareUrlLottery.value?.let { shareUrl(it) }
        }

        // Passes the activity view model's current scrollPosition to the lotteries screen.
        binding.myTicketsLotteriesButton.setOnClickListener {
            binding.root.contentDescription = "Lotteryes"
            navigationListener.navigate(LotteryFragment.newInstance(activityViewModel.scrollPosition.value))
        }

        binding.myTicketsLotteryResultsButton.setOnClickListener {
            binding.root.contentDescription = "LotteryResults"
            navigationListener.navigate(LotteryResultsFragment.newInstance())
        }

        binding.ourWinnersButton.setOnClickListener {
            binding.root.contentDescription = "ourWinners"
            navigationListener.navigate(LotteryOurWinnersTabFragment.newInstance())
        }
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so updates stop once this view is destroyed and never reach
        // an old binding. Each emitted count goes to basketHandler together with the badge and the
        // basket icon.
        LotteryBasketItemCountPublisher.itemCount.observe(viewLifecycleOwner) { value ->
            LotteryBasketItemCountPublisher.basketHandler(value, binding.myTicketsAppbar.badgeCountLotteryBasket,
                binding.myTicketsAppbar.basketIcon)
        }
    }
}
