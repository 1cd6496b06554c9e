package com.mirabex.parakod.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DoubleTextWatcherTest {

    @Test
    fun theDoubleWatcherKeepsTheGivenDecimals() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.addTextChangedListener(DoubleTextWatcher(edit, 100000, 0))
        edit.setText("1234,5")
        assertEquals("1.234", edit.text.toString())
    }
}
