package com.valranix.appconnect.sdk.autocollect

import android.app.Activity
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import com.valranix.appconnect.sdk.AppConnect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckedListenersTest {

    @Test
    fun checkingABoxAndARadioButtonIsCollectedAsEvents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appConnect = AppConnect(activity)
        val box = CheckBox(activity)
        box.setOnCheckedChangeListener(CompoundButtonCheckedListener())
        val group = RadioGroup(activity)
        val option = RadioButton(activity).apply { id = 42 }
        group.addView(option)
        group.setOnCheckedChangeListener(RadioGroupCheckedListener())

        box.isChecked = true
        option.performClick()

        val events = appConnect.pendingEvents
        assertEquals(listOf("toggleChange", "radioButtonSelect"), events.map { it.name })
        assertEquals("true", events[0].attributes["checked"])
        assertEquals("CheckBox", events[0].attributes["viewClass"])
        assertEquals("42", events[1].attributes["checkedId"])
    }
}
