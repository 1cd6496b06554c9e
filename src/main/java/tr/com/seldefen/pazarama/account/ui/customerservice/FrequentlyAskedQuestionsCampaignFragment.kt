/*
 * Shows the campaign and coupon usage FAQ list on a screen with a back arrow toolbar, and hides
 * the host's tab bar each time the screen resumes. When the view is created, it sets the localized
 * title and asks the injected view model for the questions under one fixed slug. It then observes
 * the result event, and only a success sets up the RecyclerView and gives the list to the adapter.
 * An optional related question slug, set through newInstance, chooses which index goes to the
 * adapter along with the list. A scroll listener and a scroll-up button together control a
 * jump-to-top button.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentCustomerServiceFaqBinding
import tr.com.seldefen.pazarama.account.ui.agreements.AgreementsListItemFragment
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.postDelay
import tr.com.seldefen.pazarama.utils.viewBinding

internal class FrequentlyAskedQuestionsCampaignFragment : PzBaseFragment(
    tr.com.seldefen.pazarama.account.R.layout.pz_account_fragment_customer_service_faq,
    "myaccount_customerservice_faq",
    AnalyticsVerticalType.MarketPlace
) {

    companion object {
        fun newInstance(relatedQuestion: String? = null) =
            FrequentlyAskedQuestionsCampaignFragment().apply {
                // The slug is stored in the field, and observeViewModel later compares it with
                // each question's slug.
                this.relatedQuestion = relatedQuestion
            }
    }

    private var relatedQuestion: String? = null

    private val binding by viewBinding { PzAccountFragmentCustomerServiceFaqBinding.bind(it) }
    private val viewModel by inject<CustomerServiceViewModel>()

    /**
     * This is null when the hosting activity does not implement the handler, and onResume then
     * leaves the tab bar as it is.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }

    private val faqListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The first callback acts on the list only after a 200 ms delay, and not at all when the
        // view is destroyed by then. The second opens the link as an agreement page, titled with
        // this screen's toolbar title.
        FAQListAdapter({ postDelay(200L) { if (view != null) binding.customerServiceRecyclerViewFaq.scrollToPosition(it) } },
            { url, _ -> navigationListener.navigate(AgreementsListItemFragment.newInstance(AgreementLink(url = url), title.toString())) })
    }

    override fun getNavigationIcon(): Int = R.drawable.pz_ic_arrow_left_gray


    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PzDataManager.pazaramaAppTextKeys
        setTitle(
            getStringFromLocale(
                "CAMPAIGN_COUPON_USAGE",
                null,
                R.string::class.java,
                "pz_account_customer_service_faq_campaign",
                *arrayOf<Any?>(null)
            )
        )
        initToolbar(binding.appbar.toolbar)
        // The result arrives later through frequentlyAskedQuestionsEvent, which observeViewModel
        // subscribes to with the view lifecycle.
        viewModel.getFrequentlyAskedQuestions(false, "kampanya-kupon-kullanimlari")
        observeViewModel()
        listener()
    }

    private fun listener() {
        binding.scrollUp.setOnSingleClickListener {
            binding.customerServiceRecyclerViewFaq.scrollToPosition(0)
        }
        binding.customerServiceRecyclerViewFaq.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy shows the button. Otherwise the button is hidden only when the
                // last item is visible. For example, with 20 items it hides when
                // findLastVisibleItemPosition returns 19.
                val isScrollingUp = dy > 0
                if (isScrollingUp) {
                    binding.scrollUp.isVisible = true
                } else {
                    val lastVisibleItemPosition =
                        (binding.customerServiceRecyclerViewFaq.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == faqListAdapter.itemCount - 1) {
                        binding.scrollUp.isVisible = false
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.frequentlyAskedQuestionsEvent.observeEvent(viewLifecycleOwner) {
            // Any other Resource state is ignored, so the list keeps whatever it showed before.
            if (it is Resource.Success) {
                with(binding.customerServiceRecyclerViewFaq) {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = faqListAdapter
                    setHasFixedSize(true)
                    // With a related slug, items are set only when some question matches it, and
                    // the first match wins. For slugs a, b, c and related slug b, setItems gets
                    // the list and index 1. If nothing matches, setItems is not called.
                    if (relatedQuestion.isNotNullOrBlank()) {
                        it.data?.faqList?.let { itList ->
                            for ((index, element) in itList.withIndex()) {
                                if (element.slug == relatedQuestion) {
                                    faqListAdapter.setItems(it.data?.faqList, index)
                                    break
                                }
                            }
                        }
                    } else {
                        // The list is passed with a null index, so no item is singled out.
                        faqListAdapter.setItems(it.data?.faqList, null)
                    }

                }
            }
        }
    }

}
