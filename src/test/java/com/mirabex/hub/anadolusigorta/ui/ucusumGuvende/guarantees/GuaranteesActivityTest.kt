package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.guarantees

import android.widget.LinearLayout
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GuaranteesActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun theFlightPolicysGuaranteesAreListedFromTheTermsOfUse() {
        server.enqueue(json(
            """{"success":true,"Content":[{"Title":"Rötar","Description":"2 saatten uzun rötarda ödeme"},
                {"Title":"İptal","Description":"Uçuş iptalinde ödeme"}]}"""))
        // As step 1's guarantees link opens it.
        val activity = Robolectric.buildActivity(GuaranteesActivity::class.java,
            GuaranteesActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertEquals(true, server.takeRequest(20, TimeUnit.SECONDS)!!.path!!.endsWith("GetTermsOfUse"))

        val rows = activity.findViewById<LinearLayout>(R.id.guaranteesContainer)
        idleUntil { rows.childCount >= 2 }
        assertEquals(listOf("Rötar: 2 saatten uzun rötarda ödeme", "İptal: Uçuş iptalinde ödeme"), (0 until rows.childCount).map {
            val row = rows.getChildAt(it)
            "${row.findViewById<TextView>(R.id.tvTitleRow).text}: ${row.findViewById<TextView>(R.id.tvTextRow).text}"
        })
    }
}
