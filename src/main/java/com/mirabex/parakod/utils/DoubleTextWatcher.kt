package com.mirabex.parakod.utils

import android.text.Editable
import android.widget.EditText
import com.mirabex.parakod.interfaces.TextChangedListener
import java.util.Currency

/**
 * An amount field's watcher in the Turkish number format (dots between thousands, a comma before
 * the decimals) with a given number of decimals (2 unless told) and an upper limit (none unless
 * told): an edit that would go above it is undone. A listener, when given, is told the formatted
 * text after each edit.
 */
open class DoubleTextWatcher @JvmOverloads constructor(
    private val editText: EditText,
    private val listener: TextChangedListener<String>?,
    max: Int = Int.MAX_VALUE,
    private val decimals: Int = 2
) : MoneyTextWatcherV2(editText, max.toDouble(), Currency.getInstance("TRY")) {

    @JvmOverloads
    constructor(editText: EditText, max: Int = Int.MAX_VALUE, decimals: Int = 2) : this(editText, null, max, decimals)

    override val fractionDigits: Int
        get() = decimals

    /**
     * Set by a screen right before it appends the decimals (",00") itself: that edit is formatted
     * but not reported to the listener, as the amount did not change.
     */
    @JvmField
    var decimalsAppended = false

    override fun afterTextChanged(s: Editable?) {
        if (editing) return
        super.afterTextChanged(s)
        if (decimalsAppended) {
            decimalsAppended = false
            return
        }
        listener?.onTextChanged(editText.text.toString())
    }
}
