/*
 * Shows the user's submitted demands and product questions in one list, with two tab buttons
 * switching between the modes. onViewCreated sets up the list, then the observers, then the click
 * and scroll listeners. The view model holds the current mode, the selected demand filter and the
 * paging counters, and every list observer drops updates that don't belong to the current mode.
 * Demand results come with a filter bottom sheet and an empty state chosen per filter. Question
 * results are paged by an endless scroll listener, and item clicks open detail dialogs or screens
 * or route to product detail.
 */
package tr.com.seldefen.pazarama.account.ui.myDemands

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentMyDemandsBinding
import tr.com.seldefen.pazarama.account.ui.myDemands.detail.MyDemandsDetailFragment
import tr.com.seldefen.pazarama.account.ui.myDemands.detail.MyQuestionDetailFragment
import tr.com.seldefen.pazarama.components.PzButtonStyle
import tr.com.seldefen.pazarama.components.PzButtonType
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.network.request.DemandType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.response.UserQuestionResponse
import tr.com.seldefen.pazarama.orders.data.fromIntforDemand
import tr.com.seldefen.pazarama.orders.data.getDemandTypeList
import tr.com.seldefen.pazarama.orders.ui.list.OrderTypeBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.postDelay
import tr.com.seldefen.pazarama.utils.viewBinding

class MyDemandsAndQuestionsFragment : PzBaseFragment(R.layout.pz_account_fragment_my_demands) {

    private val binding: PzAccountFragmentMyDemandsBinding by viewBinding(PzAccountFragmentMyDemandsBinding::bind)

    internal val viewModel: MyDemandsAndQuestionsViewModel by viewModel()

    /**
     * The four lambdas route a demand tap to the detail dialog, a question tap to the question
     * detail screen and a product tap to product detail, and the last asks the view model for
     * question criteria. PREVENT_WHEN_EMPTY keeps the RecyclerView from restoring its scroll state
     * until the adapter has items.
     */
    private val demandListAdapter: MyDemandsAndQuestionsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MyDemandsAndQuestionsAdapter(::handleDemandItemClick, ::handleQuestionItemClick, { sellerIdAndProductId ->
            productDetailRoute(sellerIdAndProductId.sellerId, sellerIdAndProductId.productId)
        }, {viewModel.getQuestionCriteria()}).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    /**
     * Read once from the arguments. It is null when newInstance() was called without a type, and
     * then init leaves the view model's mode null, so setActiveButton hits its else branch and
     * neither tab loads.
     */
    private val demandAndQuestionType: DemandAndQuestionType? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_DEMAND_TYPE) as? DemandAndQuestionType
    }
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    /**
     * The dialog gets two callbacks. The first opens product detail for the demand's seller and
     * product, and the second resolves FeatureSellerNavigation through Koin at click time and
     * starts the seller flow with the demand's seller id.
     */
    internal fun handleDemandItemClick(selectedDemand: Demand) {
        showDialogFragment(MyDemandsDetailFragment.newInstance(selectedDemand, {
            productDetailRoute(selectedDemand.sellerId, selectedDemand.productId)
        }) {
            inject<FeatureSellerNavigation>().value.startFromClickMeLive(
                this@MyDemandsAndQuestionsFragment, selectedDemand.sellerId
            )
        })
    }

    /**
     * Re-enables the filter, which the error branch in observeGetDemandList makes unclickable,
     * before deciding between the empty state and the list.
     */
    private fun handleDemandListSuccess(demandList: List<Demand>?) {
        with(binding) {
            filterLayout.visibility = View.VISIBLE
            filterLayout.isClickable = true
        }
        if (demandList.isEmpty()) {
            // The when has no else, so it must cover every DemandType. For example, IN_ACTION with
            // an empty result shows the NO_REQUESTS_IN_PROCESS text, falling back to the local
            // in-process string.
            val localeText = when (viewModel.lastSelectedFilterTypePosition) {
                DemandType.ALL -> {getAppTextKeys()
                    getLocaleText(
                        "YOU_HAVE_NOT_REQUEST_YET",
                        str(tr.com.seldefen.pazarama.resources.R.string.pz_you_have_not_request_yet)
                    )}
                DemandType.HAS_BEEN_PROCEED -> {getAppTextKeys()
                    getLocaleText(
                        "NO_REQUESTS_SUBMITTED",
                        str(R.string.pz_account_order_demand_empty_state_has_been_proceed)
                    )}
                DemandType.IN_ACTION -> {getAppTextKeys()
                    getLocaleText(
                        "NO_REQUESTS_IN_PROCESS",
                        str(R.string.pz_account_order_demand_empty_state_in_process)
                    )}
                DemandType.ANSWERED -> {getAppTextKeys()
                    getLocaleText(
                        "NO_ANSWERED_REQUESTS",
                        str(R.string.pz_account_order_demand_empty_state_answered)
                    )}
            }

            with(binding) {
                getAppTextKeys()
                val homePageText = getLocaleText(
                    "HOME_PAGE",
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_home_page)
                )
                // The empty state's button switches to the home tab through the navigation
                // listener.
                stateView.showEmptyState(
                    localeText,
                    tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_file_with_circle,
                    PzButtonStyle(
                        PzButtonType.DEFAULT,
                        homePageText
                    )
                ) { navigationListener.navigateTab(PazaramaTab.HOME) }
            }
        }

        // After 100 ms, jumps to the top and resets the endless listener so its page count starts
        // over for the new list. view?.let skips this if the view was destroyed during the delay.
        postDelay(100) {
            view?.let {
                with(binding) {
                    demandsRecyclerView
                        .scrollToPosition(0)
                    scrollListener?.resetState()
                }
            }
        }
    }

    /**
     * Opens the question detail as a full screen through the navigation listener, not as a dialog.
     */
    internal fun handleQuestionItemClick(selectQuestion: UserQuestionResponse) {
        navigationListener.navigate(
            MyQuestionDetailFragment.newInstance(selectQuestion, true), "MyQuestionDetailFragment"
        )
    }

    /**
     * A message containing the "R&R69" marker is shown as the empty question view rather than an
     * error. A failed first page retries with the first flag set and a fresh PagerInputModel. A
     * later page retries from the view model's lastPageIndex so the pages already loaded are kept.
     */
    private fun handleQuestionListError(response: PagingResource.Error?) {
        if (response?.message?.contains("R&R69") == true) {
            showEmptyQuestionView()
        } else if (response?.isFirstReq.orFalse()) {
            binding.stateView.showError(tryAgainAction = {
                viewModel.getQuestionList(true, PagerInputModel())
            })
        } else {
            binding.stateView.showError(tryAgainAction = {
                viewModel.getQuestionList(
                    false, PagerInputModel(viewModel.lastPageIndex)
                )
            })
        }
    }

    /**
     * Only scrolls to the top and resets paging on a non-empty first page, because the rows
     * themselves arrive through questionListLiveData. A null or empty page shows the empty view,
     * including on later pages.
     */
    private fun handleQuestionListSuccess(response: PagingResource.Success<UserQuestionResponse>?) {
        if (response?.list?.isNotEmpty() == true) {
            if (response.isFirstReq.orFalse()) {
                postDelay(100) {
                    view?.let {

                        with(binding) {
                            demandsRecyclerView
                                .scrollToPosition(0)
                            scrollListener?.resetState()
                        }
                    }
                }
            }
        } else {
            showEmptyQuestionView()
        }
    }

    /**
     * Null until listeners() runs. The success handlers reach it with ?. for that reason.
     */
    internal var scrollListener: EndlessRecyclerViewScrollListener? = null

    private fun listeners() {
        // Opens the type bottom sheet with the current filter's ordinal preselected. The picked
        // index is mapped back with fromIntforDemand, falling back to ALL when it maps to nothing,
        // then the label is shown and the view model refilters with the picked item.
        binding.filterLayout.setOnClickListener { view ->
            showDialogFragment(OrderTypeBottomSheetFragment.newInstance(
                getDemandTypeList(),
                viewModel.lastSelectedFilterTypePosition.ordinal
            ) { selectedItem, index ->
                viewModel.lastSelectedFilterTypePosition = fromIntforDemand(index) ?: DemandType.ALL
                binding.filterName.text = selectedItem.label
                viewModel.findByTypeAndFilterList(selectedItem)
            }, "tag")
        }

        with(binding) {
            // Each tab clears the adapter first so the other mode's rows don't linger under the
            // new tab. The mode must be set before setActiveButton, which branches on it to start
            // the load.
            allDemands.setOnSingleClickListener {
                stateView.isVisible = false
                demandListAdapter.setItems(null)
                viewModel.currentDemandType = DemandAndQuestionType.MY_DEMANDS
                setActiveButton()
            }

            allQuestions.setOnSingleClickListener {
                stateView.isVisible = false
                demandListAdapter.setItems(null)
                viewModel.currentDemandType = DemandAndQuestionType.MY_QUESTIONS
                setActiveButton()
            }

            val recyclerView = demandsRecyclerView
            // The cast needs the LinearLayoutManager installed by init(), which is why
            // onViewCreated calls init() before listeners().
            scrollListener =
                object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        // Asks for more only while fewer rows are loaded than the view model's
                        // total. With 20 loaded and totalCount 35 it fetches the next page, and at
                        // 35 it stops. Only question mode pages; demand mode ignores the callback.
                        if (totalItemsCount < viewModel.totalCount) {
                            when (viewModel.currentDemandType) {
                                DemandAndQuestionType.MY_QUESTIONS -> viewModel.getPagingProductQuestionList()
                                else -> Unit
                            }
                        }
                    }
                }

            // Adding the scroll listener before the first layout is deferred until that layout has
            // happened.
            recyclerView.let { r ->
                // If the view is laid out, directly attach the listener
                if (r.isLaidOut && !r.isLayoutRequested) {
                    r.addOnScrollListener(scrollListener!!)
                } else {
                    // If the view is not laid out, add a listener to attach the scroll listener after the view is laid out
                    r.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removes itself so the scroll listener is attached once, on the first
                            // layout change only.
                            view.removeOnLayoutChangeListener(this)
                            r.addOnScrollListener(scrollListener!!)
                        }
                    })
                }
            }
        }
    }

    /**
     * The mode check keeps a late demand result from filling the list while the questions tab is
     * active; observeQuestionList does the same for questions.
     */
    private fun observeDemandList() {
        viewModel.demandListLiveData.observe(viewLifecycleOwner) { model ->
            if (viewModel.currentDemandType == DemandAndQuestionType.MY_DEMANDS) {
                demandListAdapter.setItems(model)
            }
        }
    }

    private fun observeGetDemandList() {
        // Success is handled only in demand mode. An error just makes the filter unclickable, and
        // other states are ignored.
        viewModel.getDemandListEvent.observeEvent(viewLifecycleOwner) { response ->
            if (viewModel.currentDemandType == DemandAndQuestionType.MY_DEMANDS) {
                when (response) {
                    is Resource.Success -> handleDemandListSuccess(response.data)
                    is Resource.Error -> {
                        with(binding) {
                            filterLayout.apply {
                                isClickable = false
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun observeQuestionCriteriaEvent(){
        viewModel.questionCriteriaEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // Takes the first non-null criterion and shows its title and detail, or empty
                    // strings when none came back, in the shared web view bottom sheet.
                    // Non-success states do nothing.
                    val criteria = response.data?.firstOrNull { it.isNotNull() }
                    sharedPlatformContract.showWebViewBottomSheetFragment(this@MyDemandsAndQuestionsFragment,criteria?.title.orEmpty(),null,criteria?.detail.orEmpty(),true,false)
                }

                else -> {
                }
            }
        }
    }

    private fun observeQuestionList() {
        viewModel.questionListLiveData.observe(viewLifecycleOwner) { model ->
            if (viewModel.currentDemandType == DemandAndQuestionType.MY_QUESTIONS) {
                demandListAdapter.setItems(model)
            }
        }
    }

    private fun observeQuestionListEvent() {
        viewModel.questionListEvent.observeEvent(viewLifecycleOwner) { response ->
            if (viewModel.currentDemandType == DemandAndQuestionType.MY_QUESTIONS) {
                // The demand filter is hidden for every question response, whatever its state.
                binding.filterLayout.isVisible = false
                when (response) {
                    is PagingResource.Success -> handleQuestionListSuccess(response)
                    is PagingResource.Error -> handleQuestionListError(response)
                    else -> {}
                }
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so they stop with the view and are registered
     * again when it is recreated.
     */
    private fun observers() {
        observeDemandList()
        observeQuestionList()
        observeGetDemandList()
        observeQuestionListEvent()
        observeQuestionCriteriaEvent()
    }

    private fun productDetailRoute(sellerId: String?, productId: String?) {
        inject<FeatureProductDetailRouteContract>().value.launchFromFragment(this, sellerId, productId)
    }

    /**
     * Selecting demands starts the demand fetch, and selecting questions fetches the first
     * question page and hides the filter. A null mode does nothing.
     */
    private fun setActiveButton() {
        when (viewModel.currentDemandType) {
            DemandAndQuestionType.MY_DEMANDS -> {
                with(binding) {
                    viewModel.getDemandList()
                    allDemands.isSelected = true
                    allQuestions.isSelected = false
                }
            }

            DemandAndQuestionType.MY_QUESTIONS -> {
                viewModel.getFirstProductQuestionList()
                with(binding) {
                    allDemands.isSelected = false
                    allQuestions.isSelected = true
                    binding.filterLayout.isVisible = false
                }
            }

            else -> Unit
        }
    }

    /**
     * Sets the adapter to null on the view lifecycle's ON_DESTROY, because the lazy adapter lives
     * as long as the fragment while the RecyclerView goes away with the view. The captured
     * reference lets the observer do this without reading binding.
     */
    fun init() = with(binding) {
        demandsRecyclerView.layoutManager = LinearLayoutManager(demandsRecyclerView.context)
        demandsRecyclerView.adapter = demandListAdapter
        val boundRecyclerView = demandsRecyclerView
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) boundRecyclerView.adapter = null
        })
        demandsRecyclerView.setHasFixedSize(true)

        // A mode already in the view model, for example when the view is rebuilt while the view
        // model lives on, wins over the argument. The argument is used only when the view model
        // has none, and either way setActiveButton starts the load.
        val currentDemandType = viewModel.currentDemandType
        if (currentDemandType != null) {
            when (currentDemandType) {
                DemandAndQuestionType.MY_DEMANDS -> setActiveButton()
                DemandAndQuestionType.MY_QUESTIONS -> setActiveButton()
            }

        } else {
            viewModel.currentDemandType = demandAndQuestionType
            setActiveButton()
        }
        // App text keys are fetched before each getStringFromLocale lookup, as elsewhere in this
        // class.
        PzDataManager.getPazaramaAppTextKeys()
        allQuestions.text = getStringFromLocale("QUESTION_ANSWER", localTextFieldName = "pz_question_answer")
    }

    /**
     * The order matters: init() installs the layout manager that listeners() casts, and it sets
     * the mode that the observers check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PzDataManager.getPazaramaAppTextKeys()
        setTitle(
            getStringFromLocale("MY_SELLER_DEMANDS", localTextFieldName = "pz_my_seller_demands")
        )

        val toolbar = binding.appbar.toolbar
        initToolbar(toolbar)

        init()
        observers()
        listeners()

        setFirebaseString()
    }

    /**
     * Sets the tab, sort and filter labels, each from a locale key with a local string resource as
     * fallback. The filter label starts as ALL to match the default filter.
     */
    private fun setFirebaseString() {
        PzDataManager.getPazaramaAppTextKeys()
        binding.allDemands.text = getStringFromLocale(
            "MY_REQUESTS",
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_demands_title",
            null
        )
        PzDataManager.getPazaramaAppTextKeys()
        binding.smartSort.text = getStringFromLocale(
            "SORT_BY",
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_sort_by",
            null
        )

        PzDataManager.getPazaramaAppTextKeys()
        binding.filterName.text = getStringFromLocale("ALL", localTextFieldName = "pz_demand_type_all")
    }

    /**
     * The empty state for questions uses the blue file icon, and its button calls navigateHome(),
     * unlike the demand empty state, which switches to the home tab.
     */
    private fun showEmptyQuestionView() {
        PzDataManager.getPazaramaAppTextKeys()
        val emptyText = getStringFromLocale("NO_QUESTION_NO_REQUEST", localTextFieldName = "pz_no_question_no_request")
        PzDataManager.getPazaramaAppTextKeys()
        val homePageText = getStringFromLocale(
            "HOME_PAGE",
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_home_page",
            null
        )
        binding.stateView.showEmptyState(
            emptyText,
            tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_file_blue,
            PzButtonStyle(
                PzButtonType.DEFAULT,
                homePageText
            )
        ) {
            navigationListener.navigateHome()
        }
    }

    override fun getNavigationIcon(): Int {
        return tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray
    }

    companion object {
        /**
         * Key for the mode argument. newInstance stores the given type there, null included, and
         * the lazy property above reads it back with a safe cast.
         */
        private const val KEY_DEMAND_TYPE = "key_demand_hide"

        fun newInstance(demandAndQuestionType: DemandAndQuestionType? = null) = MyDemandsAndQuestionsFragment().apply {
            arguments = bundleOf(KEY_DEMAND_TYPE to demandAndQuestionType)
        }
    }

}
