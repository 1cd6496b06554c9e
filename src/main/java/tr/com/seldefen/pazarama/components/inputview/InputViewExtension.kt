package tr.com.seldefen.pazarama.components.inputview

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import tr.com.seldefen.pazarama.extensions.doOnImeActionDone

/**
 * Puts a mask such as "[0000] [0000]" on the field. The focus listener and the text watcher are
 * passed on to the mask, which now owns the field's focus listener; onValueChanged gets whether the
 * mask is full, the typed characters alone and the masked text. The returned listener can be
 * removed from the edit text to take the mask off.
 */
fun InputView.addMask(
    pattern: String,
    onFocusChange: ((View?, Boolean) -> Unit)? = null,
    valueChangedListener: TextWatcher? = null,
    onValueChanged: ((Boolean, String, String) -> Unit)? = null,
): MaskedTextChangedListener = PazaramaMaskedTextChangedListener.installOn(
    editText,
    onFocusChange?.let { View.OnFocusChangeListener { view, hasFocus -> it(view, hasFocus) } },
    pattern,
    listener = valueChangedListener,
    valueListener = onValueChanged?.let {
        MaskedTextChangedListener.ValueListener { maskFilled, extractedValue, formattedValue ->
            it(maskFilled, extractedValue, formattedValue)
        }
    },
)

/**
 * The card number mask, four groups of four digits. onTextChanged gets the digits and the masked
 * text.
 */
fun InputView.addCardMask(
    focusChanged: (Boolean) -> Unit,
    onTextChanged: (String, String) -> Unit,
): MaskedTextChangedListener = addMask(
    "[0000] [0000] [0000] [0000]",
    onFocusChange = { _, hasFocus -> focusChanged(hasFocus) },
) { _, extractedValue, formattedValue -> onTextChanged(extractedValue, formattedValue) }

/** The Done key clears the field's focus, then runs action; see TextInputLayout.doOnImeActionDone. */
fun InputView.doOnImeActionDone(action: (() -> Boolean)? = null) = editTextLayout.doOnImeActionDone(action)

/** Drops every space typed or pasted into the field (e-mail addresses, passwords). */
val noSpaceCharFilter = InputFilter { source, _, _, _, _, _ ->
    if (source.contains(' ')) source.toString().replace(" ", "") else null
}

/**
 * Lets a space in only between words: a space at the start, or right after another space, is
 * dropped.
 */
fun getSingleSpaceCharFilter() = InputFilter { source, _, _, dest, dstart, _ ->
    if (source.isNotEmpty() && source.isBlank() && (dstart == 0 || dest[dstart - 1].isWhitespace())) "" else null
}

/**
 * The Turkish mobile number mask, "5xx xxx xx xx" in four groups. focusChanged gets the focus
 * state; onTextChanged gets the digits and the masked text.
 */
fun InputView.addGSMMask(
    focusChanged: (Boolean) -> Unit,
    onTextChanged: (String, String) -> Unit,
): MaskedTextChangedListener = addMask(
    "[000] [000] [00] [00]",
    onFocusChange = { _, hasFocus -> focusChanged(hasFocus) },
) { _, extractedValue, formattedValue -> onTextChanged(extractedValue, formattedValue) }

/**
 * The card expiry mask, month and two-digit year as "MM/YY". onDateChange gets the four digits
 * (MMYY) and the masked text.
 */
fun InputView.addCardExpirationDateMask(
    onFocusChangeListener: (Boolean) -> Unit,
    onDateChange: (String, String) -> Unit,
): MaskedTextChangedListener = addMask(
    "[00]/[00]",
    onFocusChange = { _, hasFocus -> onFocusChangeListener(hasFocus) },
) { _, extractedValue, formattedValue -> onDateChange(extractedValue, formattedValue) }

/** The property form of [getSingleSpaceCharFilter] that the lottery and vehicle forms read. */
val singleSpaceCharFilter: InputFilter
    @JvmName("singleSpaceCharFilterValue") get() = getSingleSpaceCharFilter()

/**
 * Groups the digits typed into the field by groupingSize from the right with separator, e.g.
 * 1234567 shows as 1.234.567 for '.' and 3; onUpdate gets the grouped text after each change.
 */
fun InputView.addThousandSeparator(onUpdate: (String) -> Unit, separator: Char, groupingSize: Int) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val grouped = s.toString().filter { it.isDigit() }.reversed().chunked(groupingSize)
                .joinToString(separator.toString()).reversed()
            if (s != null && grouped != s.toString()) {
                editText.removeTextChangedListener(this)
                s.replace(0, s.length, grouped)
                editText.addTextChangedListener(this)
            }
            onUpdate(grouped)
        }
    })
}
