/*
 * Shows the earning details of one selected tab in a list, and leads a tapped row first to a
 * bottom sheet and then to a full detail screen. The factory puts the tab list and index into the
 * arguments and also into fields, and only the fields are read here. A row tap saves the row index
 * in a field. The bottom sheet's callback later reads that field, so onItemClicked must run before
 * onItemDetailClicked. Titles passed up by the adapter are logged as analytics events.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.earnings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusFragmentEarningBinding
import tr.com.seldefen.pazarama.lottery.plus.EarningDetailInterface
import tr.com.seldefen.pazarama.lottery.plus.EarningInterface
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningAdapter
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusEarningDetailBottomSheetFragment
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse
import tr.com.seldefen.pazarama.network.response.TabInfo
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

class EarningFragment : PzBaseFragment(R.layout.pz_plus_fragment_earning), EarningInterface,
    EarningDetailInterface {

    private val binding by viewBinding(PzPlusFragmentEarningBinding::bind)
    private var tabData: List<QuotaEarningResponse?>? = null
    private var position: Int? = null
    /**
     * Holds the row index from the last onItemClicked. onItemDetailClicked reuses it and falls
     * back to row 0 if no row was tapped.
     */
    private var positionDetailInt: Int = 0
    /**
     * Built on first use in initList, once the fragment is attached, since requireContext needs a
     * context. A null title is sent as an empty string.
     */
    private val plusEarningAdapter by lazy {
        PlusEarningAdapter(requireContext(), this) {
            sendSelectContentEvent(it ?: "")
        }
    }
    /**
     * Stays null if the activity does not implement the handler, and then onResume does nothing.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    companion object {
        private const val ARG_TAB_DATA = "tab_data"
        private const val TAB_POSITION = "tab_position"

        fun newInstance(
            tabData: List<QuotaEarningResponse?>? = null,
            position: Int?
        ): EarningFragment {
            val fragment = EarningFragment()
            val args = bundleOf(
                ARG_TAB_DATA to tabData,
                TAB_POSITION to position
            )
            fragment.arguments = args
            // Every method here reads these fields directly, not the arguments bundle.
            fragment.tabData = tabData
            fragment.position = position
            return fragment
        }
    }

    private fun initList() {
        binding.earningRcyclerView.adapter = plusEarningAdapter
        // With a null position the adapter gets no items. An index beyond the tab list makes get
        // throw.
        position?.let { plusEarningAdapter.setItems(tabData?.get(it)?.details) }
    }

    private fun sendSelectContentEvent(title: String) {
        GoogleFirebaseTagManager.getInstance()
            .logModelEvent(
                GTMModel(
                    eventName = "select_content",
                    bannerTitle = title,
                    bannerEvent = "pazaramaplus_benefits"
                )
            )
    }

    override fun onItemClicked(positionDetail: Int) {
        // Saved so the bottom sheet, which calls back through this fragment, can lead
        // onItemDetailClicked to the same row.
        positionDetailInt = positionDetail
        showDialogFragment(
            PlusEarningDetailBottomSheetFragment.newInstance(
                earningType = position?.let { tabData?.get(it)?.earningType },
                tabDetailData = position?.let { tabData?.get(it)?.details?.get(positionDetail) },
                earningDetailInterface = this
            )
        )
    }

    override fun onItemDetailClicked() {
        navigationListener.navigate(
            PlusEarningDetailTabFragment.newInstance(
                detailItem = position?.let { tabData?.get(it)?.details?.get(positionDetailInt) },
                earningType = position?.let { tabData?.get(it)?.earningType },
                tabInfo = position?.let {
                    // Built from the same saved detail row as detailItem. The amount comes from
                    // sumOfUsedAmount.
                    TabInfo(
                        imageUrl = tabData?.get(it)?.details?.get(positionDetailInt)?.imageUrl,
                        title = tabData?.get(it)?.details?.get(positionDetailInt)?.title,
                        labelInfo = tabData?.get(it)?.details?.get(positionDetailInt)?.labelInfo,
                        amount = tabData?.get(it)?.details?.get(positionDetailInt)?.sumOfUsedAmount,
                    ) }),
            addToBackStack = true,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it also hides the tab view again when this fragment returns
        // from the back stack.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }
}
