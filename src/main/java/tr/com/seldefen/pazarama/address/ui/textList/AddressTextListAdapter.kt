/*
 * Shows a list of named items as radio-button rows and keeps exactly one row marked through each
 * item's isSelected flag. A click clears the flag on the row stored in selectedPosition, sets it
 * on the clicked row, redraws both rows and reports the clicked position through onRowClick.
 * Binding a row that is already flagged stores its position, so the next click clears that row.
 */
package tr.com.seldefen.pazarama.address.ui.textList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.address.databinding.PzAddressItemAddressCityBinding
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class AddressTextListAdapter(
    val onRowClick: (Int) -> Unit,
) : ListAdapter<GetCityResponseDataItem, AddressTextListAdapter.AddressTextListViewHolder>(
    diffCallback
) {

    /**
     * Starts at 0. If item 0 isn't flagged and the user taps row 2, clearing item 0 changes
     * nothing, item 2 is flagged and this becomes 2.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: AddressTextListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The full redraw after super.submitList rebinds every row, so radio buttons follow isSelected
     * even when the diff would see no change.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: MutableList<GetCityResponseDataItem>?) {
        super.submitList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTextListViewHolder {
        val binding = PzAddressItemAddressCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressTextListViewHolder(binding)
    }

    inner class AddressTextListViewHolder(private val binding: PzAddressItemAddressCityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A row that is being removed or has no adapter position yet is ignored, because
                // getItem would have no valid index for it.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    itemSelected()
                }
            }
        }

        /**
         * The old row has to be cleared before selectedPosition is overwritten, because the clear
         * step reads the stored index. Tapping the row that is already selected clears it and then
         * sets it again, so it stays checked.
         */
        private fun itemSelected() {
            setPreviousItemAsUnselected()
            setClickedItemAsSelected()
            onRowClick(bindingAdapterPosition)
        }

        private fun setClickedItemAsSelected() {
            selectedPosition = bindingAdapterPosition
            getItem(selectedPosition).isSelected = true
            notifyItemChanged(bindingAdapterPosition)
        }

        private fun setPreviousItemAsUnselected() {
            getItem(selectedPosition).isSelected = false
            notifyItemChanged(selectedPosition)
        }

        fun bind(item: GetCityResponseDataItem?) {
            binding.addressItemName.text = item?.name.orEmpty()
            // A pre-selected item becomes the one to unselect on the next click
            if (item?.isSelected.orFalse()) {
                binding.addressItemRadioButton.isChecked = true
                selectedPosition = bindingAdapterPosition
            } else
                binding.addressItemRadioButton.isChecked = false

        }

    }

    companion object {
        /**
         * Rows count as the same item when their ids match, and their content is compared with
         * equals.
         */
        private val diffCallback =
            DiffCallback<GetCityResponseDataItem>(
                areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
                areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
            )
    }
}
