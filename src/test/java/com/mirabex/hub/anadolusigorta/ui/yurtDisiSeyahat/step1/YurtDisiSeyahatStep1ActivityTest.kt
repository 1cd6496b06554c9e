package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3.YurtDisiSeyahatStep3Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.pickOfferedDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YurtDisiSeyahatStep1ActivityTest {

    @get:Rule
    val hub = HubBackend()

    @Before
    fun setUp() {
        hub.answer(
            "GetUserInfo" to
                """{"success":true,"Tckn":"10000000146","Name":"Ayşe","Surname":"Yılmaz","Email":"a@b.c","Phone":"5320000000"}""",
            "GetListOfGuarantee" to
                """{"success":true,"coverIVOForTravels":[{"Description":"Kayak teminatı","ExCode":"K1","InfoDesc":"","InfoTitle":"","IsChecked":false}]}""",
            "GetListOfExternalCodesForTravel" to
                """{"success":true,"List":[{"External_Code":"DE","Description":"Almanya","MainExCode":"EU"}],"StartDate":"","LastDate":""}""")
    }

    @Test
    fun countryAndDatesWithoutExtraTravellersGoToTheOffersForTheCustomer() {
        val activity = Robolectric.buildActivity(YurtDisiSeyahatStep1Activity::class.java,
            YurtDisiSeyahatStep1Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.h)
        idleUntil { rows.childCount == 2 }
        assertEquals("Ayşe", activity.findViewById<TextView>(R.id.n).text.toString())
        assertEquals("Kayak teminatı ekle", rows.getChildAt(0).findViewById<TextView>(R.id.tvRow).text.toString())
        assertEquals(activity.getString(R.string.add_new_passenger), rows.getChildAt(1).findViewById<TextView>(R.id.tvRow).text.toString())

        activity.findViewById<View>(R.id.d).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val countries = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ItemsListActivity::class.java.name, countries.intent.component!!.className)
        shadowOf(activity).callOnActivityResult(ForResultCodes.itemsListRequestCode, Activity.RESULT_OK,
            Intent().putExtra("selectedModel", ItemListModel("Almanya", "DE", "EU")))
        assertEquals("Almanya", activity.findViewById<TextView>(R.id.p).text.toString())
        assertEquals("DE", YurtDisiSingletons.getInstance()!!.externalCodeModel!!.getExternal_Code())
        pickOfferedDate(activity.findViewById(R.id.b))
        pickOfferedDate(activity.findViewById(R.id.a))
        val next = activity.findViewById<View>(R.id.c)
        assertTrue(next.isEnabled)

        next.performClick()
        val offers = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YurtDisiSeyahatStep3Activity::class.java.name, offers.intent.component!!.className)
        assertEquals("10000000146", YurtDisiSingletons.getInstance()!!.selectedCovers!!.single().tckn)
        assertEquals(1, YurtDisiSingletons.getInstance()!!.travelers.size)
    }
}
