/*
 * A bottom sheet that asks the user to confirm deleting one photo from a product review. Tapping
 * Yes hands the stored position back to the caller's callback and then closes the sheet, while
 * tapping No only closes it. The buttons and the text labels are set up only after onViewCreated
 * finds a callback, and each label gets a text key along with a string resource.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewBottomsheetDeletePhotoAlertBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Built through newInstance. The callback and position are set there rather than passed in
 * arguments, so a sheet the system recreates has no callback and closes in onViewCreated.
 */
internal class RateProductDeleteImageBottomSheetFragment :
    RoundedBottomSheetDialogFragment(tr.com.seldefen.pazarama.rateAndReview.R.layout.pz_rate_and_review_bottomsheet_delete_photo_alert) {


    /**
     * Stays null until newInstance sets it, and the check in onViewCreated depends on that.
     */
    private var clickedYesButton: ((position: Int) -> Unit)? = null
    /**
     * Sent back to the callback unchanged, so it must be the index the caller wants removed; it is
     * 0 unless newInstance sets it.
     */
    private var position: Int = 0

    private val binding by viewBinding(PzRateAndReviewBottomsheetDeletePhotoAlertBinding::bind)


    private fun initListeners() {
        // The callback runs before dismiss, so the caller deletes the photo at the stored position
        // while the sheet is still attached.
        binding.btnDeletePhotoYes.setOnSingleClickListener {
            clickedYesButton?.invoke(position)
            dismiss()
        }
        binding.btnDeletePhotoNo.setOnSingleClickListener {
            dismiss()
        }
    }


    private fun setFirebaseText() {
        with(binding) {
            // The second argument to each call is the resource string for that label.
            tvDeletePhotoWarningTitle.setText(appTextKeys.CONFIRM_DELETE_PHOTO, R.string.pz_confirm_delete_photo.str())
            tvDeletePhotoWarningInfo.setText(appTextKeys.PHOTO_DELETION_WARNING, R.string.pz_rate_and_review_delete_photo_info.str())
            btnDeletePhotoNo.setText(appTextKeys.NO, R.string.pz_no.str())
            btnDeletePhotoYes.setText(appTextKeys.YES, R.string.pz_yes.str())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (clickedYesButton == null) {
            dismiss()
            return
        }
        // Both calls use the binding, so they run only after the view exists and the callback
        // check has passed.
        initListeners()
        setFirebaseText()
    }

    companion object {
        fun newInstance(
            clickedYesButton: (position: Int) -> Unit,
            position: Int
        ): RateProductDeleteImageBottomSheetFragment {
            val bottomSheetDialogFragment = RateProductDeleteImageBottomSheetFragment()
            bottomSheetDialogFragment.clickedYesButton = clickedYesButton
            bottomSheetDialogFragment.position = position
            return bottomSheetDialogFragment
        }
    }
}
