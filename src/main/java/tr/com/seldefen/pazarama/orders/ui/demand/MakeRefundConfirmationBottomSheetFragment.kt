package tr.com.seldefen.pazarama.orders.ui.demand

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersMakeRefundConfirmationBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * Asks the user to confirm a cancel or return that the backend answered with warnings (campaign
 * conditions that the request would break). "Yes" sends the request again as confirmed.
 */
class MakeRefundConfirmationBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_make_refund_confirmation_bottom_sheet) {
    private val binding by viewBinding(PzOrdersMakeRefundConfirmationBottomSheetBinding::bind)

    private var confirmationMessages: List<String>? = null
    private var confirmStep: (() -> Unit)? = null

    companion object {
        fun newInstance(confirmationMessages: List<String>?, confirmStep: () -> Unit) =
            MakeRefundConfirmationBottomSheetFragment().apply {
                this.confirmationMessages = confirmationMessages
                this.confirmStep = confirmStep
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refundCampaignMessages.text = confirmationMessages.orEmpty().joinToString("\n")
        binding.refundCampaignYesConfirm.text = getString(ResourcesR.string.pz_yes)
        binding.refundCampaignNoConfirm.text = getString(ResourcesR.string.pz_no)
        binding.refundCampaignYesConfirm.setOnSingleClickListener {
            dismiss()
            confirmStep?.invoke()
        }
        binding.refundCampaignNoConfirm.setOnSingleClickListener {
            dismiss()
        }
    }
}
