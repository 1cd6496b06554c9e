/*
 * Shows an alert bottom sheet with a title and description, with its buttons chosen by
 * isPageClosing. When isPageClosing is true, Continue and Cancel are shown. When it is false, only
 * OK is shown. Continue only dismisses. Cancel and OK first run the optional closeButton callback,
 * then dismiss. newInstance fills the fields, and onViewCreated reads them when building the view.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewBottomsheetAddPhotoAlertBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class RateProductAddPhotoAlertBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_rate_and_review_bottomsheet_add_photo_alert) {

    private val binding by viewBinding(PzRateAndReviewBottomsheetAddPhotoAlertBinding::bind)

    private var title: String? = null
    private var description: String? = null
    private var isPageClosing = false

    private var closeButton: (() -> Unit)? = null

    private fun initializeUI() {
        // In the true branch, both checks inside it always give VISIBLE. In the false branch,
        // btnClose gets VISIBLE. Buttons a branch does not touch keep the visibility set in the
        // layout.
        if (isPageClosing) {
            binding.titleDenied.text = title
            binding.alertDescription.text = description
            binding.btnContinue.visibility = (if (isPageClosing) View.VISIBLE else View.GONE)
            binding.btnClosed.visibility = (if (isPageClosing) View.VISIBLE else View.GONE)
        } else {
            binding.titleDenied.text = title
            binding.alertDescription.text = description
            binding.btnClose.visibility = (if (!isPageClosing) View.VISIBLE else View.GONE)
        }
        // Labels are set on all three buttons, whichever of them are visible.
        binding.btnContinue.setText(
            "CONTINUE_LONG",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_go_on)
        )
        binding.btnClose.setText(
            "OK",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_ok)
        )
        binding.btnClosed.setText(
            "CANCEL",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_cancel)
        )
    }

    private fun listeners() {
        // Continue dismisses without calling closeButton.
        binding.btnContinue.setOnSingleClickListener { dismiss() }
        binding.btnClosed.setOnSingleClickListener {
            // The callback runs before dismiss, while the alert is still attached.
            closeButton?.invoke()
            dismiss()
        }
        binding.btnClose.setOnSingleClickListener {
            closeButton?.invoke()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        listeners()
    }

    companion object {
        /**
         * Use this factory to create the alert, since the title, description, mode and callback
         * are set nowhere else.
         */
        fun newInstance(
            title: String,
            description: String,
            isPageClosing: Boolean,
            closeButton: (() -> Unit)?
        ) =
            RateProductAddPhotoAlertBottomSheetFragment().apply {
                this.title = title
                this.description = description
                this.isPageClosing = isPageClosing
                this.closeButton = closeButton
            }
    }
}
