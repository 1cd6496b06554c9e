package com.mirabex.parakod.fastCardOperations

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card applications filtered by type: the picked type comes back and the list is asked again for it. */
@RunWith(RobolectricTestRunner::class)
class ChooseCardApplicationTypeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedTypeReloadsTheApplications() {
        backend.answers["GetDemandedCCardListV2"] = """{"IsSuccess":true,"ApplicantList":[]}"""
        val status = Robolectric.buildActivity(CardApplicationStatusActivity::class.java).setup().get()
        backend.waitFor { backend.requests.remove("GetDemandedCCardListV2") }
        status.findViewById<View>(R.id.btnFilter).performClick()
        val filter = shadowOf(status).nextStartedActivityForResult
        val choose = Robolectric.buildActivity(ChooseCardApplicationTypeActivity::class.java, filter.intent).setup().get()
        choose.findViewById<View>(R.id.rbAdditionalCard).performClick()
        choose.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)

        shadowOf(status).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        val again = backend.waitFor { backend.requests["GetDemandedCCardListV2"] }
        assertTrue(again, again.contains("\"2\""))
        assertEquals(status.getString(R.string.ek_kart), status.findViewById<TextView>(R.id.tvSelectedType).text.toString())
    }
}
