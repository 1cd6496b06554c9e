/*
 * Shows a bottom sheet where the user types an identity number, checks it on every edit and hands
 * it to the host on confirm. Each text change clears the error and assigns identityNumber, whose
 * setter re-runs the checks that enable the button and may raise the error again. The host sets
 * confirmClickListener, and the button passes it the current number. onViewCreated wires the
 * listeners and then fills in the title, body, button and error texts, each from a key with a
 * local string resource given alongside.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.baseIdentityNumberBottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isValidIdentityNo
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedIdentityBottomSheetViewBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class SharedIdentitySheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_shared_identity_bottom_sheet_view) {

    private val binding by viewBinding(PzSharedIdentityBottomSheetViewBinding::bind)
    /**
     * Every assignment, including each one from the text watcher, re-runs validation, so the
     * button state always follows the latest text.
     */
    var identityNumber: String = ""
        set(value) {
            field = value
            checkValidation()
            isValidTCKN()
        }
    /**
     * Set by the host; if it is null, tapping confirm does nothing.
     */
    var confirmClickListener: ((identityNumber: String) -> Unit)? = null
    override val isCoverContent: Boolean = true
    /**
     * The button is enabled only for a valid number. The error is raised only for an invalid
     * 11-character number: 10 characters give a disabled button and no error. This method never
     * clears the error.
     */
    private fun checkValidation() = with(binding) {
        confirmBtn.isEnabled = isValidTCKN()
        // Show the error only once a full-length number has been entered
        if (isValidTCKN().not() && identityNumber.length == 11)
            identityInput.setErrorActivated(!isValidTCKN())
    }

    fun isValidTCKN(): Boolean {
        return identityNumber.isValidIdentityNo()
    }

    private fun setClickListeners() = with(binding) {
        confirmBtn.setOnSingleClickListener {
            confirmClickListener?.invoke(identityNumber)
        }

        identityInput.apply {
            // Leaving the field with an invalid number shows the error, and entering it hides the
            // error.
            setOnFocusChangeListener { _, hasFocus ->
                setErrorActivated(!hasFocus && !isValidTCKN())
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    s.toString().let {
                        // Clearing first lets the setter's check raise the error again only if the
                        // new text is still an invalid 11-character number.
                        identityInput.setErrorActivated(false)
                        identityNumber = it
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun setFirebaseText() = with(binding) {
        confirmBtn.setText(
            "IDENTITY_TEXT_SHEET_BUTTON_TEXT",
            ResourcesR.string.pz_identity_number_dialog_button_text.str()
        )
        tvTitle.setText(
            "IDENTITY_TEXT_SHEET_TITLE",
            ResourcesR.string.pz_identity_number_dialog_title.str()
        )
        tvText.setText(
            "IDENTITY_TEXT_SHEET_CONTENT_DESCRIPTION",
            ResourcesR.string.pz_identity_number_dialog_content_text.str()
        )

        // Text shown whenever the input's error state is switched on, whether by the focus
        // listener or by validation.
        identityInput.setErrorText(
            getStringFromLocale(
                textFromFirebaseRemoteConfig = "ENTER_VALID_TCKN",
                localTextFieldName = "pz_enter_valid_tckn"
            )
        )
    }

    override fun getTheme(): Int = ResourcesR.style.PzBottomSheetDialog_OverKeyboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setFirebaseText()
    }

    companion object {
        fun newInstance() = SharedIdentitySheetFragment()
    }
}
