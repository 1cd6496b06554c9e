/*
 * Bottom sheet that shows a user-relation result and lets the user start a merge through one of
 * two channels. newInstance stores the result and an optional close callback as plain fields.
 * onViewCreated then fills the texts, reveals the channel buttons that the result's validation
 * options allow, and wires the clicks. Each channel click logs a sign-up event with the guest id
 * and asks the view model for a relation code. A Success event opens the confirmation sheet with
 * the code data and OTP, then closes this sheet.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomsheetUserMergeAvailableBinding
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse
import tr.com.seldefen.pazarama.network.response.UserRelationResult
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class UserMergeBottomSheetDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_auth_bottomsheet_user_merge_available) {


    private val binding by viewBinding(PzAuthBottomsheetUserMergeAvailableBinding::bind)

    /**
     * Called only from the back button, never when a Success event dismisses the sheet.
     */
    private var closeButtonListener: (() -> Unit)? = null

    /**
     * Set only through newInstance; while it is null, the three texts are set to null and no
     * channel button is revealed.
     */
    private var result: UserRelationResult? = null

    private val viewModel: UserMergeViewModel by viewModel()


    private fun bindClick() {
        binding.apply {
            btnMergeWithMm.setOnSingleClickListener {
                // Both channel clicks make the same logging call, differing only in the type
                // value, before requesting a code from the view model.
                GoogleFirebaseTagManager.getInstance()
                    .logSignUp(SignUpTypeEnum.MM.value,
                        true,
                        PzLoginManager.getGuestId())
                viewModel.getRelationCodeMM()
            }

            btnMergeWithSms.setOnSingleClickListener {
                GoogleFirebaseTagManager.getInstance()
                    .logSignUp(SignUpTypeEnum.SMS.value,
                        true,
                        PzLoginManager.getGuestId())

                viewModel.getRelationCodeSMS()
            }

            pzBackButton.setOnSingleClickListener {
                // The callback runs first, then the sheet is dismissed.
                closeButtonListener?.invoke()
                dismiss()
            }
        }
    }


    private fun bindTexts() {
        binding.apply {
            textMergeTitle.text = result?.title
            textMergeDescription.text = result?.message
            textMergeSmallDescription.text = result?.subMessage
        }
    }

    // Validation type 1 offers merging via MM, type 2 via SMS.
    private fun setVisibilityControl() {
        // Buttons are only ever made visible here; unknown validation types are ignored, and a
        // repeated type just sets the same button again.
        result?.validationOptions?.forEach {
            when (it.validationType) {
                1 -> {
                    binding.btnMergeWithMm.visibility = View.VISIBLE
                }
                2 -> {
                    binding.btnMergeWithSms.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindTexts()
        setVisibilityControl()
        bindClick()

        // Only Success is acted on; any other event is ignored and the sheet stays open.
        viewModel.relationCodeEvent.observeEvent(this) { relationEvent ->
            when (relationEvent) {
                is RelationEvent.Success -> {
                    showDialogFragment(
                        UserMergeConfirmationBottomSheetDialog.newInstance(
                            relationEvent.data ?: MergeUserCodeResponse(120),
                            relationEvent.otpCode))
                    // This sheet closes right after the confirmation sheet is shown, without
                    // invoking closeButtonListener.
                    dismiss()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Result and listener are assigned as plain fields on the new instance and read later in
         * onViewCreated and the back-button click.
         */
        fun newInstance(
            result: UserRelationResult?,
            closeButtonListener: (() -> Unit)? = null,
        ) = UserMergeBottomSheetDialogFragment().apply {
            this.result = result
            this.closeButtonListener = closeButtonListener
        }
    }
}
