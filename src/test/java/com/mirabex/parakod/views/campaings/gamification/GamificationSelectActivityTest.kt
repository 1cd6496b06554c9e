package com.mirabex.parakod.views.campaings.gamification

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity
import com.mirabex.parakod.views.campaings.model.CampaignObj
import com.sylatix.mcbp.mirabex.CustomerSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Joining a gamified campaign: the customer picks its sectors, which are saved, and the campaign shows joined. */
@RunWith(RobolectricTestRunner::class)
class GamificationSelectActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theChosenSectorsAreSavedAndTheCampaignShowsJoined() {
        backend.answers["GetGamificationSectorsV2"] = """{"IsSuccess":true,"GamificationSectors":[
            {"SectorId":1,"SectorName":"Market","TresholdAmount":{"Value":"500 TL"},"PFMIconNumber":1,"isSelected":true},
            {"SectorId":2,"SectorName":"Akaryakıt","TresholdAmount":{"Value":"750 TL"},"PFMIconNumber":2}]}"""
        val app = RuntimeEnvironment.getApplication()
        Utility.savePreferenceString(app, "LK_VALUE", "lk")
        CustomerSession.userID = "u-1"
        CustomerSession.cookie = "c-1"
        val campaign = CampaignObj().apply {
            campaignId = "9"; campaignCode = "OYUN"; url = "oyun"; title = "Sektörünü seç, kazan"; MaximumAppGamificationFlag = true
        }
        val detail = Robolectric.buildActivity(CampaignsDetailActivity::class.java,
            Intent(app, CampaignsDetailActivity::class.java).putExtra("CampaignVO", campaign)).setup().get()
        detail.findViewById<View>(R.id.button_katil).performClick()
        val pick = shadowOf(detail).nextStartedActivityForResult
        assertEquals(GamificationSelectActivity::class.java.name, pick.intent.component!!.className)

        val select = Robolectric.buildActivity(GamificationSelectActivity::class.java, pick.intent).setup().get()
        val grid = select.findViewById<RecyclerView>(R.id.rvSectors)
        backend.waitFor { grid.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals(1, select.findViewById<RecyclerView>(R.id.rvSelectedSectors).adapter!!.itemCount)   // chosen before
        grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        select.findViewById<View>(R.id.btnSave).performClick()
        backend.waitFor { select.takeIf { it.isFinishing } }

        val sent = JSONObject(backend.requests["SetGamificationSectors"]!!)
        assertEquals("OYUN", sent.getString("CampaignCode"))
        assertEquals("[1,2]", sent.getJSONArray("SelectedSectors").toString())
        assertEquals(2, sent.getInt("NumberOfSelectedSectors"))
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, null)
        backend.waitFor { backend.requests["GetCampaignStatus"] }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.relative_katildin).visibility)
    }
}
