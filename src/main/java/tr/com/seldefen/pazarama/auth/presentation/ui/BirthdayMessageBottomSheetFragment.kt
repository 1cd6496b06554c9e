/*
 * Shows a rounded bottom sheet with a birthday emoji, title and description, and closes it when
 * its button is tapped. The view is bound from its layout when the view is created. The texts are
 * filled first and the click listener is attached after that. It keeps no state, and newInstance
 * takes no arguments.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomSheetBirthdayMessageBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BirthdayMessageBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_auth_bottom_sheet_birthday_message) {

    /**
     * The binding is built lazily from the fragment's view, so it may only be read once the view
     * exists, as in onViewCreated.
     */
    private val binding by viewBinding(PzAuthBottomSheetBirthdayMessageBinding::bind)

    private fun setListeners() {
        // A single-click listener is used so that repeated taps cannot trigger dismiss more than
        // once.
        binding.birthdayMessageButton.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * Each view gets a text key together with a bundled string resource, and the same pairing is
     * used for all three fields.
     */
    private fun setTexts() {
        binding.birthdayMessageEmoji.setText(
            appTextKeys.IDENTITY_TEXT_BIRTHDAY_EMOJI,
            str(R.string.pz_auth_birthday_message_emoji)
        )
        binding.birthdayMessageTitle.setText(
            appTextKeys.IDENTITY_TEXT_BIRTHDAY_TITLE,
            str(R.string.pz_auth_birthday_message_title)
        )
        binding.birthdayMessageDescription.setText(
            appTextKeys.IDENTITY_TEXT_BIRTHDAY_MESSAGE,
            str(R.string.pz_auth_birthday_message_description)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class is called first so that its setup is finished before the binding is
        // touched.
        super.onViewCreated(view, savedInstanceState)
        setTexts()
        setListeners()
    }

    companion object {
        fun newInstance() = BirthdayMessageBottomSheetFragment()
    }
}
