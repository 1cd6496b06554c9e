package com.mirabex.hub.util

import android.widget.EditText
import com.mirabex.parakod.utils.MoneyTextWatcherV2

/**
 * Keeps an amount field in the Turkish money format while the user types: digits grouped by dots,
 * at most two decimals after a comma ("1234,5" shows as "1.234,5"), and never above max (an edit
 * that would exceed it is undone).
 */
open class MoneyTextWatcher(editText: EditText, max: Int) : MoneyTextWatcherV2(editText, max.toDouble())
