/*
 * Bottom sheet confirming a finished user merge, greeting the logged-in user by name. The welcome
 * message is built from a string resource with the full name inserted. That name is then set in
 * bold Lato within the message. The continue button dismisses the sheet, and its label is looked
 * up the same way as on the registration success sheet.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomsheetConfirmSuccessfullyBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class ConfirmationSuccessfullyBottomSheetDialogFragment : RoundedBottomSheetDialogFragment(R.layout.pz_auth_bottomsheet_confirm_successfully) {

    private val binding: PzAuthBottomsheetConfirmSuccessfullyBinding by viewBinding(PzAuthBottomsheetConfirmSuccessfullyBinding::bind)

    companion object {
        fun newInstance() = ConfirmationSuccessfullyBottomSheetDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to an empty string so the format argument and the bold call never receive
        // null.
        val fullName = PzLoginManager.getFullName() ?: ""
        // Wrapping the formatted text in a SpannableString lets bold attach spans before the text
        // is assigned to the view.
        val message = SpannableString.valueOf(getString(R.string.pz_auth_confirm_successfully_welcome_message, fullName))
        message.bold(requireContext(), fullName, font = tr.com.seldefen.pazarama.resources.R.font.pz_lato_bold)
        binding.message.text = message
        binding.btnContinue.setOnSingleClickListener {
            dismiss()
        }
        // The text keys are read but not passed to the lookup
        PzDataManager.pazaramaAppTextKeys
        binding.btnContinue.setText(
            getStringFromLocale(
                "START_SHOPING",
                R.string::class.java,
                null,
                "pz_start_shopping",
                arrayOf<Any?>(null)
            )
        )
    }


}
