package com.mirabex.hub.anadolusigorta.ui.descScreen

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1.YurtDisiSeyahatStep1Activity
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DescScreenASActivityTest {

    @get:Rule
    val hub = HubBackend()

    @Before
    fun setUp() {
        hub.answer("GetListOfGuarantee" to
            """{"success":true,"coverIVOForTravels":[{"Description":"Kayak","ExCode":"K1","InfoDesc":"Kayak kazalarını kapsar.","InfoTitle":"Kayak teminatı","IsChecked":false}]}""")
    }

    @Test
    fun aCoversLinkOnTravelStepOneOpensItsDescription() {
        val step1 = Robolectric.buildActivity(YurtDisiSeyahatStep1Activity::class.java,
            YurtDisiSeyahatStep1Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val rows = step1.findViewById<LinearLayout>(R.id.h)
        idleUntil { rows.childCount >= 2 }
        val row = rows.getChildAt(0).findViewById<TextView>(R.id.tvRow)
        val text = row.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(row)

        val open = shadowOf(step1).nextStartedActivity
        assertEquals(DescScreenASActivity::class.java.name, open.component!!.className)
        val desc = Robolectric.buildActivity(DescScreenASActivity::class.java, open).setup().get()
        val content = (desc.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        assertEquals("Kayak teminatı", (content.getChildAt(0) as TextView).text.toString())
        assertEquals("Kayak kazalarını kapsar.", (content.getChildAt(1) as TextView).text.toString())
    }
}
