/*
 * Shows a product's questions and answers as a paged list, with a sort choice, a filter limited to
 * the current seller, answer likes and a button to ask a new question. Arguments from newInstance
 * feed the lazy ID fields, which are passed to the injected view model. onViewCreated asks for the
 * first page and wires the views. Each later request passes the shared questionOrder and isFilter
 * state. Results come back through a single paging event stream and either fill the adapter or
 * switch the state view to its empty or error display.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.QuestionFilterTypes
import tr.com.seldefen.pazarama.network.response.ProductQuestionResponse
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.ProductQuestionAnswerAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentQaProductDetailBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.components.QAOrderBottomSheetFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Base layout is passed to PzBaseFragment, so views are bound from that inflated layout rather
 * than inflated here.
 */
class QAProductDetailFragment :
    PzBaseFragment(R.layout.pz_rate_and_review_fragment_qa_product_detail) {

    private val binding by viewBinding(PzRateAndReviewFragmentQaProductDetailBinding::bind)

    /**
     * Read lazily from arguments, so the first access must come after newInstance has set the
     * bundle; missing keys give null.
     */
    private val productId: String? by lazy { arguments?.getString(KEY_PRODUCT_ID) }

    private val sellerId: String? by lazy { arguments?.getString(KEY_SELLER_ID) }

    private val sellerName: String? by lazy { arguments?.getString(KEY_SELLER_NAME) }

    /**
     * newInstance stores fromProductDetail as it is given, and its default is null, which counts as
     * false. The value is read only in onResume.
     */
    private val hideTab: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(HIDE_BAR) as? Boolean ?: false
    }

    /**
     * Null when the hosting activity does not implement the handler, in which case onResume's tab
     * hiding does nothing.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Resolved on first use with productId and sellerId, so both are fixed from the arguments at
     * that moment for the fragment's lifetime.
     */
    internal val viewModel by inject<QuestionAndAnswerViewModel> {
        parametersOf(productId, sellerId)
    }

    /**
     * Created in listeners; handleSuccessState resets it on a first-page result so paging counts
     * restart for the new list.
     */
    internal var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Starts as NEWEST, matching the "most recent" label that initUI puts on selectedOrdering.
     */
    internal var questionOrder: QuestionFilterTypes = QuestionFilterTypes.NEWEST

    /**
     * Mirrors the seller checkbox; every list request passes it so paging keeps the current
     * filter.
     */
    internal var isFilter = false

    private val productQuestionAnswerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Tapping an answer's like asks for the opposite of its current userLiked state, with null
        // treated as not liked, and only after loginIfNeeded lets the action run.
        ProductQuestionAnswerAdapter { _, response ->
            loginIfNeeded {
                viewModel.updateAnswerLike(
                    answerId = response.answerId.toString(),
                    liked = !response.userLiked.orFalse()
                )
            }
        }
    }

    /**
     * Must run before listeners, because listeners casts the RecyclerView's layoutManager to
     * LinearLayoutManager, and that would fail if it were still unset.
     */
    private fun initUI() {
        with(binding) {
            rvQuestionsAnswers.apply {
                adapter = productQuestionAnswerAdapter
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }
            smartSort.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.SORT_BY, null,
                ResourcesR.string::class.java, "pz_sort_by", null
            )
            selectedOrdering.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.MOST_RECENT, null,
                ResourcesR.string::class.java, "pz_most_recent", null
            )
            btnAskedQuestion.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.ASK_QUESTION, null,
                ResourcesR.string::class.java, "pz_ask_question", null
            )
        }
    }

    /**
     * Wires the ask button, the sort panel, paging and the seller filter.
     */
    private fun listeners() = with(binding) {
        // The form is opened with hideTab set to true and the same product, seller ID and seller
        // name this screen received.
        btnAskedQuestion.setOnSingleClickListener {
            loginIfNeeded {
                navigationListener.navigate(
                    QAFormDetailFragment.newInstance(
                        productId = productId,
                        sellerId = sellerId,
                        sellerName = sellerName,
                        hideTab = true
                    )
                )
            }
        }
        qaSortingPanel.setOnSingleClickListener { showQuestionOrderBottomSheet() }
        rvQuestionsAnswers.apply {
            scrollListener = object : EndlessRecyclerViewScrollListener(
                layoutManager as LinearLayoutManager
            ) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // Stops paging once the loaded count reaches the server total; with totalCount
                    // 25, a list of 20 loads another page, while a list of 25 does not.
                    if (totalItemsCount < viewModel.totalCount)
                        viewModel.getPagingProductQuestionList(questionOrder, isFilter)
                }
            }.also {
                // Attach the scroll listener once the list has been laid out
                if (isLaidOut && !isLayoutRequested) {
                    addOnScrollListener(it)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The layout listener removes itself before attaching, so later layout
                            // passes cannot add the scroll listener a second time.
                            v?.removeOnLayoutChangeListener(this)
                            addOnScrollListener(it)
                        }
                    })
                }
            }
        }
        questionSellerFilter.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.QUESTION_FOR_THIS_SELLER, null,
            ResourcesR.string::class.java, "pz_question_for_this_seller", null
        )
        // Any toggle reloads from the first page with the current order, and isFilter is updated
        // first so that later pages use the same filter.
        questionSellerFilter.setOnCheckedChangeListener { _, checked ->
            isFilter = checked
            viewModel.getFirstProductQuestionList(questionOrder, isFilter)
        }
    }

    private fun observers() = with(viewModel) {
        // Loading events are ignored, so no progress display is driven from this stream.
        productQuestionListEvent.observeEvent(viewLifecycleOwner) { resourceEvent ->
            when (resourceEvent) {
                is PagingResource.Success -> handleSuccessState(resourceEvent)
                is PagingResource.Error -> handleErrorState(resourceEvent)
                is PagingResource.Loading -> {}
            }
        }
    }

    private fun handleSuccessState(result: PagingResource.Success<ProductQuestionResponse>) {
        with(binding) {
            // A null or empty list goes to the empty view instead of showing a blank list.
            result.list?.takeIf { it.isNotEmpty() }?.run {
                stateView.visibility = View.GONE
                // A first-page result passes true to setItems, jumps to the top and resets the
                // paging listener; later pages call setItems without that flag.
                if (result.isFirstReq) {
                    productQuestionAnswerAdapter.setItems(result.list, true)
                    rvQuestionsAnswers.scrollToPosition(0)
                    scrollListener?.resetState()
                } else {
                    productQuestionAnswerAdapter.setItems(result.list)
                }
                rateQaTotalText.isVisible = result.totalCount.toString().isNotEmpty()
                rateQaTotalText.text = getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.USERS_ASKED_QUESTIONS, null,
                    ResourcesR.string::class.java, "pz_user_asked_questions", result.totalCount
                )
                productQuestionAnswerAdapter.reloadUISafely()
            } ?: showEmptyQuestionView()
        }
    }

    private fun handleErrorState(error: PagingResource.Error) {
        with(binding) {
            val msg = error.message.orEmpty()
            // An error with this code means the product has no questions
            if (msg.contains("R&R66")) {
                showEmptyQuestionView()
            } else {
                rateQaTotalText.visibility = View.GONE
                // The retry action depends on isFirstReq, and both branches reuse the current
                // order and filter.
                if (error.isFirstReq) {
                    stateView.showError {
                        viewModel.getPagingProductQuestionList(questionOrder, isFilter)
                    }
                } else {
                    stateView.showError {
                        viewModel.getFirstProductQuestionList(questionOrder, isFilter)
                    }
                }
            }
        }
    }

    private fun showEmptyQuestionView() {
        // Clears the adapter so rows from an earlier order or filter do not stay behind the empty
        // state.
        productQuestionAnswerAdapter.setItems(listOf())
        binding.run {
            rateQaTotalText.visibility = View.GONE
            stateView.showEmptyState(
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.NO_QUESTION_FOR_PRODUCTS, null,
                    ResourcesR.string::class.java, "pz_no_question_for_this_product", null
                ),
                ResourcesR.drawable.pz_ic_file_blue
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar is hidden again after returning from a screen that
        // showed it.
        if (hideTab) {
            bottomNavHandler?.hideTabView()
            hideTabKeyboard(bottomNavHandler)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(
            getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.QUESTION_ANSWER, null,
                ResourcesR.string::class.java, "pz_question_answer", null
            )
        )
        initToolbar(binding.appbar.toolbar)
        // The first request is sent before observers are registered, and it uses the default
        // NEWEST order and no seller filter.
        viewModel.getFirstProductQuestionList(questionOrder, isFilter)
        initUI()
        observers()
        listeners()
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_close_black

    companion object {
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val HIDE_BAR = "key_hide"

        /**
         * Every argument may be null. A null fromProductDetail is stored as is and read back as
         * false.
         */
        fun newInstance(
            productId: String?,
            sellerId: String?,
            sellerName: String?,
            fromProductDetail: Boolean? = null
        ) = QAProductDetailFragment().apply {
            arguments = bundleOf(
                HIDE_BAR to fromProductDetail,
                KEY_PRODUCT_ID to productId,
                KEY_SELLER_ID to sellerId,
                KEY_SELLER_NAME to sellerName
            )
        }
    }

    private fun showQuestionOrderBottomSheet() {
        // Choosing an order updates the shared order, shows its value as the label and reloads
        // from the first page, keeping the seller filter.
        showDialogFragment(QAOrderBottomSheetFragment.newInstance(
            currentSelected = questionOrder,
            onOrderSelected = { order ->
                questionOrder = order
                binding.selectedOrdering.text = order.value
                viewModel.getFirstProductQuestionList(questionOrder, isFilter)
            }), null
        )
    }
}
