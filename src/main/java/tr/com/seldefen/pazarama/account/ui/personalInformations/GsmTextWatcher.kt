package tr.com.seldefen.pazarama.account.ui.personalInformations

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.inputview.addGSMMask

/**
 * [TextWatcher] implementation for the GSM input field.
 *
 * The GSM mask is set up here.
 *
 * @param inputView InputView component
 * @param isFirstTextChanged Whether the GSM mask has already been added
 * @param focusChangeListener Focus change listener passed to the GSM mask
 * @param fragment [PersonalInformationFragment] instance to access viewModel
 */
class GsmTextWatcher(
    private val inputView: InputView,
    private val isFirstTextChanged: Ref.BooleanRef,
    private val focusChangeListener: (Boolean) -> Unit,
    private val fragment: PersonalInformationFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()

        // The end icon is cleared only while focused with fewer than 15 characters, and nothing
        // here sets it back.
        when {
            // Hide the end icon while the focused number is incomplete
            inputView.editText.isFocused && text.length < 15 -> {
                inputView.setEndIcon(null)
            }
        }

        // Add the GSM mask on the first text change while focused
        if (!isFirstTextChanged.element && inputView.editText.isFocused) {
            // The shared flag is set before attaching the mask, so the mask is added only once,
            // even when the text set below runs this watcher again.
            isFirstTextChanged.element = true
            inputView.addGSMMask(focusChangeListener) { gsmNo, _ ->
                fragment.viewModel.gsmNo = gsmNo
            }

            // Text already present when the mask is attached is replaced with "5".
            if (inputView.text.isNotEmpty()) {
                inputView.text = "5"
            }
        }
    }
}
