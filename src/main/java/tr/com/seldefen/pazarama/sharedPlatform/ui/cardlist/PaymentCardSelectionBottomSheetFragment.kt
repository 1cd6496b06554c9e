package tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.model.CardSelectionCallbackModel
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentCardListBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The saved-card picker of the payment screens: lists the cards of [CardListUIModel], a row tap
 * marks a card, the choose button reports it to [selectionListener] and closes the sheet; the
 * add-new-card text (shown only when [addNewCardListener] is set) reports to that listener.
 */
class PaymentCardSelectionBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_shared_fragment_card_list_bottom_sheet) {

    private val model: CardListUIModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(TAG_CARD_LIST) as? CardListUIModel
    }

    private val binding by viewBinding(PzSharedFragmentCardListBottomSheetBinding::bind)
    private val viewModel: PaymentCardSelectionViewModel by inject()
    private val cardListAdapter: PaymentCardSelectionBottomSheetAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentCardSelectionBottomSheetAdapter { viewModel.onSelectedCard(it.cardObject) }
    }

    private var cardSelectionCallback: ((CardSelectionCallbackModel) -> Unit)? = null
    private var addNewCardCallback: (() -> Unit)? = null

    /** The payment type the sheet was opened for (PaymentType.type). */
    private var paymentType: Int? = null

    companion object {
        const val TAG_CARD_LIST = "tag_car_list"

        fun newInstance(cardList: CardListUIModel) =
            PaymentCardSelectionBottomSheetFragment().apply {
                arguments = bundleOf(TAG_CARD_LIST to cardList)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setCardList(model)
        with(binding) {
            tvHeader.text = PzDataManager.pazaramaAppTextKeys.REGISTERED_CARD_SELECTION
                .getStringFromLocale(resourceName = "pz_registered_card_selection")
            btnChooseCard.text = PzDataManager.pazaramaAppTextKeys.SELECT_CARD
                .getStringFromLocale(resourceName = "pz_select_card")
            btnCancel.text = PzDataManager.pazaramaAppTextKeys.CANCEL
                .getStringFromLocale(resourceName = "pz_cancel")
            tvAddNewCard.text = PzDataManager.pazaramaAppTextKeys.NEW_CARD_ADD
                .getStringFromLocale(resourceName = "pz_new_card_add")
            tvAddNewCard.visibility = if (addNewCardCallback != null) View.VISIBLE else View.GONE
            rvCardList.adapter = cardListAdapter
        }
        viewModel.getCardList().observe(viewLifecycleOwner) { cardListAdapter.submitList(it) }
        setClickListeners()
    }

    private fun setClickListeners() = with(binding) {
        btnChooseCard.setOnSingleClickListener {
            // With no card marked the tap does nothing and the sheet stays open.
            viewModel.selectedCard?.let {
                cardSelectionCallback?.invoke(CardSelectionCallbackModel(it))
                dismiss()
            }
        }
        btnCancel.setOnSingleClickListener { dismiss() }
        tvAddNewCard.setOnSingleClickListener {
            addNewCardCallback?.invoke()
            dismiss()
        }
    }

    fun selectionListener(listener: (CardSelectionCallbackModel) -> Unit) {
        cardSelectionCallback = listener
    }

    fun addNewCardListener(listener: () -> Unit) {
        addNewCardCallback = listener
    }

    fun setSelectedPaymentType(paymentType: Int?) {
        this.paymentType = paymentType
    }
}
