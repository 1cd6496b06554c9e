package tr.com.seldefen.pazarama.lottery.plus.ui.campaigns

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusCampaignSuspendBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Tells why no new Plus coupon can be made (the membership is suspended, or a code was already
 * created) with the backend's message; the button runs the action the campaign screen gives
 * (manage membership, list the codes, or the campaign's deeplink) after closing the sheet.
 */
class PlusCampaignSuspendBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_plus_campaign_suspend_bottom_sheet) {

    private val binding by viewBinding(PzPlusCampaignSuspendBottomSheetBinding::bind)

    // Fields set by newInstance; a sheet rebuilt by the system has no message and no action.
    private var isSuspended: Boolean = false
    private var alreadyCreated: Boolean = false
    private var message: String? = null
    private var buttonText: String? = null
    private var onButtonClick: (() -> Unit)? = null

    companion object {
        fun newInstance(
            isSuspended: Boolean,
            alreadyCreated: Boolean,
            message: String?,
            buttonText: String?,
            onButtonClick: () -> Unit
        ) = PlusCampaignSuspendBottomSheet().apply {
            this.isSuspended = isSuspended
            this.alreadyCreated = alreadyCreated
            this.message = message
            this.buttonText = buttonText
            this.onButtonClick = onButtonClick
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            suspendDesc.text = message.fromHtml()
            suspendDesc.isVisible = message.isNotNullOrBlank()
            // The image belongs to the suspended state only.
            suspendImg.isVisible = isSuspended
            buttonText?.takeIf { it.isNotBlank() }?.let { continueButton.text = it }
            continueButton.setOnSingleClickListener {
                dismiss()
                onButtonClick?.invoke()
            }
        }
    }
}
