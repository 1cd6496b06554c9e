/*
 * Shows an onboarding walkthrough as a horizontal list that snaps page by page, with one tab per
 * page as a position indicator. Leaving the walkthrough records that it has been shown. onCreate
 * inflates the binding, wires the button, sets up the list and starts observing the view model
 * before it requests the pages. Only a successful response fills the adapter, adds the tabs and
 * links tabs and list in both directions, with isUserScrolling deciding which side leads. The
 * continue button restyles itself for the last page.
 */
package tr.com.seldefen.pazarama.home

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.home.adapters.PzWalktroughItemAdapter
import tr.com.seldefen.pazarama.home.databinding.PzWalkthroughActivityBinding
import tr.com.seldefen.pazarama.network.response.worktrough.WalkthroughResponse
import tr.com.seldefen.pazarama.resources.R as ResR
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class PzWalkthroughActivity : PzBaseActivity(R.layout.pz_walkthrough_activity) {

    private var _binding: PzWalkthroughActivityBinding? = null
    /**
     * Throws before onCreate assigns _binding and after onDestroy clears it.
     */
    private val binding: PzWalkthroughActivityBinding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")
    private val viewModel: HomeViewModel by inject()

    private val adapter: PzWalktroughItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PzWalktroughItemAdapter()
    }
    /**
     * True from a drag until the list goes idle. While it is true, scrolling selects tabs but tab
     * selection does not scroll the list, so the two listeners never drive each other in a loop.
     */
    private var isUserScrolling = false
    /**
     * Assigned in initView, which runs before observeEvent, so the sync listeners always find it
     * set.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private fun changeButtonStyle(item: WalkthroughResponse) {
        // With three pages, selected tab 2 gives 2 + 1 == 3, so the last-page style applies. Tabs
        // 0 and 1 get the skip style.
        val walkThroughInfo = item.walkThroughInfo
        // On the last page the button becomes the primary action, otherwise it offers to skip
        if (walkThroughInfo != null && binding.tabLayout.selectedTabPosition + 1 == walkThroughInfo.size) {
            binding.btnContinue.textColor(ResR.color.pz_white)
            binding.btnContinue.text = item.styledText?.text
            binding.btnContinue.setBackgroundColor(color(ResR.color.pzColorPrimary))
            binding.btnContinue.backgroundTintList =
                ColorStateList.valueOf(color(ResR.color.pzColorPrimary))
        } else {
            binding.btnContinue.textColor(ResR.color.pzColorAccent)
            binding.btnContinue.setBackgroundColor(color(ResR.color.pz_bg_transparent))
            binding.btnContinue.backgroundTintList =
                ColorStateList.valueOf(color(ResR.color.pz_bg_transparent))
            PzDataManager.getPazaramaAppTextKeys()
            binding.btnContinue.text = getStringFromLocale("SKIP_INTRO", R.string::class.java,
                null, "pz_home_pass_display", null)
        }
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Makes every fling or drag settle on exactly one full page.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        PzDataManager.getPazaramaAppTextKeys()
        binding.btnContinue.text = getStringFromLocale("SKIP_INTRO", R.string::class.java,
            null, "pz_home_pass_display", null)
    }

    private fun listener() {
        // Pressing the button on any page, whether it reads as skip or as the final action, marks
        // the walkthrough shown, sends the event and closes the screen.
        binding.btnContinue.setOnSingleClickListener {
            PzDataManager.setDisplayShowed(true)
            AdjustManager.getInstance().sendWalkthroughEvent()
            finish()
        }
    }

    private fun observeEvent() {
        viewModel.walkTroughEvent.observeEvent(this) {
            if (it is Resource.Success) {
                val data = it.data
                if (data != null) {
                    adapter.submitList(data.walkThroughInfo)

                    // Adds one tab per page, so tab positions match adapter positions. A null list
                    // adds no tabs.
                    data.walkThroughInfo?.forEach { item ->
                        binding.tabLayout.addTab(binding.tabLayout.newTab())
                    }
                    syncTabWithRecyclerView(data)
                }
            }
        }
    }

    private fun syncTabWithRecyclerView(item: WalkthroughResponse) {

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!isUserScrolling) {
                    val position = tab.position
                    // An offset of 0 aligns the chosen page's left edge with the list.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
                // Runs for both tapped and scroll-selected tabs, so the button follows the current
                // page either way.
                changeButtonStyle(item)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> isUserScrolling = false
                    RecyclerView.SCROLL_STATE_DRAGGING -> isUserScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isUserScrolling) {
                    val visibleItemPosition =
                        if (dx > 0) layoutManager.findLastVisibleItemPosition() else layoutManager.findFirstVisibleItemPosition()
                    // getTabAt returns null for a position without a tab, such as NO_POSITION. In
                    // that case nothing is selected.
                    binding.tabLayout.getTabAt(visibleItemPosition)?.select()
                    // Runs after select(), so selectedTabPosition already holds the new page.
                    changeButtonStyle(item)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PzWalkthroughActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        initView()
        observeEvent()
        // Sent after the observer is registered, so the result reaches observeEvent.
        viewModel.getWalktroughList(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so later access fails through the getter instead of touching a
        // destroyed view.
        _binding = null
    }

}
