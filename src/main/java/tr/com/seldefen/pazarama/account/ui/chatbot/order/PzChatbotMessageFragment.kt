/*
 * Runs a scripted customer-service chat in a single RecyclerView. Each bot reply is appended to
 * one ConcatAdapter as a pair of adapters: message elements, then tappable menu options. A shared
 * loading adapter is inserted while a request is pending. A menu tap stores the chosen code on
 * PzChatbotOrderMenuViewModel and, by menu type and code, ends the chat, restarts it, asks for the
 * next reply or opens the order list. Order, address and seller choices come back as fragment
 * results and start calls on the order-detail, address and demand view models, whose observers
 * lead on to viewModel.getChatbotResponse; viewModel.isLoading holds back menu handling until the
 * loading row is removed.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentChatbotOrderMenuBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.PzChatbotBillRequestChooseSellerFragment
import tr.com.seldefen.pazarama.account.ui.chatbot.PzChatbotHelpedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.account.ui.chatbot.PzChatbotNotHelpedFragment
import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.response.DeliveryTracking
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.network.response.PzChatCodeType
import tr.com.seldefen.pazarama.network.response.PzChatbotElement
import tr.com.seldefen.pazarama.network.response.PzChatbotMenu
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuType
import tr.com.seldefen.pazarama.orders.ui.cargoDetail.CargoTrackingBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandViewModel
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.orders.ui.detail.PaymentAddressViewModel
import tr.com.seldefen.pazarama.orders.ui.detail.changeAddress.PaymentAddressSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.logErr
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PzChatbotMessageFragment :
    PzBaseFragment(R.layout.pz_account_fragment_chatbot_order_menu,screenName = "myaccount_customerservice_assistant",verticalType = AnalyticsVerticalType.MarketPlace) {
    private val binding by viewBinding(PzAccountFragmentChatbotOrderMenuBinding::bind)

    private val viewModel: PzChatbotOrderMenuViewModel by viewModel()

    /**
     * Built with two empty-string parameters; here only its address list and its conversion to
     * bottom-sheet models are used.
     */
    private val addressViewModel: PaymentAddressViewModel by inject {
        parametersOf("",
            "")
    }
    private val demandViewModel: MakeDemandViewModel by inject()
    /**
     * Built with two empty-string parameters; the order is chosen later by passing its id to
     * getOrderDetail when an order-follow-up pick arrives.
     */
    private val orderDetailViewModel: OrderDetailViewModel by inject {
        parametersOf("",
            "")
    }

    // Adapters
    private val loadingAdapter: PzChatbotOrderMenuHeaderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Placeholder row shared by showLoading and the observers, with index -1, while reply
        // adapters get the adapter count plus one. On a cargo tap it forwards only the company
        // name and tracking number, wrapped in a fresh OrderProgress, and does nothing when
        // selectedProductGroup returns null. LazyThreadSafetyMode.NONE skips locking; every read
        // here comes from view callbacks.
        PzChatbotOrderMenuHeaderAdapter({ orderProgress: OrderProgress ->
            val opgn = orderDetailViewModel.selectedProductGroup(orderProgress)
            if (opgn != null) {
                val orderProgressTracking =
                    DeliveryTracking(
                        companyName = orderProgress.deliveryTracking?.companyName,
                        trackingNumber = orderProgress.deliveryTracking?.trackingNumber
                    )
                showDialogFragment(CargoTrackingBottomSheetFragment.newInstance(
                    OrderProgress(deliveryTracking = orderProgressTracking), opgn), "tag_cargo_status")
            }
        }, index = -1)
    }

    /**
     * Holds the whole conversation; apart from the loading row, adapters are only appended, except
     * in observeChatbotMenu, which clears it for a fresh menu.
     */
    private val concatRootAdapter by lazy {
        ConcatAdapter()
    }

    private val featureAddress: FeatureAddressNavigation by inject()

    // section of view creations and events
    private var isGettingFirst = true

    /**
     * Builds the options adapter for one bot reply and appends it; its index is the adapter count
     * before adding plus one, so on an empty list a header gets 1 and this menu then gets 2.
     */
    private fun createMenuAdapter() =
        PzChatbotOrderMenuAdapter(concatRootAdapter.adapters.count()+1) { _: Int, pzChatbotMenu: PzChatbotMenu ->
            viewModel.userMenuAnswer =
                PzChatbotElement(
                    pzChatbotMenu.title,
                    isUSerAnswer = true
                )
            // The code is compared with PzChatCodeType ordinals, so it must be a numeric string;
            // if parsing fails the error is logged and selectedmenuCode keeps its earlier value,
            // while a null code sets it to null.
            try {
                viewModel.selectedmenuCode = pzChatbotMenu.code?.toInt()
            } catch (e: NumberFormatException) {
                logErr("${pzChatbotMenu.code}: $e")
            }
            viewModel.selectedMenuType = pzChatbotMenu.menuType
            // While a request is pending the tap is still recorded above but not acted on, so no
            // second flow starts before the loading row is removed.
            if (!viewModel.isLoading) {
                handleMenuTypes(pzChatbotMenu)
            }
        }.also { concatRootAdapter.addAdapter(it) }

    /**
     * Fetches addresses for an address change; the observer shows the loading row while loading
     * and removes it on any other state without clearing isLoading, which the sheet's dismiss
     * listener does instead.
     */
    private fun editAddress() {
        addressViewModel.getAddressList()
        addressViewModel.addressListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showLoading()
            } else {
                if (concatRootAdapter.adapters.contains(loadingAdapter)) {
                    concatRootAdapter.removeAdapter(loadingAdapter)
                }
            }

            // An error shows an alert whose confirmation leaves this screen; a successful list
            // opens the selection sheet.
            if (it is Resource.Error) {
                showAlert(
                    message = it.message
                ) {
                    navigationListener.onBackPressed()
                }
            } else if (it is Resource.Success) {
                openAddressBottomSheet()
            }
        }
    }

    /**
     * Acts on a tapped option. Example: type null or ORDER_LIST with code equal to BILL.ordinal
     * opens the order list for bills, and the chosen order returns through the TAG_SELECTED_ORDER
     * result set up in onViewCreated.
     */
    private fun handleMenuTypes(pzChatbotMenu: PzChatbotMenu) {
        when (pzChatbotMenu.menuType) {
            PzChatbotMenuType.HELPED -> {
                showDialogFragment(PzChatbotHelpedBottomSheetDialogFragment.newInstance {
                    navigationListener.navigateHome()
                    navigationListener.navigateTab(PazaramaTab.HOME)
                }, null)
            }

            PzChatbotMenuType.NOT_HELPED -> {
                navigationListener.navigate(PzChatbotNotHelpedFragment.newInstance())
            }

            // Reloads the start menu; resetting isGettingFirst lets the next CHANGE_PRODUCT,
            // DIFFERENT_ISSUE or PAYMENT_FAIL tap request a reply again.
            PzChatbotMenuType.NEW_QUESTION -> {
                viewModel.loadChatbotMenu(false)
                isGettingFirst = true
            }

            null, PzChatbotMenuType.ORDER_LIST -> {
                // A null code matches no branch, so the tap does nothing.
                when (viewModel.selectedmenuCode) {
                    PzChatCodeType.ORDER_FOLLOW_UP.ordinal -> {
                        reselectOrder(PzChatCodeType.ORDER_FOLLOW_UP)
                    }

                    PzChatCodeType.CHANGE_DELIVERY_ADDRESS.ordinal -> {
                        reselectOrder(PzChatCodeType.CHANGE_DELIVERY_ADDRESS)
                    }

                    PzChatCodeType.BILL.ordinal -> {
                        reselectOrder(PzChatCodeType.BILL)
                    }

                    // These codes need no order, so the reply is requested at once, but only once
                    // per question: isGettingFirst stays false until NEW_QUESTION resets it.
                    PzChatCodeType.CHANGE_PRODUCT.ordinal, PzChatCodeType.DIFFERENT_ISSUE.ordinal, PzChatCodeType.PAYMENT_FAIL.ordinal -> {
                        if (isGettingFirst) {
                            showLoading()
                            viewModel.getChatbotResponse(viewModel.selectedmenuCode.safeGet())
                            isGettingFirst = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the five event observers against viewLifecycleOwner; onViewCreated calls this
     * before adding the fragment-result listeners that start the requests.
     */
    private fun initObserver() {
        //observers
        observeOrderDetail()
        observeChatbotMenu()
        observeChatbot()
        observeSubjectList()
        observeMakeDemand()
    }

    private fun initToolbar() {
        binding.appbar.toolbarTitle.setText(getString(ResourcesR.string.pz_chatbot_toolbar_title))
        binding.appbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                Resource.Loading -> {
                }

                else -> {
                    // Any non-loading state removes the loading row and clears isLoading, but only
                    // when the row was present, so a result with no prior showLoading leaves
                    // isLoading as it was.
                    if (concatRootAdapter.adapters.contains(loadingAdapter)) {
                        concatRootAdapter.removeAdapter(loadingAdapter)
                        viewModel.isLoading = false
                    }
                }
            }

            if (it is Resource.Error) {
                showAlert(message = it.message) {
                    navigationListener.onBackPressed()
                }
            } else if (it is Resource.Success) {
                // Success appends a header adapter with the reply's elements and a menu adapter
                // with its options after the earlier exchange, then scrolls to the new last row.
                createHeaderAdapter().also { adapter ->
                    adapter.setItems(it.data.elements)
                }
                createMenuAdapter().also { adapter ->
                    adapter.setItems(it.data.menu)
                }
                scrollToLastPosition()
            }
        }

    }

    /**
     * Handles the start menu from loadChatbotMenu, for example after NEW_QUESTION.
     */
    private fun observeChatbotMenu() {
        viewModel.chatbotMenuEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }

                else -> {
                    if (concatRootAdapter.adapters.contains(loadingAdapter)) {
                        concatRootAdapter.removeAdapter(loadingAdapter)
                        viewModel.isLoading = false
                    }
                }
            }

            if (it is Resource.Error) {
                showAlert(message = it.message) {
                    navigationListener.onBackPressed()
                }
            } else if (it is Resource.Success) {
                // Both create calls already append their adapters; the loop below removes them
                // along with the earlier conversation, and the two addAdapter calls after it put
                // back only this pair, so a new question starts on an empty list.
                val headerAdapter = createHeaderAdapter()
                val menuAdapter = createMenuAdapter()
                headerAdapter.setItems(it.data.elements)
                menuAdapter.setItems(it.data.menu)

                // adapters returns a copy of the list, so removing inside this loop does not
                // disturb the iteration.
                for (it in concatRootAdapter.adapters) {
                    concatRootAdapter.removeAdapter(it)
                }
                concatRootAdapter.addAdapter(headerAdapter)
                concatRootAdapter.addAdapter(menuAdapter)
                scrollToLastPosition()
            }
        }

    }

    /**
     * A filed demand (bill or address change) is followed by the bot's reply for the same code,
     * with a null code sent as 0; the loading row shown here stays until observeChatbot removes
     * it.
     */
    private fun observeMakeDemand() {
        demandViewModel.makeDemandEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showLoading()
            }

            if (it is Resource.Error) {
                showAlert(message = it.message) {
                    navigationListener.onBackPressed()
                }
            } else if (it is Resource.Success) {
                viewModel.getChatbotResponse(viewModel.selectedmenuCode ?: 0)
            }
        }
    }

    /**
     * Runs after an order is picked for order follow-up. The loading row carries the
     * CARGO_INFORMATION_LISTED locale text, with the string resource as getLocaleText's second
     * argument; success passes the order detail with the code to getChatbotResponse.
     */
    private fun observeOrderDetail() {
        orderDetailViewModel.orderDetailEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                PzDataManager.getPazaramaAppTextKeys()
                showLoading(
                    getLocaleText("CARGO_INFORMATION_LISTED", str(R.string.pz_account_chat_order_loading))
                )
            }

            if (it is Resource.Error) {
                showAlert(message = it.message) {
                    navigationListener.onBackPressed()
                }
            } else if (it is Resource.Success) {
                viewModel.getChatbotResponse(
                    message = viewModel.selectedmenuCode.safeGet(),
                    orderDetail = it.data
                )
            }
        }
    }

    /**
     * Picks the subject for the flow in progress and files the demand. Example: for BILL the first
     * subject is used with product and seller from billRequestData; for CHANGE_DELIVERY_ADDRESS
     * the first subject of type 2 is used with the new address text. An empty or unmatched list
     * falls back to a default OrderDemandModel, a missing order gives 0 and an empty id, and other
     * codes file nothing.
     */
    private fun observeSubjectList() {
        demandViewModel.subjectListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showLoading()
            }

            if (it is Resource.Error) {
                showAlert(message = it.message) {
                    navigationListener.onBackPressed()
                }
            } else if (it is Resource.Success) {
                when (viewModel.selectedmenuCode) {
                    PzChatCodeType.BILL.ordinal -> {
                        val productId = viewModel.billRequestData?.productId
                        val sellerid = viewModel.billRequestData?.sellerId
                        demandViewModel.makeDemand(productId,
                            sellerid,
                            it.data.firstOrNull() ?: OrderDemandModel(),
                            viewModel.selectedOrder?.orderNumber?.toLong() ?: 0,
                            null,
                            viewModel.selectedOrder?.id ?: "")
                    }

                    PzChatCodeType.CHANGE_DELIVERY_ADDRESS.ordinal -> {
                        val addressText = viewModel.selectedNewAddress?.displayAddressText
                        demandViewModel.makeDemand(null,
                            null,
                            it.data.firstOrNull { it.type == 2 } ?: OrderDemandModel(),
                            viewModel.selectedOrder?.orderNumber?.toLong() ?: 0,
                            addressText,
                            viewModel.selectedOrder?.id ?: "")
                    }
                }
            }
        }
    }

    /**
     * Opens the delivery-address sheet built from the fetched list with a localized title, then
     * attaches its selection and dismiss listeners to that same instance.
     */
    private fun openAddressBottomSheet() {
        PzDataManager.getPazaramaAppTextKeys()
        val deliveryAddressSelectionBottomSheet =
            PaymentAddressSelectionBottomSheetFragment.newInstance(addressViewModel.convertToAddressListUIModel(
                getStringFromLocale("DELIVERY_ADDRESS_SELECTION", null, ResourcesR.string::class.java, "pz_delivery_address_selection", null), true))
        showDialogFragment(
            deliveryAddressSelectionBottomSheet
        , "tag_deliveryAddress")

        deliveryAddressSelectionBottomSheet.selectionListener {
            // The add-address row opens the address form, whose result returns as TAG_ADD_ADDRESS;
            // picking an existing address stores it and loads subjects without a form type,
            // whereas the form path passes CHANGE_ADDRESS_REQUEST_FORM_TYPE.
            if (it.isAddAddress) {
                featureAddress.launchAddressForm(customActivity)
            } else {
                viewModel.selectedNewAddress = it.addressObj
                demandViewModel.getDemandSubjectList()
            }
        }
        // Closing the sheet clears isLoading, which editAddress's observer left set when it
        // removed the loading row.
        deliveryAddressSelectionBottomSheet.dismissListener {
            viewModel.isLoading = false
        }
    }

    /**
     * Opens the order list for the given code with the tag PzChatbotFragment; the pick is returned
     * through TAG_SELECTED_ORDER.
     */
    private fun reselectOrder(type: PzChatCodeType) {
        navigationListener.navigate(OrderListFragment.newInstance(type),
            "PzChatbotFragment"
        )
    }

    /**
     * Delays 500 ms so newly added rows can be laid out; the check skips the scroll if the list is
     * empty or the fragment has dropped below STARTED by the time it runs.
     */
    private fun scrollToLastPosition() {
        binding.recyclerView.postDelayed({
            // Add check to ensure we have a valid position and adapter item count
            if (concatRootAdapter.itemCount > 0 &&
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.recyclerView.scrollToPosition(concatRootAdapter.itemCount - 1)
            }
        }, 500)
    }

    /**
     * Adds the loading row only when it is absent, so repeated Loading events neither duplicate it
     * nor replace its text; isLoading is set only on that first add.
     */
    private fun showLoading(message: String = "") {
        if (!concatRootAdapter.adapters.contains(loadingAdapter)) {
            concatRootAdapter.addAdapter(loadingAdapter)
            loadingAdapter.setItems(createChatbotLoadingUIModel(message).elements)
            scrollToLastPosition()
            viewModel.isLoading = true
        }
    }


    /**
     * Appends the message adapter for one bot reply, indexed like the menu adapter; unlike
     * loadingAdapter, a cargo tap here passes the whole OrderProgress to the tracking sheet.
     */
    fun createHeaderAdapter(): PzChatbotOrderMenuHeaderAdapter {
        return PzChatbotOrderMenuHeaderAdapter({ orderProgress ->
            val opgn = orderDetailViewModel.selectedProductGroup(orderProgress)
            if (opgn != null) {
                showDialogFragment(CargoTrackingBottomSheetFragment.newInstance(
                    orderProgress, opgn), "tag_cargo_status")
            }
        }, index = concatRootAdapter.adapters.count() + 1).also {
            concatRootAdapter.addAdapter(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A vertical, non-reversed layout puts newly appended adapters at the bottom, which is
        // where scrollToLastPosition scrolls.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = concatRootAdapter
        }

        initToolbar()
        initObserver()

        // The picked order drives the next step by the stored code: order follow-up loads its
        // detail, address change fetches addresses, and bill opens seller choice, whose result
        // arrives as bill_request. A null result is ignored; other codes only store the order.
        setFragmentResultListener("TAG_SELECTED_ORDER") { _, bundle ->
            val orderItem = OrderListFragment.fromResult(bundle)
            if (orderItem != null) {
                viewModel.selectedOrder = orderItem.customerOrderForMobile
                when (viewModel.selectedmenuCode) {
                    PzChatCodeType.ORDER_FOLLOW_UP.ordinal -> {
                        orderItem.customerOrderForMobile?.let {
                            orderDetailViewModel.getOrderDetail(it.id)
                        }
                        scrollToLastPosition()
                    }

                    PzChatCodeType.CHANGE_DELIVERY_ADDRESS.ordinal -> {
                        editAddress()
                    }

                    PzChatCodeType.BILL.ordinal -> {
                        navigationListener.navigate(PzChatbotBillRequestChooseSellerFragment.newInstance(
                                orderItem.customerOrderForMobile?.id),
                                "PzChatbotBillRequestChooseSellerFragment")
                    }
                }
            }
        }

        // An address created in the form replaces selectedNewAddress and loads subjects of
        // CHANGE_ADDRESS_REQUEST_FORM_TYPE, which leads on to makeDemand.
        setFragmentResultListener("TAG_ADD_ADDRESS") { _, bundle ->
            val item = AddressFormFragment.fromResult(bundle)
            if (item != null) {
                viewModel.selectedNewAddress = item
                demandViewModel.getDemandSubjectList(CHANGE_ADDRESS_REQUEST_FORM_TYPE)
                scrollToLastPosition()
            }
        }

        // The chosen seller and product are kept for the bill demand, then subjects of form type 1
        // are loaded, and observeSubjectList files the demand.
        setFragmentResultListener("bill_request") { _, bundle ->
            val result = PzChatbotBillRequestChooseSellerFragment.fromResult(bundle)
            if (result != null) {
                viewModel.billRequestData = result
                demandViewModel.getDemandSubjectList(1)
                scrollToLastPosition()
            }
        }
    }

    companion object {
        /**
         * Form type passed to getDemandSubjectList when the new address comes back from the
         * address form.
         */
        private const val CHANGE_ADDRESS_REQUEST_FORM_TYPE = 2

        fun newInstance() = PzChatbotMessageFragment()
    }
}
