/*
 * Shows a bottom sheet that lists addresses from its arguments and reports the user's choice
 * through a callback set with selectionListener. newInstance stores the list model in the
 * arguments, the lazy model reads it back, and the lazy adapter is built from it when
 * onViewCreated attaches it. One adapter callback reports a row and closes at once. The other only
 * records the row and enables the Select button, which reports that stored row on click.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.changeAddress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.data.AddressListUIModel
import tr.com.seldefen.pazarama.orders.data.AddressSelectionCallbackModel
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersAddressSelectionBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PaymentAddressSelectionBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_address_selection_bottom_sheet) {

    /**
     * Set only by the adapter's second callback; while it is still null, the Select button just
     * dismisses.
     */
    private var selectedmodel: AddressSelectionCallbackModel? = null
    /**
     * Kept only in this field and not in the arguments, so nothing is reported unless
     * selectionListener has been called on this instance.
     */
    private var addressSelectionCallback: ((AddressSelectionCallbackModel) -> Unit)? = null

    /**
     * The as? cast gives null when the key is missing or holds another type; the header then stays
     * null and the list is empty.
     */
    private val model: AddressListUIModel? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(TAG_ADDR_LIST) as? AddressListUIModel
    }

    private val binding: PzOrdersAddressSelectionBottomSheetBinding by viewBinding(
        PzOrdersAddressSelectionBottomSheetBinding::bind
    )

    /**
     * Built on first access in onViewCreated, so the binding it touches in its callbacks already
     * exists by then.
     */
    private val addressListAdapter: PaymentAddressSelectionBottomSheetAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentAddressSelectionBottomSheetAdapter(
            model?.selectedAddress,
            model?.addressList ?: emptyList(),
            { _, item ->
                addressSelectionCallback?.invoke(item)
                dismiss()
            }, { _, item ->
                binding.selectAddress.isEnabled = true
                selectedmodel = item
            })
    }

    private fun clickListener() {
        binding.run {
            addAddress.setOnSingleClickListener {
                // Reports a model whose first value is null, with the fragment's current isAdded
                // flag as the second value.
                addressSelectionCallback?.invoke(AddressSelectionCallbackModel(null, isAdded))
                dismiss()
            }

            selectAddress.setOnSingleClickListener {
                selectedmodel?.let { item ->
                    addressSelectionCallback?.invoke(item)
                }
                // Runs whether or not a row was picked.
                dismiss()
            }
        }
    }

    private fun setFirebaseString(){
        // Takes the label from the app text keys, passing the resource class and key name to
        // getStringFromLocale.
        binding.selectAddress.text =
            PzDataManager.getPazaramaAppTextKeys().pzChoseAddress.getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_chose_address",
                null
            )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, since the binding is only valid once the view exists.
        setFirebaseString()
        clickListener()
        binding.run {
            header.text = model?.header
            addrAdapter.adapter = addressListAdapter
        }
    }

    fun selectionListener(listener: (AddressSelectionCallbackModel) -> Unit) {
        addressSelectionCallback = listener
    }

    companion object {

        const val TAG_ADDR_LIST = "tag_addr_list"

        fun newInstance(model: AddressListUIModel) = PaymentAddressSelectionBottomSheetFragment()
            .apply {
                // bundleOf accepts the model only if it is a type a Bundle can hold, and throws
                // otherwise.
                arguments = bundleOf(TAG_ADDR_LIST to model)
            }
    }
}
