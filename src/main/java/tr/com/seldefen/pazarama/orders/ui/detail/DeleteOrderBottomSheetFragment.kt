/*
 * Shows a rounded bottom sheet asking the user to confirm deleting an order. newInstance stores an
 * optional callback, and onViewCreated labels the two buttons and wires them. The button called
 * deleteOrderCancel carries the YES label and is the one that runs the callback. The button called
 * deleteOrder carries NO and only closes the sheet.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomsheetDeleteOrderBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class DeleteOrderBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottomsheet_delete_order) {
    private val binding by viewBinding(PzOrdersBottomsheetDeleteOrderBinding::bind)
    /**
     * Nullable, so a sheet built without newInstance, or one the system recreates, dismisses on
     * yes without doing anything more.
     */
    private var deleteCallBack: (() -> Unit)? = null

    companion object {
        fun newInstance(deleteCallBack: () -> Unit) = DeleteOrderBottomSheetFragment().apply {
            this.deleteCallBack = deleteCallBack
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the confirming button despite its name: it gets the YES text below.
        binding.deleteOrderCancel.setOnSingleClickListener {
            // The sheet is closed before the callback runs, so the callback starts with the sheet
            // already gone.
            this.dismiss()
            deleteCallBack?.invoke()
        }
        // This is the declining button: it gets the NO text and never touches the callback.
        binding.deleteOrder.setOnSingleClickListener {
            this.dismiss()
        }
        binding.deleteOrder.text = getStringFromLocale(
            PzDataManager.getPazaramaAppTextKeys().NO,
            null,
            ResourcesR.string::class.java,
            "pz_no",
            null
        )
        binding.deleteOrderCancel.text = getStringFromLocale(
            PzDataManager.getPazaramaAppTextKeys().YES,
            null,
            ResourcesR.string::class.java,
            "pz_yes",
            null
        )
    }
}
