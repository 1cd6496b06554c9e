package com.mirabex.parakod.utils

import android.widget.EditText
import java.util.Currency

/**
 * An amount field's watcher in the Turkish number format (dots between thousands, a comma before
 * the decimals) with a given number of decimals (2 unless told) and an upper limit (none unless
 * told): an edit that would go above it is undone.
 */
class DoubleTextWatcher @JvmOverloads constructor(
    editText: EditText,
    max: Int = Int.MAX_VALUE,
    private val decimals: Int = 2
) : MoneyTextWatcherV2(editText, max.toDouble(), Currency.getInstance("TRY")) {

    override val fractionDigits: Int
        get() = decimals
}
