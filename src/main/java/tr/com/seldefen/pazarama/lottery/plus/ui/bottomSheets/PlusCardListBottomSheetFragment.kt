/*
 * Shows a bottom sheet of payment cards built from a CardListUIModel passed in the arguments, and
 * reports the user's choice to a registered listener. onViewCreated gives the model to
 * PaymentCardSelectionViewModel, sets the texts, then attaches the adapter, the card-list observer
 * and the click handlers. A row tap passes the card to the view model, and the choose button reads
 * viewModel.selectedCard back before calling the listener and dismissing.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusCardListBottomSheetBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusCardSelectionAdapter
import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.model.CardSelectionCallbackModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionViewModel
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusCardListBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_plus_card_list_bottom_sheet) {

    /**
     * Reads the value newInstance stores under the same literal key, which must match
     * TAG_CARD_LIST_PLUS; it is null if the argument is missing or not a CardListUIModel.
     */
    private val model: CardListUIModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("tag_car_list_plus") as? CardListUIModel
    }

    private val binding by viewBinding(PzPlusCardListBottomSheetBinding::bind)
    private val viewModel: PaymentCardSelectionViewModel by inject()
    /**
     * A row tap only forwards the item's cardObject to onSelectedCard; nothing reaches the caller
     * until the choose button is pressed.
     */
    private val cardListAdapter: PlusCardSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PlusCardSelectionAdapter { _, cardItem ->
            viewModel.onSelectedCard(cardItem.cardObject)
        }
    }
    /**
     * Stays null until selectionListener is called; the click handlers then still run but report
     * nothing.
     */
    private var cardSelectionCallback: ((CardSelectionCallbackModel) -> Unit)? = null

    companion object {
        const val TAG_CARD_LIST_PLUS = "tag_car_list_plus"

        fun newInstance(model: CardListUIModel) =
            PlusCardListBottomSheetFragment().apply {
                arguments = bundleOf(
                    "tag_car_list_plus" to model
                )
            }
    }

    private fun initList() {
        binding.rvCardList.adapter = cardListAdapter
    }

    private fun observersListener() {
        viewModel.getCardList().observe(viewLifecycleOwner) { cardList ->
            cardListAdapter.submitList(cardList)
        }
    }

    private fun setClickListeners() {
        // While selectedCard is null the sheet neither reports nor dismisses, so it stays open.
        binding.btnChooseCard.setOnClickListener {
            val selectedCard = viewModel.selectedCard
            if (selectedCard != null) {
                cardSelectionCallback?.invoke(CardSelectionCallbackModel(selectedCard))
                dismiss()
            }
        }

        // A click on the list view itself reports a CardSelectionCallbackModel with a null card
        // and closes the sheet.
        binding.rvCardList.setOnSingleClickListener {
            cardSelectionCallback?.invoke(CardSelectionCallbackModel(null))
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model may be null here, when the argument was absent.
        viewModel.setCardList(model)

        binding.tvHeader.text =
            PzDataManager.pazaramaAppTextKeys.REGISTERED_CARD_SELECTION
                .getStringFromLocale(resourceName = "pz_registered_card_selection")
        binding.btnChooseCard.text =
            PzDataManager.pazaramaAppTextKeys.SELECT_CARD
                .getStringFromLocale(resourceName = "pz_select_card")
        initList()
        observersListener()
        setClickListeners()
    }

    /**
     * Keeps only one listener; a later call replaces the earlier one.
     */
    fun selectionListener(listener: (CardSelectionCallbackModel) -> Unit) {
        cardSelectionCallback = listener
    }
}
