/*
 * Lists addresses in a bottom sheet with one radio button per row, at most one of which is
 * checked. The list is submitted once at construction, and DiffUtil compares rows by id and then
 * by equality. Tapping a row's radio button reports that item through onEditClick. It then moves
 * the shared selected position and redraws every row.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.changeAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.orders.data.AddressSelectionCallbackModel
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersPaymentItemAddressBottomSheetBinding

class PaymentAddressSelectionBottomSheetAdapter(
    private val selectedAddress: AddressObj?,
    private val addressList: List<AddressObj>,
    private val onRowClick: (Int, AddressSelectionCallbackModel) -> Unit,
    private val onEditClick: (Int, AddressSelectionCallbackModel) -> Unit,
) : ListAdapter<AddressObj, PaymentAddressSelectionBottomSheetAdapter.AddressViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * Held in the companion, so all adapter instances share it; 9999 matches no row in a list
         * shorter than 10000, so every radio button starts unchecked.
         */
        private var selectedPos = 9999
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AddressObj>() {
            override fun areItemsTheSame(
                oldItem: AddressObj,
                newItem: AddressObj
            ): Boolean {
                // Rows with the same id count as the same address; content equality then decides
                // whether that row is rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AddressObj,
                newItem: AddressObj
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        // Reset on every construction so a new adapter does not inherit the checked row of an
        // earlier one.
        selectedPos = 9999
        submitList(addressList)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            PzOrdersPaymentItemAddressBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class AddressViewHolder(private val binding: PzOrdersPaymentItemAddressBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddressObj) {
            binding.apply {
                binding.radioButton.setOnClickListener {
                    // NO_POSITION means the holder is not currently tied to an adapter item, so
                    // the tap is ignored.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onEditClick(position,
                            AddressSelectionCallbackModel(
                                getItem(position),
                                false
                            )
                        )
                        selectedRow(position)
                    }
                }
                // The checked state is set again on every bind, so a recycled view never keeps a
                // stale check from an earlier row.
                binding.radioButton.isChecked = selectedPos == bindingAdapterPosition
                binding.addrHeader.text = item.addressTitle
                binding.addrHeader.showTextOrGone(item.addressTitle)
                binding.addrDesc.text =
                    item.displayAddressText
            }
        }

        fun selectedRow(position: Int) {
            selectedPos = position
            // Rebinds all rows, not just the old and new ones, because the previous position is
            // not kept anywhere.
            notifyDataSetChanged()
        }
    }
}
