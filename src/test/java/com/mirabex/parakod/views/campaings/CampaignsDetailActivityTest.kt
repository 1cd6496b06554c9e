package com.mirabex.parakod.views.campaings

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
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
import org.robolectric.shadows.ShadowDialog

/** A campaign's detail: joining sends the campaign and shows it joined, then its status is read again. */
@RunWith(RobolectricTestRunner::class)
class CampaignsDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun joiningTheCampaignShowsItJoined() {
        backend.answers["GetCampaignDescription"] = """{"IsSuccess":true,"Summary":"Harcamanıza 50 TL puan","Description":"Kurallar"}"""
        backend.answers["ApplyCampaign"] = """{"IsSuccess":true,"ActionCode":"0"}"""
        val app = RuntimeEnvironment.getApplication()
        Utility.savePreferenceString(app, "LK_VALUE", "lk")
        CustomerSession.userID = "u-1"
        CustomerSession.cookie = "c-1"
        val campaign = CampaignObj().apply { campaignId = "7"; campaignCode = "MKT50"; url = "market-50"; title = "Market alışverişine 50 TL" }
        val detail = Robolectric.buildActivity(CampaignsDetailActivity::class.java,
            Intent(app, CampaignsDetailActivity::class.java).putExtra("CampaignVO", campaign)).setup().get()
        backend.waitFor { backend.requests["GetCampaignDescription"] }
        val join = detail.findViewById<View>(R.id.button_katil)
        assertEquals(View.VISIBLE, join.visibility)

        join.performClick()
        backend.waitFor { backend.requests["GetCampaignStatus"] }
        val sent = JSONObject(backend.requests["ApplyCampaign"]!!)
        assertEquals("7", sent.getString("CampaignId"))
        assertEquals("MKT50", sent.getString("CampaignCode"))
        assertEquals("CampaignDetail", sent.getString("PageName"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.relative_katildin).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.relative_katil).visibility)
    }

    @Test
    fun aJoinRefusedForWantOfACardOffersTheCardApplication() {
        backend.answers["GetCampaignDescription"] = """{"IsSuccess":true,"Summary":"Harcamanıza 50 TL puan","Description":"Kurallar"}"""
        backend.answers["ApplyCampaign"] = """{"IsSuccess":false,"RError":{"Code":"W142","Description":"Katılmak için Maximum kartınız olmalı"}}"""
        val app = RuntimeEnvironment.getApplication()
        Utility.savePreferenceString(app, "LK_VALUE", "lk")
        CustomerSession.userID = "u-1"
        CustomerSession.cookie = "c-1"
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val campaign = CampaignObj().apply { campaignId = "7"; campaignCode = "MKT50"; url = "market-50"; title = "Market alışverişine 50 TL" }
        val detail = Robolectric.buildActivity(CampaignsDetailActivity::class.java,
            Intent(app, CampaignsDetailActivity::class.java).putExtra("CampaignVO", campaign)).setup().get()
        backend.waitFor { backend.requests["GetCampaignDescription"] }
        detail.findViewById<View>(R.id.button_katil).performClick()

        val offer = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Katılmak için Maximum kartınız olmalı", offer.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.relative_katildin).visibility)
        offer.secondButton.performClick()
        backend.started(CCCardSelectionActivity::class.java)
    }

    @Test
    fun theRulesPageShowsTheCampaignsRules() {
        backend.answers["GetCampaignDescription"] = """{"IsSuccess":true,"Summary":"Harcamanıza 50 TL puan","Description":"Ayda en az 3 harcama"}"""
        val app = RuntimeEnvironment.getApplication()
        Utility.savePreferenceString(app, "LK_VALUE", "lk")
        CustomerSession.userID = "u-1"
        CustomerSession.cookie = "c-1"
        val campaign = CampaignObj().apply { campaignId = "7"; url = "market-50"; title = "Market alışverişine 50 TL" }
        val detail = Robolectric.buildActivity(CampaignsDetailActivity::class.java,
            Intent(app, CampaignsDetailActivity::class.java).putExtra("CampaignVO", campaign)).setup().get()
        backend.waitFor { detail.findViewById<TextView>(R.id.textview_summary).text.takeIf { it.isNotEmpty() } }

        detail.findViewById<View>(R.id.tvDetail).performClick()

        val rules = Robolectric.buildActivity(CampaignsDetailDetailActivity::class.java,
            backend.started(CampaignsDetailDetailActivity::class.java)).setup().get()
        assertEquals("Ayda en az 3 harcama", rules.findViewById<TextView>(R.id.tvInfo).text.toString())
    }
}
