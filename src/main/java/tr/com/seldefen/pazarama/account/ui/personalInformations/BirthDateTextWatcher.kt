package tr.com.seldefen.pazarama.account.ui.personalInformations

import android.text.Editable
import android.text.TextWatcher
import tr.com.seldefen.pazarama.components.inputview.InputView

/**
 * [TextWatcher] implementation for the birth date input field.
 *
 * @param inputView InputView component
 * @param fragment [PersonalInformationFragment] instance to access viewModel
 */
class BirthDateTextWatcher(
    private val inputView: InputView,
    private val fragment: PersonalInformationFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Any edit clears the field's error state before the new value is stored, so a past
        // validation error does not stay on screen.
        inputView.setErrorActivated(false)
        fragment.viewModel.birthDateStr = s.toString()
    }
}
