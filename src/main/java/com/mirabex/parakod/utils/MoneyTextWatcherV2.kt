package com.mirabex.parakod.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Currency

/**
 * Keeps an amount field in the Turkish money format while the user types: digits grouped by dots,
 * at most the currency's decimals after a comma ("1234,5" shows as "1.234,5"), and never above
 * [max] (an edit that would exceed it is undone).
 */
open class MoneyTextWatcherV2(
    private val editText: EditText,
    private val max: Double,
    private val currency: Currency,
) : TextWatcher {

    constructor(editText: EditText, currency: Currency) : this(editText, Double.MAX_VALUE, currency)

    /**
     * In lira, as the card-to-card screen calls it.
     */
    constructor(editText: EditText, max: Double) : this(editText, max, Currency.getInstance("TRY"))

    /** Digits allowed after the comma: the currency's. */
    protected open val fractionDigits: Int
        get() = currency.defaultFractionDigits

    private var previous = ""
    private var replacedWhole = false
    protected var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!editing) previous = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!editing) replacedWhole = start == 0 && before == previous.length && count == (s?.length ?: 0)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        editing = true
        val digits = fractionDigits.coerceAtLeast(0)
        var text = s.toString()
        // A whole value set in the dotted decimal form ("150.00", as String.format gives it) keeps its decimals.
        val dot = text.lastIndexOf('.')
        if (replacedWhole && digits > 0 && ',' !in text && dot >= 0 && text.length - dot - 1 in 1..digits) {
            text = text.substring(0, dot) + "," + text.substring(dot + 1)
        }
        val raw = text.replace(".", "")
        val parts = raw.split(",", limit = 2)
        val whole = parts[0].filter { it.isDigit() }
        val decimals = if (parts.size > 1 && digits > 0) "," + parts[1].filter { it.isDigit() }.take(digits) else ""
        val value = (whole.ifEmpty { "0" } + "." + decimals.drop(1).ifEmpty { "0" }).toDoubleOrNull() ?: 0.0
        val formatted = if (value > max) previous else whole.reversed().chunked(3).joinToString(".").reversed() + decimals
        if (formatted != s.toString()) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
        editing = false
    }
}
