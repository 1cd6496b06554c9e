/*
 * Shows one order's installment plan and lets the user pay it with a saved card. It coordinates an
 * activity-scoped deposit view model with an injected HASO view model. On view creation it asks
 * for the card already linked to the order. Success reloads the saved cards, and the card-list
 * observer either marks the linked card or links a preselected one. The pay button fetches
 * installment card info, which starts the payment. Its result either opens the 3D screen or shows
 * success and reloads the order details, which resets the screen and repeats the card lookup.
 */
package tr.com.seldefen.pazarama.haso.ui.orderInstallmentDetail

import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.core.view.isVisible

import java.util.concurrent.atomic.AtomicBoolean

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.size
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.haso.data.HasoPayment3DResultArgs
import tr.com.seldefen.pazarama.haso.databinding.PzHasoOrderInstallmentDetailFragmentBinding
import tr.com.seldefen.pazarama.haso.ui.doPayment.PzHasoDoPayment3DFragment
import tr.com.seldefen.pazarama.haso.ui.myLimit.PzHasoViewModel
import tr.com.seldefen.pazarama.haso.uiState.HasoDepositMoneyState
import tr.com.seldefen.pazarama.haso.uiState.PzHasoMyLimitViewState
import tr.com.seldefen.pazarama.mapper.OrderInstalmentDetail
import tr.com.seldefen.pazarama.network.request.UpdateInstallmentCardRequest
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.InstallmentCardInformationResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PzHasoOrderInstallmentDetailFragment : PzBaseFragment(tr.com.seldefen.pazarama.haso.R.layout.pz_haso_order_installment_detail_fragment) {

    /**
     * Given by newInstance and replaced on every details reload; when null, every order id read
     * falls back to an empty string.
     */
    private var orderInstalmentDetail: OrderInstalmentDetail? = null
    /**
     * Card last linked to the order; the bottom sheet compares its token so that re-picking the
     * same card sends no update.
     */
    private var registeredSelectedCard: CardObject? = null
    private val binding by viewBinding(PzHasoOrderInstallmentDetailFragmentBinding::bind)
    private val depositMoneyViewModel: PzHasoDepositMoneyViewModel by activityViewModel()
    private val hasoViewModel: PzHasoViewModel by inject()
    /**
     * Lets setCardList run only for the first matched card list this fragment handles.
     */
    private val isValueUpdated = AtomicBoolean(false)
    /**
     * getAndSet returns the previous value, so the first cardList emission (seen while still
     * false) is skipped, such as a value LiveData replays on observe; only later emissions reach
     * updateSelectedCardAndUI.
     */
    private val isFirstRequestDone = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        // resetUI disables the pay button; here it is enabled again when the stored installment
        // list has an entry flagged as selected, and left unchanged otherwise.
        hasoViewModel.getInstallmentList()?.firstOrNull { it.isSelectedInstallment }?.let {
            if (it.isSelectedInstallment)
                binding.orderInstallmentInstallmentView.setPayInstallmentButtonEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the detail set by newInstance; the result returns through resultEvent as
        // SuccessOrderCreditCardInfo or ErrorOrderCreditCardInfo.
        getCreditCardInfoByOrder()
        setupUI()
        setClickListeners()
        setupObservers()
    }

    private fun getCreditCardInfoByOrder() {
        hasoViewModel.getCreditCardInfoByOrder(orderNumber = orderInstalmentDetail?.orderId.orEmpty())
    }

    private fun navigateTo3DFragment(response: DoPaymentResponse) {
        // Wraps the payment response in the 3D result args for the next screen.
        navigationListener.navigate(PzHasoDoPayment3DFragment.newInstance(HasoPayment3DResultArgs(response)),
            null,
            true
        )
    }

    private fun observeCardList() {
        depositMoneyViewModel.cardList.observe(viewLifecycleOwner) { cardList ->
            if (isFirstRequestDone.getAndSet(true) && cardList.isNotNull()) {
                updateSelectedCardAndUI(cardList!!)
            }
        }
    }

    private fun observeDepositResult() {
        depositMoneyViewModel.depositMoneyResult.observeEvent(viewLifecycleOwner) {
            // Only DoPayment states are handled; any other deposit state is ignored.
            if (it is HasoDepositMoneyState.DoPayment) {
                when (val response = it.result) {
                    is Resource.Error -> {
                        if (response.message.isNotNullOrBlank()) {
                            showNotification(NotificationType.ERROR, response.message)
                        }
                    }

                    is Resource.Success -> {
                        response.data?.let { value ->
                            when (value.isThreeDPayment) {
                                true -> navigateTo3DFragment(value)
                                false -> successPaymentMessage(value)
                                null -> Unit
                            }
                        }
                    }

                    Resource.Loading -> Unit
                }
            }
        }
    }

    private fun observeHasoResult() {
        hasoViewModel.resultEvent.observeEvent(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is PzHasoMyLimitViewState.ErrorOrderInstallmentDetail -> {
                    showNotification(NotificationType.ERROR, viewState.error)
                }

                is PzHasoMyLimitViewState.ErrorOrderCreditCardInfo -> {
                    showNotification(NotificationType.ERROR, viewState.error)
                }

                is PzHasoMyLimitViewState.ErrorUpdateOrderCreditCard -> {
                    showNotification(NotificationType.ERROR, viewState.error)
                }

                is PzHasoMyLimitViewState.ErrorInstallmentCardInfo -> {
                    showNotification(NotificationType.ERROR, viewState.error)
                }

                is PzHasoMyLimitViewState.SuccessOrderCreditCardInfo -> {
                    // The order's card info has arrived, so saved cards are reloaded;
                    // observeCardList then matches them against it.
                    depositMoneyViewModel.getCardList(true)
                }

                is PzHasoMyLimitViewState.SuccessUpdateOrderCreditCard -> {
                    // After linking a new card, its info is read again, which in turn reloads the
                    // card list and reselects the card.
                    hasoViewModel.getCreditCardInfoByOrder(orderNumber = orderInstalmentDetail?.orderId.orEmpty())
                }

                is PzHasoMyLimitViewState.SuccessInstallmentCardInfo -> {
                    // Last step of the pay chain: pay button, then getInstallmentCardInfo, then
                    // here, then doPaymentForHasoInstallment, whose result reaches
                    // observeDepositResult.
                    val orderInstallmentInformation = hasoViewModel.getOrderInstallmentInformation(
                        orderId = orderInstalmentDetail?.orderId.orEmpty())
                    depositMoneyViewModel.doPaymentForHasoInstallment(
                        orderInstallmentInformation = orderInstallmentInformation,
                        installmentCardInfo = viewState.result ?: InstallmentCardInformationResponse(),
                        totalHasoAmount = hasoViewModel.getInstallmentsTotalAmount(),
                    )
                }

                is PzHasoMyLimitViewState.SuccessOrderInstallmentDetail -> {
                    // Arrives after a successful payment reload; a null detail closes the screen
                    // instead of showing stale data.
                    orderInstalmentDetail = viewState.result
                    if (orderInstalmentDetail.isNotNull()) {
                        hasoViewModel.getCreditCardInfoByOrder(orderInstalmentDetail?.orderId.orEmpty())
                        resetUI()
                    } else {
                        navigationListener.onBackPressed()
                    }
                }

                else -> Unit
            }
        }
    }

    private fun observeSelectedCard() {
        depositMoneyViewModel.selectedCard.observe(viewLifecycleOwner) {
            binding.cardLayout.setSelectedCard(it)
        }
    }

    private fun openCardListBottomSheet() {
        val bottomSheetFragment = PaymentCardSelectionBottomSheetFragment.newInstance(
            cardList = depositMoneyViewModel.convertToCardListUIModel(),
        )
        showDialogFragment(bottomSheetFragment, "tag_car_list")
        bottomSheetFragment.selectionListener { cardListUIModel ->
            val isDifferentCardSelected = registeredSelectedCard?.cardToken != cardListUIModel.cardObject?.cardToken

            if (isDifferentCardSelected) {
                // Recorded before the update request returns, so later picks are compared with
                // this card even if the request fails.
                registeredSelectedCard = cardListUIModel.cardObject
                hasoViewModel.updateInstallmentCard(
                    updateCardRequest = UpdateInstallmentCardRequest(
                        maskedCardNumber = cardListUIModel.cardObject?.maskedCardNumber,
                        cardToken = cardListUIModel.cardObject?.cardToken,
                        orderNumber = orderInstalmentDetail?.orderId?.toInt(),
                    )
                )
            }
        }
    }

    private fun resetUI() = binding.run {
        // Refreshes the date and installment rows from the reloaded detail and disables paying
        // until an installment is flagged selected again.
        orderInstallmentOrderTitle.paymentOrderInstallmentDate.setText(orderInstalmentDetail?.firstUnPaidInstallmentDate)
        orderInstallmentInstallmentView.setPayInstallmentButtonEnabled(false)
        orderInstallmentInstallmentView.setInstallmentFullUI(orderInstalmentDetail ?: OrderInstalmentDetail())
    }

    private fun setClickListeners() = binding.run {
        orderInstallmentDetailToolbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }

        cardLayout.run {
            cardVisibilityListener {
                // Both the visibility and the card-type callbacks feed the same method-type
                // change.
                depositMoneyViewModel.onChangeCardMethodType(it)
            }

            registerCardTypeListener {
                depositMoneyViewModel.onChangeCardMethodType(it)
            }

            openCardListBottomSheetCallback = {
                openCardListBottomSheet()
            }
        }

        // Only the first callback value, the card info, is forwarded; the rest are ignored.
        cardLayout.cardDataListener { cardInfo, _, _, _, _ ->
            depositMoneyViewModel.updateCardInfo(cardInfo)
        }

        // The selection is stored in hasoViewModel, where onResume and getInstallmentsTotalAmount
        // read it.
        orderInstallmentInstallmentView.selectedInstallmentListListener = {
            hasoViewModel.setInstallmentList(it)
        }

        // Starts the pay chain; payment itself is sent from the SuccessInstallmentCardInfo branch.
        orderInstallmentInstallmentView.payInstallmentButtonCallback = {
            hasoViewModel.getInstallmentCardInfo(orderNumber = orderInstalmentDetail?.orderId.orEmpty())
        }
    }

    private fun setupObservers() {
        observeSelectedCard()
        observeCardList()
        observeDepositResult()
        observeHasoResult()
    }

    /**
     * Fills the screen from the detail given to newInstance before any network result arrives.
     */
    private fun setupUI() = binding.run {
        orderInstallmentInstallmentView.setInstallmentFullUI(orderInstalmentDetail ?: OrderInstalmentDetail())

        orderInstallmentDetailToolbar.toolbarTitle.setText("TRANSACTION_DETAIL", R.string.pz_transaction_detail.str())
        orderInstallmentOrderTitle.paymentOrderInstallmentDate.setText(orderInstalmentDetail?.firstUnPaidInstallmentDate)
        orderInstallmentOrderTitle.paymentOrderInstallmentTitle.apply {
            setText(
                SpannableString.valueOf(
                    getLocaleText(
                        "ORDER_NO",
                        R.string.pz_order_no.str()
                    ) + " : " + orderInstalmentDetail?.orderId
                ).apply {
                    size(16, orderInstalmentDetail?.orderId.orEmpty())
                }
            )
        }
        addCardInfoText.setText("HASO_INSTALLMENT_DETAIL_ADD_CARD_INFO_TEXT", R.string.pz_haso_installment_info_text.str())
        orderInstallmentOrderTitle.paymentOrderDetailIcon.isVisible = false
        // Limits the card layout to already saved cards.
        cardLayout.setMoneyLayoutForOnlySavedCards()
    }

    private fun successPaymentMessage(response: DoPaymentResponse?) {
        showNotification(
            notificationType = NotificationType.SUCCESS,
            text = response?.directPaymentData?.orderInformationList?.firstOrNull()?.text
                ?: getLocaleText("ORDER_PAYMENT_SUCCESSFUL", R.string.pz_order_payment_successful.str())
        )

        // Reloads by transaction code; the result comes back as SuccessOrderInstallmentDetail,
        // which replaces the detail and resets the UI.
        hasoViewModel.getOrderInstallmentDetails(transactionCode = orderInstalmentDetail?.transactionCode.orEmpty())
    }

    private fun updateSelectedCardAndUI(cardList: List<CardObject>) {
        // Branch taken when the order already has a linked card. For example, with cards holding
        // tokens A, B and C and a linked token of B, only B ends up selected, A and C are cleared,
        // and B becomes the selected and registered card.
        if (cardList.isNotEmpty() && hasoViewModel.getOrderCardInfo().isNotNull()) {
            cardList.forEach { card ->
                card.isSelected = card.cardToken == hasoViewModel.getOrderCardInfo()?.cardToken
            }
            // If several cards share the linked token, each one is set in turn and the last one
            // wins.
            cardList.forEach { card ->
                if (card.isSelected) {
                    depositMoneyViewModel.setSelectedCard(card)
                    registeredSelectedCard = card
                }
            }
            // Pushes the flagged list back once per fragment instance; later emissions only update
            // the selection.
            if (!isValueUpdated.getAndSet(true)) {
                depositMoneyViewModel.setCardList(cardList)
            }
        } else {
            // No card is linked yet, so the card the list already flags as selected is linked to
            // the order; if none is flagged, nothing is sent.
            if (cardList.isNotEmpty()) {
                cardList.firstOrNull { it.isSelected }?.let { card ->
                    hasoViewModel.updateInstallmentCard(
                        updateCardRequest = UpdateInstallmentCardRequest(
                            maskedCardNumber = card.maskedCardNumber,
                            cardToken = card.cardToken,
                            orderNumber = orderInstalmentDetail?.orderId?.toInt()
                        )
                    )
                }
            } else {
                // With no saved cards, the card layout is hidden.
                binding.cardLayout.isVisible = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orderInstalmentDetail: OrderInstalmentDetail): PzHasoOrderInstallmentDetailFragment {
            return PzHasoOrderInstallmentDetailFragment().apply {
                this.orderInstalmentDetail = orderInstalmentDetail
            }
        }
    }
}
