/*
 * Shows the user's saved addresses as selectable rows, each with a radio button, a title, the
 * address text and an edit icon. The list is supplied through ListAdapter and diffed with
 * DIFF_CALLBACK. Each view holder sets its click listeners once, then looks up the clicked row's
 * AddressObj when the click happens. It passes the row position and that address, wrapped in
 * AddressSelectionCallbackModel, to onRowClick for the row or onEditClick for the icon. Whether
 * the edit icon shows depends on the channel type and delivery address held in addressUiModel.
 */
package tr.com.seldefen.pazarama.checkout.components.addressselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentAddressBottomSheetItemBinding
import tr.com.seldefen.pazarama.checkout.ui.models.AddressListUIModel
import tr.com.seldefen.pazarama.checkout.ui.models.AddressSelectionCallbackModel
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.AddressObj

internal class PaymentAddressSelectionBottomSheetAdapter(
    private val addressUiModel: AddressListUIModel?,
    private val onRowClick: (Int, AddressSelectionCallbackModel) -> Unit,
    private val onEditClick: (Int, AddressSelectionCallbackModel) -> Unit
) :
    ListAdapter<AddressObj, PaymentAddressSelectionBottomSheetAdapter.AddressViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AddressObj>() {
            // Rows are matched by id, so an address whose other fields change is rebound in place
            // instead of being removed and inserted again.
            override fun areItemsTheSame(
                oldItem: AddressObj,
                newItem: AddressObj
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: AddressObj,
                newItem: AddressObj
            ): Boolean {
                // Relies on AddressObj equality to decide whether a matched row must be rebound,
                // for example when only isSelected changes.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            PzPaymentAddressBottomSheetItemBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder constructor(
        private val binding: PzPaymentAddressBottomSheetItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder and read bindingAdapterPosition on each click, so
         * a recycled holder always reports the item it currently shows.
         */
        init {
            binding.apply {
                root.setOnClickListener {
                    // NO_POSITION is reported while the row is being removed or the list is being
                    // recomputed, and getItem cannot take it, so such clicks are dropped.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onRowClick.invoke(
                        bindingAdapterPosition,
                        AddressSelectionCallbackModel(addressObj = getItem(bindingAdapterPosition))
                    )
                }
                editAddressIcon.setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onEditClick.invoke(
                        bindingAdapterPosition,
                        AddressSelectionCallbackModel(addressObj = getItem(bindingAdapterPosition))
                    )
                }
            }
        }

        fun bind(item: AddressObj) {
            binding.apply {
                // The radio button only reflects the item's isSelected flag, and tapping a row
                // only calls onRowClick, so a new selection appears only after the caller submits
                // an updated list.
                rbSelectAddress.isChecked = item.isSelected.orFalse()
                addrHeader.text = item.addressTitle
                addrHeader.showTextOrGone(item.addressTitle)
                addrDesc.text = item.displayAddressText
                // A null addressUiModel or channelType falls through to the run block and is
                // treated like a non-MARKET channel.
                addressUiModel?.channelType?.let {
                    if (it == CheckoutChannel.MARKET.type) {
                        // In the MARKET channel, the current delivery address cannot be edited
                        // from here. For example, if deliveryAddress has id 7, the row with id 7
                        // hides the icon and the row with id 8 shows it.
                        editAddressIcon.isVisible = item.id != addressUiModel.deliveryAddress?.id
                    } else {
                        editAddressIcon.isVisible = onEditClick.isNotNull()
                    }
                } ?: kotlin.run {
                    editAddressIcon.isVisible = onEditClick.isNotNull()
                }
            }
        }
    }
}
