package com.mirabex.parakod.fastCardOperations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.walletObjects.ApplicationDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardApplicationStatusActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theApplicationsOfAllTypesAreListedAndARowOpensItsDetail() {
        backend.answers["GetDemandedCCardListV2"] = """{"IsSuccess":true,"ApplicantList":[
            {"ApplicationId":"A-1","ReferenceType":"Kredi Kartı","ApplicationStatus":"Değerlendiriliyor",
             "ApplicationStatusValue":"Onaylandı","ApplicationStatusDetail":"Kartınız yola çıktı","ResponseMessage":"Onay"}]}"""
        val screen = Robolectric.buildActivity(CardApplicationStatusActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCardApplications)
        val row = backend.waitFor { rowOf(list, 0) }
        // The first load asks for all types (ordinal 0).
        assertTrue(backend.requests["GetDemandedCCardListV2"]!!.contains("\"0\""))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvNoApplication).visibility)

        row.itemView.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(CardApplicationDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("A-1", (detail.getSerializableExtra("ext_1") as ApplicationDetail).applicationId)

        // The detail page shows the application through its view model; an approved one, its status detail.
        val page = Robolectric.buildActivity(CardApplicationDetailActivity::class.java, detail).setup().get()
            .findViewById<View>(android.R.id.content)
        backend.waitFor { page.withText("A-1") }
        assertNotNull(page.withText("Kredi Kartı"))
        assertEquals(View.VISIBLE, page.withText("Kartınız yola çıktı")!!.visibility)
    }
}
