package tr.com.seldefen.pazarama.lottery.scratch.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryDepositGamePointFragmentBinding
import tr.com.seldefen.pazarama.lottery.scratch.states.DepositState
import tr.com.seldefen.pazarama.lottery.scratch.viewmodel.DepositViewModel
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.models.QuickSelectionAmountType
import tr.com.seldefen.pazarama.network.response.DoPaymentResponseItem
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import java.math.BigDecimal

/**
 * Game point deposit of the scratch games: the user picks a preset amount (50/100/150) or types
 * another one, pays with a saved or a new bank card, and the amount is loaded as game points
 * (DepositViewModel.depositMoney). A 3D payment opens the bank's page; back on this screen the
 * payment result is asked for with its transaction id.
 */
class DepositGamePointFragment : PzBaseFragment(R.layout.pz_lottery_deposit_game_point_fragment) {

    private val binding by viewBinding(PzLotteryDepositGamePointFragmentBinding::bind)
    private val viewModel: DepositViewModel by viewModel()

    /** The transaction of a 3D payment whose bank page is open; its result is asked for on return. */
    private var pendingThreeDTransactionId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Game points are paid with a bank card.
        viewModel.setPaymentType(PaymentType.BANK_CREDIT_CARD.type)
        setupUI()
        setClickListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        pendingThreeDTransactionId?.let { transactionId ->
            pendingThreeDTransactionId = null
            observePaymentResult(transactionId)
        }
    }

    private fun setupUI() = binding.run {
        appbar.toolbarTitle.text = getLocaleText(
            "DEPOSIT_MONEY_WITH_CREDIT_CARD",
            str(R.string.pz_lottery_deposit_money_with_credit_card_screen_title)
        )
        btnDepositMoney.isEnabled = false
        layoutDepositMoney.updateQuickSelectionType(null)
    }

    private fun setClickListeners() = binding.run {
        appbar.icBack.setOnSingleClickListener { navigationListener.onBackPressed() }

        layoutDepositMoney.quickSelectionCallback = { type -> onQuickSelection(type) }
        layoutDepositMoney.inputOtherValueCallbackListener { value ->
            if (viewModel.depositMoneyQuickSelectionLive.value == QuickSelectionAmountType.OTHER) setAmount(value)
        }
        layoutDepositMoney.registerCardTypeListener { viewModel.onChangeCardMethodType(it) }
        layoutDepositMoney.cardVisibilityListener { viewModel.onChangeCardMethodType(it) }
        layoutDepositMoney.openCardListBottomSheetCallback = { openCardListBottomSheet() }
        layoutDepositMoney.cardDataListener { cardInfo, _, _, _, _ -> viewModel.updateCardInfo(cardInfo) }

        btnDepositMoney.setOnSingleClickListener { onDepositClick() }
    }

    private fun onQuickSelection(type: QuickSelectionAmountType) {
        viewModel.updateQuickSelection(type)
        if (type == QuickSelectionAmountType.OTHER) {
            binding.layoutDepositMoney.clearOtherAmount()
            setAmount(null)
        } else {
            setAmount(BigDecimal(type.amount))
        }
    }

    /** amountString is set first: the moneyAmount setter validates it (see DepositViewModel). */
    private fun setAmount(amount: BigDecimal?) {
        viewModel.amountString = amount?.toPlainString()
        viewModel.moneyAmount = amount
    }

    private fun onDepositClick() {
        if (viewModel.depositMoneyQuickSelectionLive.value == QuickSelectionAmountType.OTHER &&
            !binding.layoutDepositMoney.isOtherAmountEnteredLottery()
        ) {
            binding.layoutDepositMoney.showOtherInputError()
            return
        }
        val amount = viewModel.moneyAmount ?: return
        GoogleFirebaseTagManager.getInstance()
            .logModelEvent(viewModel.uploadInit("credit_bank_card", amount.toDouble()))
        viewModel.depositMoney(amount)
    }

    private fun openCardListBottomSheet() {
        val bottomSheetFragment = PaymentCardSelectionBottomSheetFragment.newInstance(
            cardList = viewModel.convertToCardListUIModel(),
        )
        showDialogFragment(bottomSheetFragment, "tag_card_list")
        bottomSheetFragment.selectionListener { cardListUIModel ->
            viewModel.setSelectedCard(cardListUIModel.cardObject)
        }
    }

    private fun setupObservers() {
        viewModel.selectedCard.observe(viewLifecycleOwner) { binding.layoutDepositMoney.setSelectedCard(it) }
        viewModel.depositMoneyQuickSelectionLive.observe(viewLifecycleOwner) {
            binding.layoutDepositMoney.updateQuickSelectionType(it)
        }
        viewModel.buttonTransferMoneyEnableEvent.observe(viewLifecycleOwner) { enabled ->
            binding.btnDepositMoney.isEnabled = enabled == true
        }
        viewModel.depositMoneyResult.observeEvent(viewLifecycleOwner) { state ->
            if (state is DepositState.DoPayment) {
                when (val result = state.result) {
                    is Resource.Error -> if (result.message.isNotNullOrBlank()) {
                        showNotification(NotificationType.ERROR, result.message)
                    }
                    is Resource.Success -> result.data?.let { onPaymentStarted(it) }
                    else -> Unit
                }
            }
        }
    }

    private fun onPaymentStarted(payment: DoPaymentResponseItem) {
        if (payment.isThreeDPayment == true) {
            val threeD = payment.threeDResponseData ?: return
            pendingThreeDTransactionId = threeD.transactionId.orEmpty()
            val sharedPlatform: FeatureSharedPlatformContract by inject()
            sharedPlatform.launchWebView(
                from = requireActivity(),
                title = binding.appbar.toolbarTitle.text.toString(),
                landingPageUrl = Uri.parse(threeD.url.orEmpty()),
                goToTheRefreshTokenService = false
            )
        } else {
            onDepositSucceeded()
        }
    }

    private fun observePaymentResult(transactionId: String) {
        viewModel.paymentResultForLottery(PaymentResultRequest(transactionId = transactionId))
            .observeEvent(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Error -> showNotification(NotificationType.ERROR, result.message)
                    is Resource.Success -> onDepositSucceeded()
                    else -> Unit
                }
            }
    }

    private fun onDepositSucceeded() {
        showNotification(
            NotificationType.SUCCESS,
            getLocaleText("ORDER_PAYMENT_SUCCESSFUL", str(tr.com.seldefen.pazarama.resources.R.string.pz_order_payment_successful))
        )
        viewModel.clearDepositMoneyStates()
        navigationListener.onBackPressed()
    }

    companion object {
        fun newInstance() = DepositGamePointFragment()
    }
}
