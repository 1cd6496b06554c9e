/*
 * Shows a rounded bottom sheet asking the user to confirm a refund cancellation, with yes and no
 * buttons. The caller hands in a yes-callback through newInstance, and onViewCreated then fills in
 * the three texts and attaches the click handlers. Both buttons close the sheet, but only yes runs
 * the callback.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetCancelOrderRefundBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class CancelOrderRefundBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_cancel_order_refund) {

    private val binding by viewBinding(PzOrdersBottomSheetCancelOrderRefundBinding::bind)

    /**
     * Set only by newInstance, so a sheet the system recreates with the no-argument constructor
     * has this left uninitialized.
     */
    private lateinit var onPositiveButtonClick: () -> Unit

    companion object {
        const val TAG_CANCEL_ORDER_REFUND = "tag_cancel_order_refund"

        /**
         * Use this factory instead of the constructor, because only here does the callback get
         * stored.
         */
        fun newInstance(
            onPositiveButtonClick: () -> Unit
        ): CancelOrderRefundBottomSheetFragment {
            return CancelOrderRefundBottomSheetFragment().apply {
                this.onPositiveButtonClick = onPositiveButtonClick
            }
        }
    }

    private fun listeners() {
        binding.cancelRefundNoButton.setOnSingleClickListener {
            dismiss()
        }
        binding.cancelRefundYesButton.setOnSingleClickListener {
            // The isInitialized check keeps an unset callback from throwing, so yes then just
            // dismisses.
            if (::onPositiveButtonClick.isInitialized) onPositiveButtonClick.invoke()
            dismiss()
        }
    }

    /**
     * Each text comes from getStringFromLocale, using a key from PzDataManager's app text keys and
     * a resource name in ResourcesR.string.
     */
    private fun setFirebaseStrings() {
        binding.cancelRefundNoButton.text =
            getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().NO,
                null,
                ResourcesR.string::class.java,
                "pz_no",
                null
            )

        binding.cancelRefundYesButton.text =
            getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().YES,
                null,
                ResourcesR.string::class.java,
                "pz_yes",
                null
            )

        binding.tvRefundRequestApproval.text =
            getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().REFUND_REQUEST_APPROVAL,
                null,
                ResourcesR.string::class.java,
                "pz_refund_request_approval",
                null
            ).replace(
                oldValue ="\\n",
                newValue = " "
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use binding, which only works once the view exists, so they run here after
        // super.
        setFirebaseStrings()
        listeners()
    }
}
