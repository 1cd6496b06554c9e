package tr.com.seldefen.pazarama.checkout.components.addressselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentAddressSelectionBottomSheetBinding
import tr.com.seldefen.pazarama.checkout.ui.models.AddressListUIModel
import tr.com.seldefen.pazarama.checkout.ui.models.AddressSelectionCallbackModel
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * The checkout's address list: tapping a row reports it through [selectionListener] and closes the
 * sheet, the edit icon hands the row to onAddressClick, the button to onAddNewAddressClick. The
 * list travels in the arguments; the callbacks are held in fields, like the listener.
 */
class PaymentAddressSelectionBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_payment_fragment_address_selection_bottom_sheet) {

    private var addressSelectionCallback: ((AddressSelectionCallbackModel) -> Unit)? = null
    private var onAddNewAddressClick: (() -> Unit)? = null
    private var onAddressClick: ((AddressObj?) -> Unit)? = null

    private val model: AddressListUIModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<AddressListUIModel>(TAG_ADDR_LIST)
    }

    private val binding: PzPaymentFragmentAddressSelectionBottomSheetBinding by viewBinding(
        PzPaymentFragmentAddressSelectionBottomSheetBinding::bind
    )

    private val addressListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentAddressSelectionBottomSheetAdapter(
            model,
            { _, item ->
                addressSelectionCallback?.invoke(item)
                dismiss()
            }, { _, item ->
                onAddressClick?.invoke(item.addressObj)
                dismiss()
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvHeader.text = str(
                if (model?.isDeliveryAddress == true) ResourcesR.string.pz_delivery_address
                else ResourcesR.string.pz_billing_address
            )
            rvAddress.adapter = addressListAdapter
            btnChooseAddress.setOnSingleClickListener {
                onAddNewAddressClick?.invoke()
                dismiss()
            }
        }
        // The current address of the list's side is shown selected.
        addressListAdapter.submitList(model?.addressList.orEmpty().filterNotNull().map {
            it.copy(isSelected = it.id == model?.selectedAddress?.id)
        })
    }

    fun selectionListener(listener: (AddressSelectionCallbackModel) -> Unit) {
        addressSelectionCallback = listener
    }

    companion object {

        const val TAG_ADDR_LIST = "tag_addr_list"

        fun newInstance(
            model: AddressListUIModel,
            onAddNewAddressClick: () -> Unit,
            onAddressClick: (AddressObj?) -> Unit
        ) = PaymentAddressSelectionBottomSheetFragment().apply {
            arguments = bundleOf(TAG_ADDR_LIST to model)
            this.onAddNewAddressClick = onAddNewAddressClick
            this.onAddressClick = onAddressClick
        }
    }
}
