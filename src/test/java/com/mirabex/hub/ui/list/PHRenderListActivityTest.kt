package com.mirabex.hub.ui.list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.sgk.PHSgkCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHRenderListActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSgkFormsDebtListIsPickedOnTheRenderListAndTheFormGoesOn() {
        server.enqueue(json(
            """{"Success":true,"NextPage":true,"NextService":"GetQueryPayment","Components":[{"Id":7,"Type":"GroupLabelList",
                "Title":"Borçlar","IsRenderList":true,"IsDirectRender":true,"Children":[
                {"Id":71,"Key":"D-1","Title":"2026/10 prim","Children":[{"Id":711,"Type":"Label","Title":"Tutar","Text":"1.200 TL"}]},
                {"Id":72,"Key":"D-2","Title":"2026/11 prim","Children":[{"Id":721,"Type":"Label","Title":"Tutar","Text":"1.350 TL"}]}]}]}"""))
        // As the SGK menu opens it (DLM#58 → server-given class).
        val intent = PHSgkCreateActivity.createIntent(app, hashMapOf("KeyValue" to PHItem("InstitutionType", "2")), "GetComponents")
        val form = Robolectric.buildActivity(PHSgkCreateActivity::class.java, intent).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        val fields = form.findViewById<LinearLayout>(R.id.container)
        idleUntil { fields.findViewWithTag<View>(7) != null }
        val button = form.findViewById<View>(R.id.btn)
        assertFalse(button.isEnabled)

        fields.findViewWithTag<View>(7).performClick()
        val open = shadowOf(form).nextStartedActivity
        assertEquals(PHRenderListActivity::class.java.name, open.component!!.className)
        val list = Robolectric.buildActivity(PHRenderListActivity::class.java, open).setup().get()
        val sections = list.findViewById<LinearLayout>(R.id.container)
        assertEquals(2, sections.childCount)
        val second = sections.getChildAt(1) as LinearLayout
        assertEquals("2026/11 prim", (second.getChildAt(0) as RadioButton).text.toString())
        second.performClick()
        assertTrue(list.isFinishing)

        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertEquals("2026/11 prim", fields.findViewWithTag<View>(7).findViewById<TextView>(R.id.tvText2).text.toString())
        assertTrue(button.isEnabled)
    }
}
