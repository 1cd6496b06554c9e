/*
 * Shows a list of PetItem rows in a RecyclerView, filling each row with the item's image, name,
 * message, size text and a price split at the comma. A tap on a row's add area passes that row's
 * current item to the addBasketListener given to the constructor. New lists go through
 * ListAdapter, which diffs them with a DiffCallback that compares items by equality.
 */
package tr.com.seldefen.pazarama.basket.components.basketPet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketPetProductItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PetItem
import tr.com.seldefen.pazarama.utils.DiffCallback

class BasketPetItemAdapter(
    private val addBasketListener: (PetItem) -> Unit,
) : ListAdapter<PetItem, BasketPetItemAdapter.BasketPetItemViewHolder>(diffCallback) {
    inner class BasketPetItemViewHolder(private val binding: PzBasketPetProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.petBasketAddRl.setOnSingleClickListener {
                // The position is NO_POSITION while the holder is being removed or an update is
                // not yet laid out; the click is dropped then, so getItem never gets an invalid
                // index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    addBasketListener(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(petListModel: PetItem) {
            binding.apply {
                petBasketImage.loadUrl(petListModel.imageUrl)
                petBasketTitle.text = petListModel.name
                petBasketMessage.text = petListModel.message
                petBasketWeightInfo.text = petListModel.pocketSizeText
                // The price is split at the comma into two views: for a valueString of "149,90"
                // the first view shows "149" and the second shows ",90".
                petBasketPrice.text = petListModel.salePrice?.valueString?.substringBefore(",")
                petBasketPriceTwo.text = "," + petListModel.salePrice?.valueString?.substringAfter(",")
            }
        }
    }

    companion object {
        /**
         * Both checks use equality, so an item whose fields change is treated as a new item, not
         * as an update to the old row.
         */
        private val diffCallback =
            DiffCallback<PetItem>(
                areItemsTheSame = { oldItem, newItem ->
                    oldItem == newItem
                },
                areContentsTheSame = { oldItem, newItem ->
                    oldItem == newItem
                },
            )
    }

    /**
     * ListAdapter ignores a submit of the list instance it already holds, so a fresh copy makes
     * sure every call is diffed.
     */
    fun setItems(itemList: List<PetItem>) = submitList(itemList.toList())

    override fun onBindViewHolder(
        holder: BasketPetItemViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BasketPetItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzBasketPetProductItemBinding.inflate(layoutInflater, parent, false)
        return BasketPetItemViewHolder(binding)
    }
}
