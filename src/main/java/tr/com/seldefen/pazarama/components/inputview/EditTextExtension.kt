package tr.com.seldefen.pazarama.components.inputview

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Lets the text wrap over as many lines as it needs while the keyboard shows a done key instead of
 * a new-line key.
 */
fun EditText.setMultiLineAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    setHorizontallyScrolling(false)
    maxLines = Int.MAX_VALUE
}
