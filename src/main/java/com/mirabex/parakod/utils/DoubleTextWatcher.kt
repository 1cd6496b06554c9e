package com.mirabex.parakod.utils

import android.text.Editable
import android.widget.EditText
import com.mirabex.parakod.interfaces.TextChangedListener

/**
 * A lira amount field's watcher as the bank's screens build it: [MoneyTextWatcherV2] with an upper
 * limit, a number of decimals (two unless given) and an optional listener told the formatted text
 * after each edit.
 */
open class DoubleTextWatcher @JvmOverloads constructor(
    private val editText: EditText,
    private val listener: TextChangedListener<String>?,
    max: Int = Int.MAX_VALUE,
    private val decimals: Int = 2,
) : MoneyTextWatcherV2(editText, max.toDouble()) {

    constructor(editText: EditText) : this(editText, null)

    constructor(editText: EditText, max: Int) : this(editText, null, max)

    constructor(editText: EditText, max: Int, decimals: Int) : this(editText, null, max, decimals)

    override val digits: Int
        get() = decimals

    override fun afterTextChanged(s: Editable?) {
        if (editing) return
        super.afterTextChanged(s)
        listener?.onTextChanged(editText.text.toString())
    }
}
