package tr.com.seldefen.pazarama.account.ui.refund

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentRefundBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R as PzResources
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Account > My refunds: the user's refunds, newest pages appended as the list reaches its end;
 * an empty first page shows the empty state.
 */
class RefundFragment :
    PzBaseFragment(
        R.layout.pz_account_fragment_refund,
        "myaccount_refunds",
        AnalyticsVerticalType.MarketPlace,
    ) {

    private val binding by viewBinding(PzAccountFragmentRefundBinding::bind)

    private val viewModel by viewModel<RefundViewModel>()

    private val refundAdapter by lazy(LazyThreadSafetyMode.NONE) { RefundAdapter() }

    override fun getNavigationIcon(): Int = PzResources.drawable.pz_ic_arrow_left_gray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = "MY_REFUNDS".getStringFromLocale(resourceName = "pz_account_my_refunds")
        initToolbar(binding.appbar.toolbar)
        binding.refundRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = refundAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.getRefunds()
                }
            })
        }
        viewModel.refundListEvent.observeEvent(viewLifecycleOwner) { result ->
            when (result) {
                Resource.Loading -> if (refundAdapter.itemCount == 0) binding.stateView.showLoading()
                is Resource.Success -> {
                    if (result.data.isEmpty()) {
                        binding.stateView.showEmptyState(
                            "NO_REFUNDS".getStringFromLocale(resourceName = "pz_account_no_refunds")
                        )
                    } else {
                        binding.stateView.hide()
                    }
                    refundAdapter.submitList(result.data)
                }
                is Resource.Error -> binding.stateView.showError(result.message) { viewModel.getFirstRefunds() }
            }
        }
        viewModel.getFirstRefunds()
    }

    companion object {
        fun newInstance() = RefundFragment()
    }
}
