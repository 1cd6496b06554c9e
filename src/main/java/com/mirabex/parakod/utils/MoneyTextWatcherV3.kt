package com.mirabex.parakod.utils

import android.widget.EditText
import java.math.BigDecimal

/** The lira amount watcher of MoneyTextWatcherV2 with its upper limit given as a BigDecimal. */
class MoneyTextWatcherV3(editText: EditText, max: BigDecimal) : MoneyTextWatcherV2(editText, max.toDouble())
