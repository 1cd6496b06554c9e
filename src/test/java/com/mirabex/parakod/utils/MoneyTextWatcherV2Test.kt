package com.mirabex.parakod.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class MoneyTextWatcherV2Test {

    private val field = EditText(RuntimeEnvironment.getApplication())

    @Test
    fun anAmountIsGroupedAndKeepsTwoDecimals() {
        field.addTextChangedListener(MoneyTextWatcherV2(field, Currency.getInstance("TRY")))

        field.setText("1234567,891")

        assertEquals("1.234.567,89", field.text.toString())
    }

    @Test
    fun anAmountAboveTheLimitIsUndone() {
        field.addTextChangedListener(MoneyTextWatcherV2(field, 1000.0, Currency.getInstance("TRY")))
        field.setText("950")

        field.setText("1500")

        assertEquals("950", field.text.toString())
    }
}
