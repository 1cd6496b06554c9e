/*
 * Shows saved cards in a RecyclerView, one swipeable row per card. The owner passes a list to
 * setItems, and ListAdapter binds each card into a row. The radio button reports a row selection,
 * while the delete button and the info button both go through onActionClick, told apart by the
 * isDelete flag. Each click looks up the row's current position and item at the moment of the
 * click.
 */
package tr.com.seldefen.pazarama.cards.ui.cardList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import tr.com.seldefen.pazarama.cards.databinding.PzCardsItemCreditCardSelectionBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * The selection click calls onRowClick, the delete click calls onActionClick with isDelete true,
 * and the info click calls it with false.
 */
class CardListAdapter(
    private val onRowClick: (index: Int, item: CardObject) -> Unit,
    private val onActionClick: (index: Int, item: CardObject, isDelete: Boolean) -> Unit
) :
    ListAdapter<CardObject, CardListAdapter.CardListViewHolder>(diffCallback) {

    companion object {
        // Items are never reported as the same, so every submitted list rebinds all rows.
        private val diffCallback: DiffCallback<CardObject> =
            DiffCallback({ _, _ -> false }, { _, _ -> false })
    }

    /**
     * A null list clears the rows. Copying gives ListAdapter a new list instance, because it
     * ignores a resubmit of the same instance.
     */
    fun setItems(itemList: List<CardObject>?) {
        submitList(itemList?.toMutableList())
    }

    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder {
        val binding = PzCardsItemCreditCardSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardListViewHolder(binding)
    }

    inner class CardListViewHolder(private val binding: PzCardsItemCreditCardSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, not once per bind. They read bindingAdapterPosition
         * at click time, and it is -1 (RecyclerView.NO_POSITION) while the row is being removed or
         * is not yet laid out.
         */
        init {
            binding.itemCardSwipeContainer.setShowMode(SwipeLayout.ShowMode.LayDown)
            binding.itemCardSwipeContainer.close()
            binding.rbSelect.setOnSingleClickListener {
                if (bindingAdapterPosition != -1) {
                    onRowClick.invoke(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
            binding.delete.setOnSingleClickListener {
                if (bindingAdapterPosition != -1) {
                    // The row is closed first so that a recycled view does not keep the revealed
                    // swipe state.
                    binding.itemCardSwipeContainer.close()
                    onActionClick.invoke(bindingAdapterPosition, getItem(bindingAdapterPosition), true)
                }
            }
            binding.itemCardInfo.setOnSingleClickListener {
                if (bindingAdapterPosition != -1) {
                    onActionClick.invoke(bindingAdapterPosition, getItem(bindingAdapterPosition), false)
                }
            }
        }

        fun bind(item: CardObject) {
            binding.apply {
                tvCardNumberLabel.text = item.cardNumberDisplay
                itemCardCardProviderLogo.loadUrl(item.bankLogo)
                itemCardNickName.showTextOrGone(item.cardName)
                // The checked state is reassigned on every bind because recycled views keep the
                // state of their last card.
                rbSelect.isChecked = item.isSelected
                delete.setText(PzDataManager.pazaramaAppTextKeys.DELETE, str(R.string.pz_delete))
                // Exactly one of the two buttons shows: a deletable card shows delete and hides
                // info, and a non-deletable card does the reverse.
                itemCardInfo.visibility = if (!item.isDeletable) View.VISIBLE else View.GONE
                delete.visibility = if (item.isDeletable) View.VISIBLE else View.GONE
            }
        }
    }
}
