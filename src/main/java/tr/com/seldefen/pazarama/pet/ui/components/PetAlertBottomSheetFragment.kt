/*
 * Shows a titled alert in a rounded bottom sheet with either a continue/cancel pair or a single OK
 * button, chosen by isPageClosing. newInstance stores the title, description, mode flag and
 * optional callback in private fields. onViewCreated then runs initUI, which fills the text and
 * button visibility, followed by setClickListeners. Cancel and OK run the callback, when given,
 * before dismissing, while continue only dismisses.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzBottomsheetPetAlertPageBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PetAlertBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_bottomsheet_pet_alert_page) {

    companion object {
        /**
         * Builds the sheet without an arguments bundle and writes every value straight into the
         * fields. With a null closeButton, cancel and OK simply dismiss.
         */
        fun newInstance(
            title: String,
            description: String,
            isPageClosing: Boolean,
            closeButton : (() -> Unit)?
        ): PetAlertBottomSheetFragment {
            return PetAlertBottomSheetFragment().apply {
                this.title = title
                this.description = description
                this.isPageClosing = isPageClosing
                this.closeButton = closeButton
            }
        }
    }

    private val binding by viewBinding(PzBottomsheetPetAlertPageBinding::bind)
    private var title: String? = null
    private var description: String? = null
    private var isPageClosing: Boolean = false
    private var closeButton : (() -> Unit)? = null
    private fun initUI() {
        binding.run {

            // A closing page offers continue and cancel; otherwise only the OK button is shown
            if(isPageClosing == true)
            {
                titleDenied.setText(title)
                petDescription.setText(description)
                // Only the buttons for the active mode are switched on here. The others keep
                // whatever visibility the layout gives them.
                btnContinue.isVisible = isPageClosing == true
                btnClosed.isVisible = isPageClosing == true
            }
            else {
                titleDenied.setText(title)
                petDescription.setText(description)
                btnClose.isVisible = isPageClosing == false
            }


            // All three labels are set in both modes, each from an app text key paired with a
            // local string resource.
            btnContinue.setText(
                PzDataManager.pazaramaAppTextKeys.CONTINUE_LONG,
                str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_go_on)
            )

            btnClose.setText(
                PzDataManager.pazaramaAppTextKeys.OK,
                str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_ok)
            )

            btnClosed.setText(
                PzDataManager.pazaramaAppTextKeys.CANCEL,
                str(tr.com.seldefen.pazarama.resources.R.string.pz_cancel)
            )
        }

    }

    private fun setClickListeners() {
        binding.run {
            btnContinue.setOnSingleClickListener() {
                // Continue only closes the sheet and never invokes closeButton.
                dismiss()
            }

            btnClosed.setOnSingleClickListener() {
                // The safe call skips the callback when none was passed, then the sheet is
                // dismissed.
                closeButton?.invoke()
              dismiss()
            }

            btnClose.setOnSingleClickListener() {
                closeButton?.invoke()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setClickListeners()
    }

}
