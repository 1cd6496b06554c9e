/*
 * Bottom sheet that asks the user to confirm removing one card, showing that card's number, name
 * and provider logo. It must be built through newInstance, which stores the card and the delete
 * callback in plain fields rather than the argument bundle. onViewCreated reads those fields to
 * fill the views and wires the two buttons. Cancel only closes the sheet, while the delete button
 * closes it and then hands control back to the caller through the callback, which is responsible
 * for the actual removal.
 */
package tr.com.seldefen.pazarama.cards.ui.cardList.deleteCard

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.cards.R
import tr.com.seldefen.pazarama.cards.databinding.PzCardsBottomsheetDeleteCardBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

internal class DeleteCardBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_cards_bottomsheet_delete_card) {

    private val binding by viewBinding(PzCardsBottomsheetDeleteCardBinding::bind)

    /**
     * Set only by newInstance; null leaves the number label and logo without card data.
     */
    private var uiModel: CardObject? = null

    /**
     * Supplied by the caller and invoked only from the delete button, never from cancel.
     */
    private var deleteCallBack: (() -> Unit)? = null

    companion object {
        fun newInstance(
            uiModel: CardObject,
            deleteCallBack: (() -> Unit)
        ) =
            DeleteCardBottomSheetFragment().apply {
                this.uiModel = uiModel
                this.deleteCallBack = deleteCallBack
            }
    }

    private fun setClickListeners() {
        binding.apply {
            deleteCardCancel.setOnSingleClickListener {
                dismiss()
            }

            deleteCard.setOnSingleClickListener {
                // Dismiss is requested first, and the callback still runs in the same click
                // handler.
                dismiss()
                deleteCallBack?.invoke()
            }
        }
    }

    private fun setupUI() {
        binding.apply {

            itemCardNickName.setText("MY_MAXIMILES_CARD", R.string.pz_cards_payment_maxi.str())
            cardListRemoveText.setText("WALLET_CANCEL_CARD_BOTTOM_WARNING_TEXT", ResourcesR.string.pz_card_list_remove_text.str())
            pzCardDeleteTitle.setText("CONFIRM_DELETE_CARD", ResourcesR.string.pz_card_list_remove_title.str())
            deleteCardCancel.setText("CANCEL", ResourcesR.string.pz_cancel.str())

            tvCardNumberLabel.text = uiModel?.cardNumberDisplay
            // Runs after the setText call on the same view above, so its effect on the nickname
            // view is applied last.
            itemCardNickName.showTextOrGone(uiModel?.cardName)
            itemCardCardProviderLogo.loadUrl(uiModel?.cardLogo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setClickListeners()
    }
}
