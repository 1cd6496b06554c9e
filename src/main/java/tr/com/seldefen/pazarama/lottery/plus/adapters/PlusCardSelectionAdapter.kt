/*
 * Shows a list of saved cards. Each row has a radio button that follows the card's isSelected
 * flag, plus a bank logo, a name and a display number. Callers pass data through setItems, which
 * gives a copied list to ListAdapter for diffing, and onBindViewHolder fills each recycled holder
 * from getItem. Tapping a row reports its position and the card wrapped in
 * CardSelectionCallbackModel; the adapter itself never changes isSelected.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.model.CardSelectionCallbackModel
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedCardListItemBinding

class PlusCardSelectionAdapter(private val onRowClick: (savedPosition:Int, data: CardSelectionCallbackModel) -> Unit) : ListAdapter<CardObject, PlusCardSelectionAdapter.PlusCardListViewHolder>(DIFF_CALL) {
    inner class PlusCardListViewHolder(private val binding: PzSharedCardListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // While a row is being removed or has not been laid out yet, its position is
                // NO_POSITION and getItem would fail, so the tap is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick.invoke(
                        bindingAdapterPosition,
                        CardSelectionCallbackModel(getItem(bindingAdapterPosition))
                    )
                }
            }
        }

        fun bind(cardData: CardObject) {

            // This is set on every bind so that a recycled holder does not keep the previous
            // card's checked state.
            binding.rbCreditCard.isChecked = cardData.isSelected

            binding.ivCardType.apply {
                loadUrl(cardData.bankLogo)
            }
            binding.tvCardName.apply {
                text=cardData.cardName
            }
            binding.tvCardNumberLabel.apply {
                text=cardData.cardNumberDisplay
            }

        }
    }

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<CardObject>() {
            override fun areItemsTheSame(oldItem: CardObject, newItem: CardObject): Boolean {
                // Equality decides both identity and contents, so a card whose fields change is
                // diffed as a removed row plus an inserted one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CardObject, newItem: CardObject): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setItems(cardItem: List<CardObject>? = null) {
        // Copying gives ListAdapter a new list instance on each call, which it needs in order to
        // run a diff; passing null clears the list.
        submitList(cardItem?.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusCardListViewHolder {
        val binding = PzSharedCardListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlusCardListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlusCardListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
