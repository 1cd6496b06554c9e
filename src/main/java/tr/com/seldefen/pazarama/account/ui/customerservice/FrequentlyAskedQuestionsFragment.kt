/*
 * Shows the frequently asked questions in a vertical list and can open the one whose slug matches
 * a given related question. `newInstance` packs the options into the arguments bundle, and
 * `onViewCreated` reads them back. It then sets the title and toolbar and asks the view model for
 * the FAQ data, and for customer service info too unless the source is "market". Only after those
 * requests does it observe the results and wire the scroll-up button. Each success event attaches
 * and fills the adapter. Tapping an item scrolls to it after a short delay, and a link opens an
 * agreements screen through the navigation listener.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.inject

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentCustomerServiceFaqBinding
import tr.com.seldefen.pazarama.account.ui.agreements.AgreementsListItemFragment
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.postDelay
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class FrequentlyAskedQuestionsFragment : PzBaseFragment(
    R.layout.pz_account_fragment_customer_service_faq,
    "myaccount_customerservice_faq",
    AnalyticsVerticalType.MarketPlace
) {
    override fun getNavigationIcon(): Int {
        return ResourcesR.drawable.pz_ic_arrow_left_gray
    }

    private val binding by viewBinding(PzAccountFragmentCustomerServiceFaqBinding::bind)
    private val viewModel by inject<CustomerServiceViewModel>()

    private var relatedQuestion: String? = null
    /**
     * Starts as false, but `onViewCreated` can turn it to null, because a missing or null bundle
     * entry fails the `as? Boolean` cast.
     */
    private var isPlus: Boolean? = false
    private var anotherEndPointForFaqRequest: String? = null
    private var isFrom: String? = null

    companion object {
        private const val ARG_PLUS = "plus"
        private const val ARG_RELATED_QUESTION = "relatedQuestion"
        private const val ARG_ANOTHER_END_POINT = "anotherEndPointForFaqRequest"
        private const val ARG_IS_FROM = "isFrom"

        fun newInstance(
            isPlus: Boolean?,
            relatedQuestion: String? = null,
            anotherEndPointForFaqRequest: String? = null,
            isFrom: String? = null
        ) =
            FrequentlyAskedQuestionsFragment().apply {
                // All four values go into the arguments bundle and are also held in fields of
                // this instance.
                arguments = bundleOf(
                    ARG_PLUS to isPlus,
                    ARG_RELATED_QUESTION to relatedQuestion,
                    ARG_ANOTHER_END_POINT to anotherEndPointForFaqRequest,
                    ARG_IS_FROM to isFrom
                )
                this.relatedQuestion = relatedQuestion
                this.isPlus = isPlus
                this.anotherEndPointForFaqRequest = anotherEndPointForFaqRequest
                this.isFrom = isFrom
            }
    }

    /**
     * The request and observation steps run on every view creation, so a recreated view fetches
     * the FAQ data again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle overrides the fields set in `newInstance`. After the framework recreates the
        // fragment, the fields are back at their defaults and only the restored arguments still
        // hold the values.
        arguments?.let { args ->
            isPlus = args.get(ARG_PLUS) as? Boolean
            relatedQuestion = args.getString(ARG_RELATED_QUESTION)
            anotherEndPointForFaqRequest = args.getString(ARG_ANOTHER_END_POINT)
            isFrom = args.getString(ARG_IS_FROM)
        }
        PzDataManager.getPazaramaAppTextKeys()
        setTitle(getStringFromLocale("FAQ", null, ResourcesR.string::class.java, "pz_faq", null))
        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar)

        // A non-blank `isFrom` is passed on as the FAQ source, and "market" alone skips the
        // customer service info request. A null or blank value uses "sikcasorulansorular" instead.
        if (isFrom.isNotNullOrBlank()) {
            if (isFrom != "market")
                viewModel.getCustomerServiceInfo()
            viewModel.getFrequentlyAskedQuestions(isPlus, isFrom)
        } else {
            viewModel.getFrequentlyAskedQuestions(isPlus, "sikcasorulansorular")

        }
        observeViewModel()
        listener()
    }



    private fun listener() {
        with(binding){
            scrollUp.setOnSingleClickListener {
                customerServiceRecyclerViewFaq.scrollToPosition(0)
            }

            customerServiceRecyclerViewFaq.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // A positive dy means the list moved toward later items, so the scroll-up button
                // appears.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        scrollUp.visibility = View.VISIBLE
                    } else {
                        // On upward or zero movement, the button hides only when the last item is
                        // on screen. For example, with 10 items it hides once position 9 is
                        // visible. The cast relies on the layout manager set in the success
                        // branch.
                        val linearLayoutManager = customerServiceRecyclerViewFaq.layoutManager as LinearLayoutManager
                        if (linearLayoutManager.findLastVisibleItemPosition() == faqListAdapter.itemCount - 1) {
                            scrollUp.visibility = View.GONE
                        }
                    }
                }
            })

        }

    }

    private fun observeViewModel() {
        viewModel.frequentlyAskedQuestionsEvent.observeEvent(viewLifecycleOwner) {
            // Error and Loading change nothing on screen, so a failed request leaves the list as
            // it was.
            when (it) {

                is Resource.Error -> {
                }
                Resource.Loading -> Unit
                is Resource.Success -> {
                    // This block runs on every success event, so each one attaches a new
                    // LinearLayoutManager and the same adapter instance.
                    with(binding.customerServiceRecyclerViewFaq) {
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        adapter = faqListAdapter
                        setHasFixedSize(true)
                    }
                    // When a related question is given but no slug matches, the list is set
                    // without an open index.
                    if (relatedQuestion.isNotNullOrBlank()) {
                        var matched = false
                        // Stops at the first question whose slug matches the related one
                        run breaking@{
                            // `return@breaking` leaves the `run` block and ends the loop at the
                            // first match. For example, with slugs [a, b, c] and related question
                            // "b", the adapter gets the list with open index 1.
                            it.data?.faqList?.forEachIndexed { index, frequentlyAskedQuestion ->
                                if (frequentlyAskedQuestion.slug == relatedQuestion) {
                                    // Here the inner `it` is the FAQ list, not the event, so the
                                    // adapter receives that list and the matching index.
                                    it.data?.faqList.let {
                                        faqListAdapter.setItems(it, index)
                                    }
                                    matched = true
                                    return@breaking
                                }
                            }
                        }
                        if (!matched) {
                            faqListAdapter.setItems(it.data?.faqList, null)
                        }
                    } else {
                        faqListAdapter.setItems(it.data?.faqList, null)
                    }
                }
            }
        }

    }

    /**
     * The adapter is built on first use and kept by the fragment, so it outlives a destroyed view
     * and is reattached on the next success event. `LazyThreadSafetyMode.NONE` assumes access only
     * from one thread.
     */
    internal val faqListAdapter: FAQListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FAQListAdapter(itemOpen = {
            postDelay(200L) {
                // The scroll waits 200 ms. If the view is destroyed during that wait, the step is
                // skipped, because the binding reads from the fragment's view.
                if (view == null) return@postDelay
                binding.customerServiceRecyclerViewFaq.scrollToPosition(it)
            }

        }, openLocalWeb = { url, _ ->
            navigationListener.navigate(
                AgreementsListItemFragment.newInstance(
                    AgreementLink(url = url), title.toString()
                )
            )
        })
    }

}
