package tr.com.seldefen.pazarama.home

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.MoveableBannerButton
import tr.com.seldefen.pazarama.components.StateView
import tr.com.seldefen.pazarama.components.floatingbutton.FloatingButtonExpandable
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureQrBarcodeScanNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setPaddingTop
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.home.databinding.PzHomeMmHomePageFragmentBinding
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.extensions.applyStatusBarPadding

class MMHomePageFragment : BaseHomeFragment(R.layout.pz_home_mm_home_page_fragment) {
    private val binding: PzHomeMmHomePageFragmentBinding by viewBinding(
        PzHomeMmHomePageFragmentBinding::bind
    )

    override val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter().apply {
            // The menu adapter is optional. When the data manager returns none, this adapter stays
            // empty. Because it is lazy, it is read once, so an adapter supplied later is never
            // added.
            PzDataManager.getMmMagentaMenuAdapter()?.let { adapter ->
                addAdapter(adapter)
            }
        }
    }

    companion object {
        fun newInstance() = MMHomePageFragment()
    }

    private fun listener() {
        binding.searchArea.setOnSingleClickListener {
            inject<FeatureSearchNavigation>().value.start(
                fragment = this,
                hint = getString(tr.com.seldefen.pazarama.resources.R.string.pz_home_search_placeholder)
            )
        }

        binding.notification.setOnSingleClickListener {
            PazaramaContainer.moduleListener.handlePage(145)
        }

        binding.icCamera.setOnSingleClickListener {
            inject<FeatureQrBarcodeScanNavigation>().value.showBarcodeScanBottomSheetFragment(
                from = this,
                fromSearch = null
            )
        }
    }

    // Status bar padding is only adjusted on API 35 and above
    private fun setPinkStatusBar(isHeaderVisibility: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return
        // onHiddenChanged can arrive while the fragment has no view, and binding needs one, so the
        // call stops here.
        if (view == null) return
        activity?.applyStatusBarPadding(isHeaderVisibility)
        with(binding.root) {
            setPaddingTop(getDp(30))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment turns the header padding on, and hiding it turns it off.
        setPinkStatusBar(!hidden)
    }

    override fun onPause() {
        super.onPause()
        // Pausing clears the header padding so the next screen does not keep it.
        setPinkStatusBar(false)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes along with its host, so visibility decides the padding
        // instead of always turning it on.
        setPinkStatusBar(!isHidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMainBannerEvent()
        listener()
        // Observing on viewLifecycleOwner removes the observer when the view is destroyed, so the
        // indicator is not touched after the binding is gone.
        TelnenixAnalyticsManager.getInstance().hasUnreadInboxMessageInStore().observe(
            viewLifecycleOwner
        ) {
            binding.imgUnreadInboxMessageIndicator.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        baseViewModel.getAppParameters()
    }

    override val errorLayout: LinearLayout get() = binding.includeEmptyLayout

    override val fab: FloatingButtonExpandable get() = binding.fab

    override val moveableFab: MoveableBannerButton get() = binding.moveableFab

    override val noTextItem: MaterialTextView get() = binding.noTextItem

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override val stateView: StateView get() = binding.stateView

    override val swipeContainer: SwipeRefreshLayout get() = binding.swipeContainer
}
