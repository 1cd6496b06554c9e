package tr.com.seldefen.pazarama.home

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.MoveableBannerButton
import tr.com.seldefen.pazarama.components.StateView
import tr.com.seldefen.pazarama.components.floatingbutton.FloatingButtonExpandable
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureQrBarcodeScanNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.home.databinding.PzHomeFragmentBinding
import tr.com.seldefen.pazarama.utils.viewBinding

class HomeFragment : BaseHomeFragment(R.layout.pz_home_fragment) {
    private val binding: PzHomeFragmentBinding by viewBinding(PzHomeFragmentBinding::bind)

    private val searchNavigation: FeatureSearchNavigation by inject()

    private val accountNavigation: FeatureAccountNavigation by inject()

    private val sharedViewModel: HomeSharedViewModel by activityViewModels()

    /**
     * These getters read the binding on each access, so they are only valid while the view exists.
     */
    override val noTextItem: MaterialTextView
        get() = binding.noTextItem

    override val errorLayout: LinearLayout
        get() = binding.includeEmptyLayout

    override val stateView: StateView
        get() = binding.stateView

    override val swipeContainer: SwipeRefreshLayout
        get() = binding.swipeContainer

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Lazy on the fragment, so one adapter is kept for the fragment's lifetime, even across view
     * recreation.
     */
    override val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    override val fab: FloatingButtonExpandable
        get() = binding.fab

    override val moveableFab: MoveableBannerButton
        get() = binding.moveableFab

    private fun listener() {
        binding?.appbar?.btnNotification?.setOnSingleClickListener {
            accountNavigation.launchInbox(this)
        }

        binding?.appbar?.searchBar?.icCamera?.setOnSingleClickListener {
            // The navigation is resolved inside the click handler, so it is only looked up once
            // the camera icon is tapped.
            val qrNavigation: FeatureQrBarcodeScanNavigation by inject()
            qrNavigation.showBarcodeScanBottomSheetFragment(this, null)
        }

        binding?.appbar?.searchBar?.searchLayout?.setOnSingleClickListener {
            searchNavigation.start(
                this,
                hint = getLocaleText(
                    PzDataManager.pazaramaAppTextKeys.SEARCH_BRAND_PRODUCT_SERVICE,
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_search_title)
                )
            )
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the binding is never touched after that.
        TelnenixAnalyticsManager.instance.get().getUnreadInboxLiveData().observe(viewLifecycleOwner) {
            binding.appbar.imgUnreadInboxMessageIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        listener()
        // Remove the search bar's shadow
        if (Build.VERSION.SDK_INT >= 28) {
            binding.appbar.searchBar.searchLayout.outlineSpotShadowColor =
                Color.TRANSPARENT
        } else {
            // Before API 28 the shadow colour cannot be set, so dropping the outline provider
            // removes the elevation shadow altogether.
            binding.appbar.searchBar.searchLayout.outlineProvider = null
        }
        AdjustManager.instance.get().init()
        baseViewModel.getAppParameters()
        // Uses the same text key and fallback string as the search screen's hint, so the bar and
        // the search screen show the same prompt.
        val localeText = getLocaleText(
            PzDataManager.pazaramaAppTextKeys.SEARCH_BRAND_PRODUCT_SERVICE,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_search_title)
        )
        binding.appbar.searchBar.searchArea.let {
            // Setting the content description as well lets screen readers announce the prompt even
            // though it is only a hint.
            it.hint = localeText
            it.contentDescription = localeText
        }
    }

    override fun statusBarType(): StatusBarType = StatusBarType.LIGHT

    companion object {

        fun newInstance(): HomeFragment = HomeFragment()
    }
}
