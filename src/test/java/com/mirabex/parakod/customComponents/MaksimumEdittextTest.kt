package com.mirabex.parakod.customComponents

import android.app.Activity
import android.widget.LinearLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The log-in screen's customer number field hands the focus to the password once it is full. */
@RunWith(RobolectricTestRunner::class)
class MaksimumEdittextTest {

    @Test
    fun focusMovesToTheNextFieldOnlyWhenTheLengthIsReached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val customerNo = MaksimumEdittext(activity)
        val password = MaksimumEdittext(activity)
        activity.setContentView(LinearLayout(activity).apply {
            addView(customerNo)
            addView(password)
        })
        customerNo.setNextFocusAfter(password, 11)
        customerNo.requestFocus()

        customerNo.setText("1234567890")
        assertFalse(password.hasFocus())

        customerNo.setText("12345678901")
        assertTrue(password.hasFocus())
    }
}
