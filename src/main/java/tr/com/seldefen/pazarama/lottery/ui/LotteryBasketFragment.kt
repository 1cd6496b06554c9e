/*
 * Shows the lottery basket held in PzDataManager.basketList, lets the user check, uncheck or
 * delete tickets, and keeps the subtotal, toolbar subtitle and confirm button in step with the
 * checked items. Adapter callbacks go through updatePrices to showFirstCartAmount and then
 * showBasketList. The confirm button goes through handleBasketConfirmation to a mernis sheet or
 * form, then prepareBasketRequest and viewModel.putBasket; a successful lotteryBasketEvent then
 * opens the payment summary. The mernis flags and agreements are filled in asynchronously by the
 * getMernis observer, so observeData must be registered before getMernis is called.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.lottery.adapters.LotteryBasketAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryBasketFragmentBinding
import tr.com.seldefen.pazarama.lottery.ui.deletebottomsheet.LotteryBasketItemDeleteBottomSheet
import tr.com.seldefen.pazarama.lottery.ui.deletebottomsheet.OnBasketDeleteItemListener
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.LotteryBasketItem
import tr.com.seldefen.pazarama.network.request.BasketLineItem
import tr.com.seldefen.pazarama.network.request.LotteryBasketRequest
import tr.com.seldefen.pazarama.network.response.Agreement
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.formatDecimalSeparator
import tr.com.seldefen.pazarama.utils.roundTheNumber
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryBasketFragment : PzBaseFragment(
    contentLayoutId = tr.com.seldefen.pazarama.lottery.R.layout.pz_lottery_basket_fragment,
    screenName = "cart",
    verticalType = AnalyticsVerticalType.SuperDraw
) {

    companion object {
        fun newInstance() = LotteryBasketFragment()
    }

    /**
     * These three fields are written only by the getMernisViewState observer. Until a successful
     * result arrives, both flags stay false, so confirmation goes to the mernis form rather than
     * the found sheet.
     */
    private var agreements: List<Agreement>? = null
    private var isAdult: Boolean = false
    private var mernisValid: Boolean = false

    private val binding by viewBinding(PzLotteryBasketFragmentBinding::bind)
    private val viewModel by inject<LotteryViewModel>()
    /**
     * The ViewModel is scoped to the activity, so scrollPosition, totalPrice, index and the banner
     * LiveData are shared with other lottery screens.
     */
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()

    /**
     * This is null when the host activity does not implement PzTabViewVisibilityHandler; onResume
     * then hides nothing.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * onTotalUpdate passes the count as oldCount, so updatePrices logs an add event. onCartUpdate
     * passes null, so it only refreshes the screen.
     */
    private val basketAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LotteryBasketAdapter(
            onTotalUpdate = { position, item, count -> updatePrices(item, count) },
            onCartUpdate = { item, isDelete, isChecked ->
                if (isDelete) {
                    // This only opens the delete sheet. The updatePrices below still runs at once,
                    // and the sheet's own callbacks refresh the screen again after the user
                    // chooses.
                    basketItemDelete(item)
                } else {
                    // Passes the new checked state to manageCheckout: false when the item was
                    // unchecked, true when it was checked.
                    if (!isChecked) activityViewModel.manageCheckout(item, false)
                    if (isChecked) activityViewModel.manageCheckout(item, true)
                }
                updatePrices(item, null)
            }
        )
    }

    /**
     * Does nothing when the basket is null or empty. A logged-in user goes to the found sheet only
     * when both flags are true, and to the form otherwise. A logged-out user is sent to log in,
     * with a callback that returns to LotteryFragment at the saved scroll position.
     */
    private fun handleBasketConfirmation() {
        PzDataManager.basketList?.takeIf { it.isNotEmpty() }?.let {
            if (PzLoginManager.isLogin()) {
                if (mernisValid && isAdult) {
                    showMernisFoundBottomSheet()
                } else {
                    showMernisFormBottomSheet()
                }
            } else {
                loginIfNeeded {
                    navigationListener.navigate(
                        LotteryFragment.newInstance(scrollPosition = activityViewModel.scrollPosition.value)
                    )
                }
            }
        }
    }

    private fun basketItemDelete(item: LotteryBasketItem) {
        showDialogFragment(
            LotteryBasketItemDeleteBottomSheet.newInstance(
                object : OnBasketDeleteItemListener {
                    override fun cancel() {

                        // The index is read before removeBasket, while indexOf can still find the
                        // item; after removal it would give -1.
                        activityViewModel.index = PzDataManager.basketList?.indexOf(item).safeGet()
                        activityViewModel.removeBasket(item)
                        activityViewModel.manageCheckout(item, false)
                        // The item is removed and re-added, and a non-positive count is raised by
                        // one. For example, a count of 0 becomes 1, while a count of 3 stays 3.
                        item.apply {
                            count = count.takeIf { count > 0 } ?: (count + 1)
                        }
                        activityViewModel.manageCheckout(item, true)
                        activityViewModel.addBasket(item)
                        showFirstCartAmount()
                    }

                    // Removes the item, takes it out of checkout and redraws the basket, which can
                    // switch the screen to the empty state.
                    override fun deleteOnly() {
                        activityViewModel.removeBasket(item)
                        activityViewModel.manageCheckout(item, false)
                        showFirstCartAmount()
                    }
                }
            ),
            LotteryBasketItemDeleteBottomSheet.TAG
        )
    }

    private fun initView() {
        binding.appbar.toolbarTitle.text =
            getStringFromLocale("CART", R.string::class.java, localTextFieldName = "pz_cart")

        binding.appbar.toolbar.setNavigationContentDescription("pzBackButton")

        // Runs before listener() and before the view-cart event in onViewCreated. It attaches the
        // adapter and computes activityViewModel.totalPrice when the basket is not empty.
        showFirstCartAmount()

        binding.noTicketsDescription.text =
            getStringFromLocale("BUY_TICKET_FROM_DRAW_SECTION", R.string::class.java, localTextFieldName = "pz_lottery_buy_ticket")

        binding.noTicketsTitle.text =
            getStringFromLocale("EMPTY_CART", R.string::class.java, localTextFieldName = "pz_lottery_empty_cart")
    }

    private fun listener() {
        binding.appbar.toolbar.setNavigationOnClickListener {
            navigationListener.onBackPressed()
        }

        // Only checked items count toward the limit. For example, checked counts of 60 and 50 make
        // 110, which shows the error, while exactly 100 proceeds.
        binding.basketBottomBar.confirmButtonClickListener = {

            var ticketCount = 0

            PzDataManager.basketList?.forEach { item ->
                if (item.isChecked == true) {
                    ticketCount += item.count
                }
            }

            if (ticketCount > 100) {
                showNotification(
                    notificationType = NotificationType.ERROR,
                    message = getStringFromLocale("MAX_DRAW_TICKET", R.string::class.java, localTextFieldName = "pz_lottery_buy_lottery")
                )
            } else {
                handleBasketConfirmation()
            }
        }

        binding.btnLotteries.setOnClickListener {
            navigationListener.navigate(
                LotteryFragment.newInstance(
                    scrollPosition = activityViewModel.scrollPosition.value
                )
            )
        }
    }

    private fun observeData() {

        // Only a successful GetMernisResult updates the flags and agreements; other states leave
        // the previous values in place.
        viewModel.getMernisViewState.observeEvent(viewLifecycleOwner) {
            if (it is GetMernisViewState.GetMernisResult) {
                if (it.success) {
                    mernisValid = it.result?.isMernisVerified!!
                    isAdult = it.result?.isGTE18!!
                    agreements = it.result?.agreements
                }
            }
        }

        // Any change to the cart total reformats the bottom bar price and the toolbar subtitle
        // through updateCartTotal.
        viewModel.cartTotalPriceLiveData.observe(viewLifecycleOwner) {
            updateCartTotal()
        }

        // Only the first banner is shown; an empty or null list hides the banner view.
        activityViewModel.basketBanners.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.bannerItemBasket.root.visibility = View.GONE
            } else {
                binding.bannerItemBasket.root.visibility = View.VISIBLE
                binding.bannerItemBasket.badgeText.text = it.first().text

                Glide.with(binding.bannerItemBasket.sortingIcon)
                    .load(it.first().icon?.imageUrl)
                    .clone()
                    .error(R.drawable.pz_home_broken_image)
                    .into(binding.bannerItemBasket.sortingIcon)
            }
        }

        // Runs only for a Success whose data is not null. It logs begin_checkout with the current
        // basket and total, launches the payment summary with the response data, and then resets
        // the event.
        viewModel.lotteryBasketEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success && it.data.isNotNull()) {
                val gtmViewCart = viewModel.getGtmViewCartEventModel(
                    PzDataManager.basketList?.toMutableList(),
                    activityViewModel.totalPrice, eventName = "begin_checkout"
                )

                GoogleFirebaseTagManager.getInstance().logModelEvent(gtmViewCart)

                // The contract is resolved lazily through Koin on first access, inside this
                // observer.
                val paymentRouteContract: FeaturePaymentRouteContract by inject()
                paymentRouteContract
                    .launchPaymentSummaryActivity(
                        requireContext(),
                        PaymentChannelModel(CheckoutChannel.LOTTERY.type),
                        it.data
                    )
                viewModel.lotteryBasketEventReset()
            }
        }

        // Copies the list response's banners and share URL into the activity ViewModel for other
        // screens to observe.
        viewModel.lotteryListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                activityViewModel.myTicketsBanners.value =
                    it.data.meta?.banners?.myAllTicketsBanners

                activityViewModel.shareUrlLottery.value = it.data.meta?.shareURL
            }
        }
    }

    /**
     * Sends only the checked items, each as a drawId and quantity pair. For example, a basket of
     * three with two checked produces two line items. mernisId may be null when the caller's data
     * has none.
     */
    private fun prepareBasketRequest(mernisId: String?) {

        val addItems = mutableListOf<BasketLineItem>()

        PzDataManager.basketList?.forEach {
            if (it.isChecked == true) {
                addItems.add(
                    BasketLineItem(
                        drawId = it.id,
                        quantity = it.count
                    )
                )
            }
        }

        viewModel.putBasket(
            LotteryBasketRequest(
                mernisId = mernisId,
                basketLineItem = addItems
            )
        )
    }

    /**
     * The button is enabled only when checkIsCheckedExist returns exactly true.
     */
    private fun setBasketApproveButtonEnableAction() {
        binding.basketBottomBar.binding.itemBasketConfirmBasket.isEnabled =
            activityViewModel.checkIsCheckedExist() == true
    }

    /**
     * The subtotal sums salePrice.value times count over the checked items only. For example, 2
     * tickets at 12.5 plus any unchecked items gives 25.0.
     */
    private fun showBasketList(basketList: List<LotteryBasketItem>) {

        binding.basketList.visibility = View.VISIBLE
        basketAdapter.setItems(basketList)

        var subtotalPrice = 0.0

        basketList.forEach {
            if (it.isChecked.orFalse()) {
                subtotalPrice += (it.salePrice?.value!! * it.count)
            }
        }
        var wholePartString = "0"
        var fractionPartString = "0"

        val roundedPrice = roundTheNumber(subtotalPrice)
        // The rounded string is split on whichever separator it contains. For example, if
        // roundTheNumber gives "25.50", wholePartString becomes 25 passed through
        // formatDecimalSeparator, and fractionPartString becomes "50".
        roundedPrice.apply {
            if (contains('.')) {
                wholePartString = split('.').first().toInt().formatDecimalSeparator()
                fractionPartString = split('.').last()
            } else if (contains(',')) {
                wholePartString = split(',').first().toInt().formatDecimalSeparator()
                fractionPartString = split(',').last()
            }
        }

        val price =
            PzPrice(
                currency = "",
                value = subtotalPrice,
                valueInt = subtotalPrice.toLong(),
                valueString = roundedPrice,
                fractionPartString = fractionPartString,
                decimalSeparator = ",",
                wholePartString = wholePartString
            )

        // The same subtotal is stored in three places. activityViewModel.totalPrice is the value
        // the view-cart and begin_checkout events read.
        viewModel.basketTotalPrice = subtotalPrice
        binding.basketBottomBar.price = price
        activityViewModel.totalPrice = price

        // The count here is the size of the whole basket, checked or not, while the price covers
        // only the checked items. The currency is always empty here.
        binding.appbar.toolbarSubtitle.text =
            "${PzDataManager.basketList?.size} " +
                    "${
                        getStringFromLocale("PRODUCT_TOTAL_2", R.string::class.java, localTextFieldName = "pz_product_total_2")
                    } " +
                    "${price.wholePartString ?: ""}${price.decimalSeparator ?: ""}${price.fractionPartString} " +
                    "${price.currency}"

    }

    /**
     * Called after every basket change. It switches between the empty layout and the list, and
     * reattaches the adapter and a new LinearLayoutManager on each non-empty refresh.
     */
    private fun showFirstCartAmount() {
        if (PzDataManager.basketList?.isEmpty() == true) {
            binding.noTicketsLayout.visibility = View.VISIBLE
            binding.basketBottomBar.visibility = View.GONE
            binding.appbar.toolbarSubtitle.visibility = View.GONE
        } else {
            binding.noTicketsLayout.visibility = View.GONE
            binding.basketBottomBar.visibility = View.VISIBLE
            binding.appbar.toolbarSubtitle.visibility = View.VISIBLE
            binding.basketList.apply {
                adapter = basketAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        PzDataManager.basketList?.let { basketList ->
            if (basketList.isNotEmpty()) {
                showBasketList(basketList)
            } else {
                binding.basketList.visibility = View.GONE
            }
        }
        // The confirm button state and the shared item count are refreshed on every call, whatever
        // the basket holds.
        setBasketApproveButtonEnableAction()
        LotteryBasketItemCountPublisher.updateCount()
    }

    /**
     * On success, sends the basket with the mernisId returned by the form; on failure, shows an
     * error and sends nothing.
     */
    private fun showMernisFormBottomSheet() {
        navigationListener.navigate(
            LotteryMernisFormFragment.newInstance(
                agreements = agreements
            ) { mernisDto, isSuccess ->
                if (isSuccess) {
                    prepareBasketRequest(mernisDto?.verifiedCustomer?.mernisId)
                } else {
                    showNotification(
                        notificationType = NotificationType.ERROR,
                        message = getStringFromLocale("CONTROL_YOUR_INFO_TRY_AGAIN", R.string::class.java, localTextFieldName = "pz_lottery_sure_again")
                    )
                }
            }
        )
    }

    /**
     * A null mernisDto does nothing. If the data was not edited, the basket is sent at once. If it
     * was edited, the form opens, and only a successful form result sends the basket; a failed one
     * is silently dropped.
     */
    private fun showMernisFoundBottomSheet() {
        showDialogFragment(
            LotteryMernisFoundBottomSheetFragment.newInstance { mernisDto, isEdited ->
                if (mernisDto != null) {
                    if (!isEdited) {
                        prepareBasketRequest(mernisDto.verifiedCustomer?.mernisId)
                    } else {
                        navigationListener.navigate(
                            LotteryMernisFormFragment.newInstance(agreements) { mernisDto, isSuccess ->
                                if (isSuccess) {
                                    prepareBasketRequest(mernisDto?.verifiedCustomer?.mernisId)
                                }
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * The button state is set here and again inside showFirstCartAmount. The add event is logged
     * only when a previous count is passed in.
     */
    private fun updatePrices(item: LotteryBasketItem, oldCount: Int?) {
        setBasketApproveButtonEnableAction()
        showFirstCartAmount()
        oldCount?.let {
            GoogleFirebaseTagManager.getInstance().logModelEvent(
                viewModel.getLotteryBasketAddEventModel(item, it)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the tab bar on every resume, since another screen may have shown it again.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before getMernis, so its result is received. initView runs
        // before the event below, so totalPrice already reflects a non-empty basket.
        observeData()
        initView()
        viewModel.getMernis()
        listener()
        val gtmViewCart = viewModel.getGtmViewCartEventModel(
            PzDataManager.basketList?.toMutableList(),
            activityViewModel.totalPrice
        )

        GoogleFirebaseTagManager.getInstance().logModelEvent(gtmViewCart)
    }

    /**
     * Formats the total the same way showBasketList does, but from cartTotalPriceLiveData. A null
     * total is shown as 0.0, while value and valueInt stay null. It does not update
     * basketTotalPrice or activityViewModel.totalPrice.
     */
    fun updateCartTotal() {

        val totalPrice = viewModel.cartTotalPriceLiveData.value

        var wholePartString = "0"
        var fractionPartString = "0"

        val roundedPrice = roundTheNumber(totalPrice ?: 0.0)
        roundedPrice.apply {
            if (contains('.')) {
                wholePartString = split('.').first().toInt().formatDecimalSeparator()
                fractionPartString = split('.').last()
            } else if (contains(',')) {
                wholePartString = split(',').first().toInt().formatDecimalSeparator()
                fractionPartString = split(',').last()
            }
        }

        val price =
            PzPrice(
                currency = "",
                value = totalPrice,
                valueInt = totalPrice?.toLong(),
                valueString = roundedPrice,
                fractionPartString = fractionPartString,
                decimalSeparator = ",",
                wholePartString = wholePartString
            )

        binding.basketBottomBar.price = price

        // Rebuilds the subtitle in the same form as showBasketList, using the total from the
        // LiveData.
        binding.appbar.toolbarSubtitle.text =
            "${PzDataManager.basketList?.size} " +
                    "${
                        getStringFromLocale("PRODUCT_TOTAL_2", R.string::class.java, localTextFieldName = "pz_product_total_2")
                    } " +
                    "${price.wholePartString ?: ""}${price.decimalSeparator ?: ""}${price.fractionPartString} " +
                    "${price.currency}"
    }
}
