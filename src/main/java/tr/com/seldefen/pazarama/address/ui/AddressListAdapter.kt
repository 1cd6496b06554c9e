/*
 * Binds addresses to selectable cards in a RecyclerView and reports edit, remove and
 * default-selection taps through the constructor callbacks. A tap on a row's radio button sets
 * defaultAddressPosition, whose observer moves the isDefaultAddress flag from the old row to the
 * new one, rebinds both rows and hands the new default to onChangeDefaultAddress. Each bind
 * colours the card and header for wrong addresses and sets the radio button from the item's flag.
 */
package tr.com.seldefen.pazarama.address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import tr.com.seldefen.pazarama.address.databinding.PzAddressItemSelectionAddressBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.resources.R

/**
 * The edit and remove callbacks receive the row's current adapter position along with its item,
 * while the default callback receives only the item.
 */
internal class AddressListAdapter(
    private val onChangeDefaultAddress: (AddressObj) -> Unit,
    private val onEditClick: (Int, AddressObj) -> Unit,
    private val onRemoveClick: (Int, AddressObj) -> Unit
) : ListAdapter<AddressObj, AddressListAdapter.AddressListViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Row 0 is where the default address is expected, and it is also the starting value of
         * defaultAddressPosition.
         */
        private const val DEFAULT_ADDRESS_POSITION = 0

        // Items are always treated as changed, so every submitted list is fully rebound
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AddressObj> =
            object : DiffUtil.ItemCallback<AddressObj>() {
                override fun areItemsTheSame(oldItem: AddressObj, newItem: AddressObj) =
                    false

                override fun areContentsTheSame(oldItem: AddressObj, newItem: AddressObj) =
                    false
            }
    }

    /**
     * Items in currentList are changed in place and then notified, so rows update without
     * submitting a new list. Example: with the default at 0, a tap on row 2 clears the flag on row
     * 0, sets it on row 2, rebinds both rows and passes row 2's address to onChangeDefaultAddress.
     * getOrNull skips any position outside the current list.
     */
    private var defaultAddressPosition by Delegates.observable(DEFAULT_ADDRESS_POSITION) { _, oldPos, newPos ->
        currentList.getOrNull(oldPos)?.let {
            it.isDefaultAddress = false
            notifyItemChanged(oldPos)
        }

        currentList.getOrNull(newPos)?.let {
            it.isDefaultAddress = true
            notifyItemChanged(newPos)
            onChangeDefaultAddress(it)
        }
    }


    override fun onBindViewHolder(holder: AddressListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListViewHolder {
        val binding = PzAddressItemSelectionAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddressListViewHolder(binding)
    }

    inner class AddressListViewHolder(
        private val binding: PzAddressItemSelectionAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the freshly inflated layout so that a recycled holder which showed an
         * error can restore the original header colours and error visibility.
         */
        private val defaultHeaderColors = binding.tvAddrHeader.textColors
        private val defaultErrorVisibility = binding.tvErrorMsg.visibility

        init {
            binding.ivChangeAddress.setOnSingleClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or is
                // awaiting layout, and getItem would throw for that index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onEditClick(
                        bindingAdapterPosition,
                        getItem(bindingAdapterPosition)
                    )
            }

            binding.removeAddress.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onRemoveClick(
                        bindingAdapterPosition,
                        getItem(bindingAdapterPosition)
                    )
            }

            binding.rbSelect.setOnSingleClickListener {
                // The backend lists the default address first and the list is reloaded after each
                // change, so a tap on the first row does not change the default.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition != DEFAULT_ADDRESS_POSITION)
                    defaultAddressPosition = bindingAdapterPosition
            }

        }

        fun bind(item: AddressObj?) {
            binding.tvAddrDesc.text = item?.displayAddressText
            binding.tvAddrHeader.text = item?.addressTitle
            binding.tvNameTitle.text = "${item?.name} ${item?.surname}"
            binding.tvPhoneNumber.text = item?.phoneNumber

            binding.cvAddress.setStrokeColor(
                color(if (item?.isWrongAddress == true) R.color.pzColorError else R.color.pzCardBorder)
            )
            // Set address card stroke color based on if the address is correct or not

            if (item?.isWrongAddress == true) {
                PzDataManager.pazaramaAppTextKeys
                // The message is looked up by the INVALID_ADDRESS key through getStringFromLocale,
                // which is also given the resources string class and pz_invalid_address.
                binding.tvErrorMsg.text =
                    getStringFromLocale(
                        "INVALID_ADDRESS",
                        null,
                        R.string::class.java,
                        "pz_invalid_address",
                        null
                    )
                binding.tvErrorMsg.visibility = View.VISIBLE
                binding.tvAddrHeader.textColor(R.color.pzColorError)
            } else {
                // Both branches set visibility and header colour, so a recycled holder does not
                // keep the previous row's error styling.
                binding.tvErrorMsg.visibility = defaultErrorVisibility
                binding.tvAddrHeader.setTextColor(defaultHeaderColors)
            }

            if (defaultAddressPosition != RecyclerView.NO_POSITION && defaultAddressPosition == bindingAdapterPosition) {
                binding.rbSelect.isChecked = true
            }

            // This assignment runs last in every bind, so the radio button ends up matching the
            // item's isDefaultAddress flag that the defaultAddressPosition observer maintains.
            binding.rbSelect.isChecked =
                item?.isDefaultAddress == true
        }
    }
}
