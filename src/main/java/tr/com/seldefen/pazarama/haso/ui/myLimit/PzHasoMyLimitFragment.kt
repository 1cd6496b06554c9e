/*
 * Shows the user's shopping limit card, the orders that still have installments to pay, and a
 * paged list of banners, with state held by a view model scoped to the hosting activity. On view
 * creation the fragment requests the limit info, fills the static texts from any cached card
 * model, wires the banner list with pagination, and subscribes to three event streams. A limit
 * state with a known limit triggers the installment summary request, and its success result fills
 * the order list and may open an overdue warning dialog. Row taps either request installment
 * details, whose success navigates to the detail screen, or show an overdue warning. The user-info
 * request leads either to a web account validation or to the learn-limit sheet.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.haso.R
import tr.com.seldefen.pazarama.haso.databinding.PzHasoMyLimitFragmentBinding
import tr.com.seldefen.pazarama.haso.ui.myLimit.learnLimit.PzHasoLearnLimitBottomSheet
import tr.com.seldefen.pazarama.haso.ui.orderInstallmentDetail.PzHasoOrderInstallmentDetailFragment
import tr.com.seldefen.pazarama.haso.uiState.HasoLimitUiState
import tr.com.seldefen.pazarama.haso.uiState.PzHasoMyLimitViewState
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.mapper.OrderInstalmentDetail
import tr.com.seldefen.pazarama.mapper.OrdersThatHaveInstallmentsToBePaid
import tr.com.seldefen.pazarama.mapper.asInstallmentsToBePaidUIModel
import tr.com.seldefen.pazarama.models.HasoInstallmentResponse
import tr.com.seldefen.pazarama.models.WaitingPaymentNotFound
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.UserHasoInfo
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PzHasoMyLimitFragment : PzBaseFragment(R.layout.pz_haso_my_limit_fragment) {

    private val binding by viewBinding(PzHasoMyLimitFragmentBinding::bind)
    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view; onDestroyView
     * clears its data for that reason.
     */
    internal val viewModel by activityViewModel<PzHasoViewModel>()
    private val bannerContract: FeatureBannerContract by inject()
    /**
     * Added to and removed from concatAdapter as banner paging starts and ends, so the spinner
     * appears below the banners only while a further page loads.
     */
    private val loadingAdapter by lazy { ItemLoadingAdapter() }
    /**
     * Starts with only the loading adapter; banner adapters are appended to this same
     * ConcatAdapter by bannerContract.createBannerAdapters on each successful banner page.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            loadingAdapter
        )
    }
    /**
     * Missing arguments or a missing key both read as false through orFalse.
     */
    private val isFromPayment: Boolean
        get() = arguments?.getBoolean(ARG_IS_FROM_PAYMENT).orFalse()

    /**
     * Created in initRecyclerView and reset when the first banner page arrives, so page counting
     * restarts for a new first request.
     */
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null

    /**
     * A non-overdue row requests details by transaction code, using an empty string when the code
     * is null. An overdue row instead opens a warning dialog listing just that row, and picking
     * the order there navigates straight to its detail screen.
     */
    private val hasoOrderInstallmentAdapter by lazy {
        PzHasoMyLimitAdapter(
            onRowClick = { item, isOverdue ->
                if (!isOverdue) {
                    getOrderInstallmentDetails(item.transactionCode.orEmpty())
                } else {
                    showDialogFragment(
                        dialogFragment = HasoOverdueInstallmentWarningDialogFragment.newInstance(
                            listOf(item)
                        ) { order ->
                            navigationListener.navigate(
                                PzHasoOrderInstallmentDetailFragment.newInstance(order)
                            )
                        }
                    )
                }
            }
        )
    }

    // When opened from the payment flow, going back returns to the basket tab.
    override fun onBackPressed(): Boolean {
        // Returns true after launching the basket tab, and false in every other case, leaving the
        // back press to the default handling.
        return if (isFromPayment) {
            // Resolved only when this branch runs, since the injection is lazy and local.
            val navigation: FeaturePazaramaNavigation by inject()
            navigation.launchWithTargetScreen(
                requireActivity(),
                PazaramaTabTargetScreen.Basket
            )
            true
        } else {
            false
        }
    }

    companion object {
        private const val ARG_IS_FROM_PAYMENT = "is_from_payment"

        /**
         * Defaults to false, so callers outside the payment flow get the plain back behaviour.
         */
        fun newInstance(isFromPayment: Boolean = false): PzHasoMyLimitFragment =
            PzHasoMyLimitFragment().apply {
                // The flag is kept in the arguments, so a fragment the system recreates keeps it.
                arguments = bundleOf(ARG_IS_FROM_PAYMENT to isFromPayment)
            }
    }

    /**
     * The limit request goes out first and its answer arrives through hasoLimitUiState, observed
     * in setupObservers. setupUI must run before initRecyclerView only for the static texts, and
     * the observers assume the banner list and paginationListener already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHasoLimitInfo()
        setupUI()
        initRecyclerView()
        setClickListeners()
        setupObservers()
        setupFragmentResultListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the activity-scoped view model would still hold this screen's data when the
        // view is created again.
        viewModel.clearData()
    }

    private fun getHasoUserInfo() {
        viewModel.getHasoUserInfo()
    }


    private fun getOrderInstallmentDetails(transactionCode: String) {
        viewModel.getOrderInstallmentDetails(transactionCode)
    }

    /**
     * A null user or a null needValidation counts as no validation needed. When validation is
     * needed, a web view opens on the validation page under the base URL, passing the user's key,
     * with an empty key if null. On success the result listener in setupFragmentResultListeners
     * asks for user info again, which comes back here. Otherwise the learn-limit sheet opens with
     * the user info and the payment flag.
     */
    private fun checkIsNeedValidation(userHasoInfo: UserHasoInfo?) {
        if (userHasoInfo?.needValidation.orFalse()) {
            val sharedPlatformContract: FeatureSharedPlatformContract by inject()
            val validationUrl =
                PazaramaContainer.pazaramaUrl + "/hesabim/dogrula?customerKey=${userHasoInfo?.key.orEmpty()}"
            sharedPlatformContract.launchWebView(
                requireActivity(),
                landingPageUrl = Uri.parse(validationUrl),
                targetScreen = PazaramaTabTargetScreen.AccountValidation
            )
        } else {
            showDialogFragment(
                dialogFragment = PzHasoLearnLimitBottomSheet.newInstance(
                    userHasoInfo = userHasoInfo,
                    isFromPayment = isFromPayment
                )
            )
        }
    }

    private fun setupUI() {
        with(binding) {
            appbar.toolbarTitle.setText(
                remoteStr = "MY_PAZARAMA_LIMIT",
                localString = str(R.string.pz_haso_pazarama_limit_title)
            )
            // Reuses the card model stored by the limit observer, so a recreated view shows the
            // last card before a fresh state arrives; the info card is shown only while the limit
            // is unknown.
            viewModel.getHasoLimitInfoCardModel()?.let { uiModel ->
                myLimitComponent.uiModel = uiModel
                binding.hasoInfoCard.isVisible = !uiModel.isLimitKnown
            }
            // Applied only when a model is cached there; otherwise the info card keeps its layout
            // defaults.
            PzDataManager.hasoInfoCardUIModel?.also { model ->
                hasoInfoCard.uiModel = model
            }
            myLimitOrderListTitle.setText(
                remoteStr = "MY_INSTALLMENTS_PAYABLE",
                localString = str(ResourcesR.string.pz_my_installments_payable)
            )
            noOrderInstallment.noPaidOrderButton.setText(
                remoteStr = "START_SHOPPING_NOW",
                localString = str(ResourcesR.string.pz_start_shopping_now)
            )
        }
    }

    /**
     * The learn-limit button leads to the user-info request, and the retry button repeats this
     * same limit request.
     */
    private fun getHasoLimitInfo() {
        viewModel.getHasoLimitInfo(
            learnLimitButtonClick = { getHasoUserInfo() },
            tryAgainButtonClick = { getHasoLimitInfo() }
        )
    }

    private fun initRecyclerView() {
        with(binding.myLimitWalletBanners) {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            // The scroll listener from the banner contract is attached before pagination and stays
            // for the life of the list.
            addOnScrollListener(bannerContract.gtmScrollListener(this@PzHasoMyLimitFragment, this))
            paginationListener = object : EndlessRecyclerViewScrollListener(
                (layoutManager as LinearLayoutManager)
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // A further page is asked for only while fewer banners are loaded than the
                    // total reported by the banner view model. With 10 loaded and a total of 25
                    // the next page is requested, and at 25 loading stops.
                    if (totalItemsCount < viewModel.bannerViewModel().totalCount) {
                        viewModel.bannerViewModel()
                            .getBannerList(isFirstRequest = false)
                    }
                }
            }
            // The pagination listener is attached once the list has been laid out.
            if (isLaidOut && !isLayoutRequested) {
                addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes the pagination listener attach once, even
                        // though layout changes keep happening afterwards.
                        v.removeOnLayoutChangeListener(this)
                        addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
                    }
                })
            }
        }
    }

    /**
     * The order title becomes visible on every success result, even when neither the list nor the
     * empty state is shown.
     */
    private fun handleSuccessResult(response: HasoInstallmentResponse?) {
        binding.myLimitOrderListTitle.isVisible = true
        // A null response or an empty transaction list gives null; otherwise each transaction is
        // mapped to a row model in the same order.
        val orders: ArrayList<OrdersThatHaveInstallmentsToBePaid>? =
            if (response?.customerTransactions.isNullOrEmpty()) {
                null
            } else {
                response?.customerTransactions?.let { transactions ->
                    ArrayList<OrdersThatHaveInstallmentsToBePaid>(transactions.size)
                        .also {
                            for (transaction in transactions) {
                                it.add(transaction.asInstallmentsToBePaidUIModel())
                            }
                        }
                }
            }

        with(binding) {
            // With transactions present the empty state is hidden. Without them the empty state is
            // shown only when waitingPaymentNotFound is set. If both are missing, only the title
            // changes.
            if (!response?.customerTransactions.isNullOrEmpty()) {
                noOrderInstallment.root.isVisible = false

                if (!orders.isNullOrEmpty()) {
                    val orderList = orders.takeIf { it.isNotEmpty() }
                    myLimitOrderInstallmentList.isVisible = !orderList.isNullOrEmpty()
                    with(myLimitOrderInstallmentList) {
                        adapter = hasoOrderInstallmentAdapter
                        hasoOrderInstallmentAdapter.submitList(orderList)
                    }

                    val orderListSize = orders.size
                    // The count is appended only for two or more orders. Three orders give the
                    // localized title followed by " (3)", while a single order keeps the plain
                    // title set in setupUI.
                    if (orderListSize > 1) {
                        myLimitOrderListTitle.text =
                            "${"MY_INSTALLMENTS_PAYABLE".getLocaleText(str(ResourcesR.string.pz_my_installments_payable))} ($orderListSize)"
                    }
                }

                // Overdue transactions are mapped like the regular ones and looked at only when
                // regular transactions exist. A non-empty result opens the warning dialog on every
                // success result that carries them.
                val overdueOrders: ArrayList<OrdersThatHaveInstallmentsToBePaid>? =
                    if (response?.overdueCustomerTransactions.isNullOrEmpty()) {
                        null
                    } else {
                        response?.overdueCustomerTransactions?.let { transactions ->
                            ArrayList<OrdersThatHaveInstallmentsToBePaid>(
                                transactions.size
                            ).also {
                                for (transaction in transactions) {
                                    it.add(transaction.asInstallmentsToBePaidUIModel())
                                }
                            }
                        }
                    }

                overdueOrders?.takeIf { it.isNotEmpty() }?.let { showOverdueDialog(it) }
            } else if (response?.waitingPaymentNotFound.isNotNull()) {
                handleWaitingPaymentNotFoundState(response?.waitingPaymentNotFound)
            }
        }
    }

    /**
     * The header and info texts come straight from the response and become empty when those
     * messages are null.
     */
    private fun handleWaitingPaymentNotFoundState(paymentNotFoundResponse: WaitingPaymentNotFound?) {
        with(binding.noOrderInstallment) {
            root.isVisible = true
            noWaitingPaymentHeader.text = paymentNotFoundResponse?.headerMessage?.text
            noWaitingPaymentInfo.text = paymentNotFoundResponse?.infoMessage?.text
            noPaidOrderButton.setOnSingleClickListener {
                // Opens the response's deeplink when present and falls back to the home screen
                // when it is null.
                paymentNotFoundResponse?.startShoppingButtonDeeplink?.let {
                    navigateDeeplink(it)
                } ?: navigationListener.navigateHome()
            }
        }
    }

    private fun setClickListeners() {
        with(binding.appbar) {
            // Goes through the shared navigation listener, not through onBackPressed above, so the
            // payment-flow redirect to the basket does not apply to this toolbar button.
            pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        observeHasoMyLimitState()
        observeResultEvent()
        observeBannerListEvent()
    }

    private fun setupFragmentResultListeners() {
        // Only a true success flag triggers a new user-info request, and a missing flag reads as
        // false.
        setFragmentResultListener(
            requestKey = "ACCOUNT_VALIDATION_REQUEST_KEY"
        ) { _, bundle ->
            val isSuccess = bundle.getBoolean("ACCOUNT_VALIDATION_SUCCESS", false)
            if (isSuccess) getHasoUserInfo()
        }
    }

    private fun observeHasoMyLimitState() {
        viewModel.hasoLimitUiState.observeEvent(viewLifecycleOwner) { state: HasoLimitUiState ->
            when (state) {
                is HasoLimitUiState.HasoLimitInfoCard -> {

                    // The installment summary is requested only when the limit is known. The card
                    // model is also stored in the view model so that setupUI can restore it on the
                    // next view creation.
                    if (state.hasoLimitInfoCardUIModel.isLimitKnown) {
                        viewModel.getPaymentInstallmentsSummary()
                    }
                    binding.myLimitComponent.isVisible = true
                    binding.myLimitComponent.uiModel = state.hasoLimitInfoCardUIModel
                    viewModel.setHasoLimitInfoCardModel(state.hasoLimitInfoCardUIModel)
                    binding.hasoInfoCard.isVisible = !state.hasoLimitInfoCardUIModel.isLimitKnown
                }
                is HasoLimitUiState.Error -> showNotification(NotificationType.ERROR, state.message)
                // Loading needs no handling, since the card keeps showing its previous model.
                HasoLimitUiState.Loading -> Unit
            }
        }
    }

    private fun observeResultEvent() {
        viewModel.resultEvent.observeEvent(viewLifecycleOwner) { state: PzHasoMyLimitViewState ->
            when (state) {
                is PzHasoMyLimitViewState.ErrorOrderInstallmentListResult -> showNotification(
                    notificationType = NotificationType.ERROR,
                    message = state.error
                )
                is PzHasoMyLimitViewState.SuccessOrderInstallmentListResult -> handleSuccessResult(
                    state.result
                )
                is PzHasoMyLimitViewState.ErrorOrderInstallmentDetail -> showNotification(
                    NotificationType.ERROR,
                    state.error
                )
                is PzHasoMyLimitViewState.ErrorHasoUserInfo -> showNotification(
                    NotificationType.ERROR,
                    state.error
                )
                is PzHasoMyLimitViewState.SuccessHasoUserInfo -> checkIsNeedValidation(state.result)
                is PzHasoMyLimitViewState.SuccessOrderInstallmentDetail -> {
                    // A null detail still navigates, passing an empty OrderInstalmentDetail
                    // instead.
                    navigationListener.navigate(
                        PzHasoOrderInstallmentDetailFragment.newInstance(
                            state.result ?: OrderInstalmentDetail()
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    private fun observeBannerListEvent() {
        with(viewModel.bannerViewModel()) {
            bannerListEvent.observeEvent(viewLifecycleOwner) { response ->
                if (response is PagingOutputResource.Loading) {
                    if (response.isPagingLoading) {
                        concatAdapter.addAdapter(loadingAdapter)
                        loadingAdapter.showLoading()
                        return@observeEvent
                    }
                } else {
                    concatAdapter.removeAdapter(loadingAdapter)
                }
                when (response) {
                    is PagingOutputResource.Loading, is PagingOutputResource.Error -> Unit
                    is PagingOutputResource.Success<*> -> {
                        // A first-request result resets the pagination listener, so its page
                        // counter and item count start over along with the new banner set.
                        if (response.isFirstReq) {
                            paginationListener?.resetState()
                        }
                        (response.data as List<*>?)?.takeIf { it.isNotEmpty() }?.let { data ->
                            bannerContract.createBannerAdapters(
                                this@PzHasoMyLimitFragment,
                                concatAdapter,
                                ArrayList(data.map { it as PzBanner }),
                                true,
                                null,
                                false
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Lists every overdue installment from the summary, and choosing one navigates to its detail
     * screen. Single overdue rows tapped in the list use a different dialog class, created in
     * hasoOrderInstallmentAdapter.
     */
    private fun showOverdueDialog(overDueInstallments: List<OrdersThatHaveInstallmentsToBePaid>) {
        showDialogFragment(
            dialogFragment = OverdueInstallmentWarningDialogFragment.newInstance(
                overdueInstallments = overDueInstallments,
                orderSelectionCallback = { order ->
                    navigationListener.navigate(
                        PzHasoOrderInstallmentDetailFragment.newInstance(order)
                    )
                }
            )
        )
    }

}
