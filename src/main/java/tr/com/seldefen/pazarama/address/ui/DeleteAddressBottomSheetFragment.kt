package tr.com.seldefen.pazarama.address.ui

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.address.R
import tr.com.seldefen.pazarama.address.databinding.PzAddressBottomsheetDeleteAddressBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Confirmation sheet for removing an address: shows the address card; the deletion itself is done
 * by the caller through onDelete, after the sheet is dismissed.
 */
internal class DeleteAddressBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_address_bottomsheet_delete_address) {

    private val binding by viewBinding(PzAddressBottomsheetDeleteAddressBinding::bind)

    /** Set only by newInstance. */
    private var address: AddressObj? = null

    /** When null, the delete button just dismisses the sheet. */
    private var onDelete: (() -> Unit)? = null

    companion object {
        fun newInstance(address: AddressObj, onDelete: () -> Unit) =
            DeleteAddressBottomSheetFragment().apply {
                this.address = address
                this.onDelete = onDelete
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvAddrHeader.text = address?.addressTitle
            tvNameTitle.text = address?.nameSurname ?: listOfNotNull(address?.name, address?.surname).joinToString(" ")
            tvAddrDesc.text = address?.displayAddressText
            tvPhoneNumber.text = address?.phoneNumber
            deleteAddressCancel.setOnSingleClickListener { dismiss() }
            deleteAddress.setOnSingleClickListener {
                dismiss()
                onDelete?.invoke()
            }
        }
    }
}
