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

    private fun field(max: Double): EditText {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.addTextChangedListener(MoneyTextWatcherV2(edit, max, Currency.getInstance("TRY")))
        return edit
    }

    @Test
    fun groupsThousandsAndKeepsTwoDecimals() {
        val edit = field(99999.0)
        edit.setText("1234,567")
        assertEquals("1.234,56", edit.text.toString())
    }

    @Test
    fun anEditAboveTheMaximumIsUndone() {
        val edit = field(500.0)
        edit.setText("450")
        edit.setText("4500")
        assertEquals("450", edit.text.toString())
    }
}
