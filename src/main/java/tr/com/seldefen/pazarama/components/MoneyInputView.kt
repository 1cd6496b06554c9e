/*
 * Formats a money amount as the user types it, with dots grouping the thousands and a comma before
 * at most two decimals, and reports the parsed BigDecimal through pointValueCallback. After each
 * edit, afterTextChanged parses the raw text and then runs the rewrite checks in a fixed order.
 * Each rewrite detaches the watcher before it sets text, so it does not trigger the watcher again.
 * oldValue, filled in beforeTextChanged, carries the earlier text into that pass. In this class
 * the watcher is attached only by setValue and by the zero branch of the focus listener.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import java.math.BigDecimal
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.inputview.doOnImeActionDone
import tr.com.seldefen.pazarama.extensions.dpToPx
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.BigDecimalUtilities
import tr.com.seldefen.pazarama.utils.logErr

class MoneyInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InputView(context, attrs, defStyleAttr), TextWatcher {

    /**
     * This scale is used for parsed amounts, for the digit limit after the comma and for
     * formatAmount in setValue.
     */
    private val precision = 2 // number of decimal places of the amount
    /**
     * Holds the text as it was before the current edit, so that checkValueIsOnlyZero can tell when
     * the field held a lone "0".
     */
    private var oldValue = ""
    /**
     * Receives the parsed amount after edits, after setValue and on focus loss, and gets null when
     * the field is empty.
     */
    var pointValueCallback: (BigDecimal?) -> Unit = {}
    /**
     * This is the ceiling checked in afterTextChanged, compared as doubles; an edit whose amount
     * exceeds it loses its last character.
     */
    var maxInputValue: BigDecimal = BigDecimal(9.9999999999999E11)

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PzMoneyInputView, 0, 0
        ).apply {
            val hintText =
                getString(R.styleable.PzMoneyInputView_pzMoneyHint)
            setHint(hintText ?: "")
            recycle()
        }
        // Only digits, the comma and the dot can be typed, so the parsing below never sees letters
        // or a minus sign.
        editText.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        doOnImeActionDone {
            true
        }
        setOnFocusChangeListener { v, hasFocus ->
            onFocusChangeListener?.onFocusChange(v, hasFocus)
            // Gaining focus on an empty field writes a formatted zero through setValue.
            if (hasFocus) {
                if (text.isEmpty()) {
                    setValue(BigDecimal(0))
                }
            } else {
                val result = if (text.isNotEmpty()) {
                    getValue()
                } else {
                    BigDecimal.ZERO
                }

                // On focus loss a zero amount is normalised to the literal "0,00", and the
                // callback gets BigDecimal.ZERO.
                if (result?.toDouble() != 0.0) {
                    pointValueCallback(result)
                } else {
                    pointValueCallback(BigDecimal.ZERO)
                    // The watcher is detached so that this programmatic "0,00" is not reformatted
                    // or checked against the maximum.
                    editText.removeTextChangedListener(this)
                    setText("0,00")
                    editText.addTextChangedListener(this)
                }
            }
        }
    }

    private fun checkDecimalLength(s: String) {
        // Only the part after the first comma is checked; "12,345" has three decimals, so it
        // becomes "12,34".
        if (s.contains(",") && s.split(",")[1].length > precision)
            removeLastCharAndSetCursorPosition(s)
    }

    private fun checkIsValueStartComma(s: String) {
        // A leading separator or "0." is replaced with "0,", so the decimal separator is always a
        // comma.
        if (s.startsWith(",") || s.startsWith(".") || s.startsWith("0."))
            setText("0,")
    }

    private fun checkValueIsOnlyZero(s: String) {
        // When the field held just "0" and a digit is added, the first character is dropped; "05"
        // becomes "5", while "0," is kept.
        if (s != "0," && s.isNotEmpty() && oldValue == "0") {
            setFormattedValue(s.substring(1))
        }

    }

    private fun convertFormattedStringToAmount(formattedAmount: String): BigDecimal {
        return try {
            var result = BigDecimal(0)
            // Dots are taken as grouping and the comma as the decimal point; "1.234,567" becomes
            // "1234.567" and then rounds half-up to 1234.57.
            val newAmount = formattedAmount.replace(".", "").replace(",", ".")
            // Empty text yields zero with scale 0, and any text that still fails to parse yields
            // BigDecimal.ZERO.
            if ("" == newAmount) return result

            result = BigDecimal(newAmount)
            result = result.setScale(
                precision,
                BigDecimal.ROUND_HALF_UP
            )
            result
        } catch (ex: Exception) {
            BigDecimal.ZERO
        }
    }

    private fun formatValue(s: String) {
        // A dot typed right after the comma is collapsed, so "12,." becomes "12,".
        if (s.isNotEmpty() && s.contains(",.")) {
            setFormattedValue(s.replace(",.", ","))
        } else {
            val newString = generateSeparator(s)
            // A trailing dot counts as the decimal key: "1234." is regrouped to "1.234", then gets
            // "," appended; if a comma already exists, the dot is removed.
            if (s.isNotEmpty() && s.last() == '.') {
                if (!newString.contains(","))
                    setFormattedValue("$newString,")
                else
                    removeLastCharAndSetCursorPosition(newString)
            } else {
                setFormattedValue(newString)
            }
        }
    }

    private fun generateSeparator(s: String): String {
        // Text that already has a comma is returned unchanged, so grouping is only redone while
        // there is no decimal part.
        var newString = s
        if (!s.contains(",")) {
            newString = s.trim { it <= ' ' }

            newString = newString.replace(".", "")

            val array = newString.split(",")
            var firstFormatPart = array[0]

            val postPoint = if (array.size > 1) array[1] else ""
            var result = ""
            if (firstFormatPart.length > 3) {
                var count = 0
                val length = firstFormatPart.length
                // The loop walks from the right and inserts a dot before every fourth digit;
                // "12345" becomes "12.345" and "1234567" becomes "1.234.567".
                for (i in length downTo 1) {
                    if (count == 3) {
                        result = ".$result"
                        count = 0
                    }
                    count++
                    result = firstFormatPart.substring(i - 1, i) + result
                }

                if (postPoint != "")
                    result = "$result.$postPoint"
            } else {
                firstFormatPart = firstFormatPart.replace(",", "")
                result = firstFormatPart
                if (postPoint != "")
                    result = "$result,$postPoint"
            }

            newString = result
        }

        return newString
    }

    private fun removeLastCharAndSetCursorPosition(s: String) {
        // Removes the last character and moves the cursor to the end of the new text.
        val string = s.substring(0, s.length - 1)
        setText(string)
        if (s.isNotEmpty())
            editText.setSelection(text.length)
    }

    private fun setFormattedValue(newString: String) {
        // The watcher is detached around setText so the rewritten text does not start another
        // afterTextChanged pass.
        editText.removeTextChangedListener(this)
        setText(newString)
        editText.text?.let { editText.setSelection(it.length) }
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        Log.e("", "Point -> afterTextChanged: $s")

        val inputValue = s.toString()

        // The amount is parsed from the text as typed, before any of the rewrites below change the
        // field.
        val value = convertFormattedStringToAmount(inputValue)
        formatValue(inputValue)
        // Each check below receives the original input, not the text left by the previous check.
        checkIsValueStartComma(inputValue)
        checkDecimalLength(inputValue)
        checkValueIsOnlyZero(inputValue)

        // When the value is within the limit, the callback reads the field again, so it reports
        // the text after the rewrites.
        if (value.toDouble() > maxInputValue.toDouble()) {
            removeLastCharAndSetCursorPosition(inputValue)
        } else {
            pointValueCallback(getValue())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Records the text before each change for checkValueIsOnlyZero.
        oldValue = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun getValue(): BigDecimal? {
        // An empty field gives null rather than zero, which lets callers tell "no input" apart
        // from 0,00.
        return if (text.isEmpty()) {
            null
        } else {
            convertFormattedStringToAmount(text)
        }
    }

    fun setMaxValue(maxValue: BigDecimal) {
        this.maxInputValue = maxValue
    }

    fun setMoneyInputForPoint() {
        // Removes the minimum height, right-aligns the text and applies padding converted from dp.
        editTextLayout.minimumHeight = 0
        editText.gravity = Gravity.END
        editText.setPadding(12.dpToPx(), 8.dpToPx(), 12.dpToPx(), 8.dpToPx())
    }

    fun setValue(value: BigDecimal?) {
        try {
            // The watcher is detached so that writing the formatted value does not run the typing
            // checks on it.
            editText.removeTextChangedListener(this)
            if (value == null) {
                editText.setText(null)
            } else {
                // The whole editable content is replaced with the amount formatted to two decimals
                // by BigDecimalUtilities.formatAmount.
                editText.editableText.replace(
                    0,
                    editText.editableText.length,
                    BigDecimalUtilities.formatAmount(
                        value,
                        precision
                    )
                )
            }

            pointValueCallback(getValue())
            editText.addTextChangedListener(this)
        } catch (ex: Exception) {
            // Errors raised while writing the value are logged and not rethrown.
            logErr(ex.message ?: "")
        }
    }
}
