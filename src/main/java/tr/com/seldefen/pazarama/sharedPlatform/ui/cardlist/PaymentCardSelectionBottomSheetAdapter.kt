/*
 * Lists saved payment cards, each row showing a radio button checked from the card's isSelected
 * flag, a name, a masked number and two images loaded from URLs. A row tap wraps the tapped card
 * in a CardSelectionCallbackModel and passes it to onRowClick. Submitted lists are diffed by
 * cardToken for identity and by full equality for contents, so a change in selection alone rebinds
 * the affected rows.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.model.CardSelectionCallbackModel
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedCardListItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PaymentCardSelectionBottomSheetAdapter(
    private val onRowClick: (CardSelectionCallbackModel) -> Unit
) : ListAdapter<CardObject, PaymentCardSelectionBottomSheetAdapter.CardViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        getItem(position).let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = PzSharedCardListItemBinding.inflate(layoutInflater, parent, false)
        return CardViewHolder(binding)
    }

    inner class CardViewHolder(
        private val binding: PzSharedCardListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder and reads the position at click time, so a recycled
         * holder reports the card it shows now. The NO_POSITION guard skips taps on a row that is
         * being removed.
         */
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick(CardSelectionCallbackModel(getItem(bindingAdapterPosition)))
                }
            }
        }

        fun bind(card: CardObject) {
            binding.apply {
                rbCreditCard.isChecked = card.isSelected
                ivCardType.loadUrl(card.bankLogo)
                tvCardName.setText(card.cardName)
                tvCardNumberLabel.setText(card.shortMaskedCardNumber)
                ivCardBrand.loadUrl(card.cardLogo)
            }
        }
    }

    companion object {
        private val diffCallback = DiffCallback<CardObject>(
            areItemsTheSame = { old, new -> old.cardToken == new.cardToken },
            areContentsTheSame = { old, new -> old == new },
        )
    }
}
