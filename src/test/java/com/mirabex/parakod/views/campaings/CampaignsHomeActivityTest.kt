package com.mirabex.parakod.views.campaings

import android.app.Activity
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.core.CampaignFilterActivity
import com.mirabex.parakod.views.campaings.model.CampaignObj
import com.sylatix.mcbp.mirabex.CustomerSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep link 139: the campaigns list from the backend; a row opens its detail with the rules; a category filters the list; the enrolled tab lists the joined ones. */
@RunWith(RobolectricTestRunner::class)
class CampaignsHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aCampaignOfTheListOpensItsDetailWithItsSummary() {
        backend.answers["GetContainer"] = """{"IsSuccess":true,"Public":[{"CampaignId":"7","Title":"Market alışverişine 50 TL",
            "Url":"market-50","CategoryId":"1","EndDate":"31.12.2026"}]}"""
        backend.answers["GetCampaignDescription"] = """{"IsSuccess":true,"Summary":"Harcamanıza 50 TL puan","Description":"Kurallar"}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "139"
        DeepLinkManager(home).navigateToDeepLink()
        val intent = shadowOf(home).nextStartedActivity
        val campaigns = Robolectric.buildActivity(CampaignsHomeActivity::class.java, intent).setup().visible().get()

        val row = backend.waitFor { campaigns.window.decorView.withText("Market alışverişine 50 TL") }
        var parent = row
        while (!parent.hasOnClickListeners()) parent = parent.parent as View
        parent.performClick()
        val detailIntent = shadowOf(campaigns).nextStartedActivity
        assertEquals(CampaignsDetailActivity::class.java.name, detailIntent.component!!.className)
        assertEquals("7", (detailIntent.getSerializableExtra("CampaignVO") as CampaignObj).campaignId)

        Utility.savePreferenceString(campaigns, "LK_VALUE", "lk")
        CustomerSession.userID = "u-1"
        CustomerSession.cookie = "c-1"
        val detail = Robolectric.buildActivity(CampaignsDetailActivity::class.java, detailIntent).setup().get()
        backend.waitFor { detail.window.decorView.withText("Harcamanıza 50 TL puan") }
        assertEquals("market-50", JSONObject(backend.requests["GetCampaignDescription"]!!).getString("Url"))
    }

    @Test
    fun aCategoryPickedInTheFilterLeavesOnlyItsCampaigns() {
        backend.answers["GetContainer"] = """{"IsSuccess":true,"Public":[
            {"CampaignId":"7","Title":"Market alışverişine 50 TL","Url":"market-50","CategoryId":"8","EndDate":"31.12.2026"},
            {"CampaignId":"8","Title":"Restoranlarda 3 taksit","Url":"yeme-3","CategoryId":"15","EndDate":"31.12.2026"}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "139"
        DeepLinkManager(home).navigateToDeepLink()
        val campaigns = Robolectric.buildActivity(CampaignsHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        backend.waitFor { campaigns.window.decorView.withText("Restoranlarda 3 taksit") }

        campaigns.findViewById<View>(R.id.toolbar_filter).performClick()
        val pick = shadowOf(campaigns).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(CampaignFilterActivity::class.java, pick.intent).setup().get()
        val grid = filter.findViewById<GridView>(R.id.grid_filter)
        grid.performItemClick(null, 7, 7)          // MARKET HARCAMALARI, code 08
        shadowOf(campaigns).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)

        backend.waitFor { campaigns.window.decorView.takeIf { it.withText("Restoranlarda 3 taksit") == null } }
        assertEquals("Market alışverişine 50 TL", (campaigns.window.decorView.withText("Market alışverişine 50 TL") as TextView).text)
        WalletApplication.getInstance().deepLinkId = ""
    }

    @Test
    fun theEnrolledTabListsTheCustomersJoinedCampaignsAndOpensOne() {
        backend.answers["GetAllJoinedContainer"] = """{"IsSuccess":true,"Joined":[{"CampaignId":"9","Title":"Akaryakıtta 100 TL",
            "Url":"akaryakit-100","CategoryId":"1","EndDate":"31.12.2026","IsJoined":true}],"Expired":[]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        Utility.savePreferenceString(home, "LK_VALUE", "lk")
        CustomerSession.userID = "u-1"
        CustomerSession.cookie = "c-1"
        WalletApplication.getInstance().deepLinkId = "139"
        DeepLinkManager(home).navigateToDeepLink()
        val campaigns = Robolectric.buildActivity(CampaignsHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()

        campaigns.selectTab(1)
        val row = backend.waitFor { campaigns.window.decorView.withText("Akaryakıtta 100 TL") }
        var parent = row
        while (!parent.hasOnClickListeners()) parent = parent.parent as View
        parent.performClick()

        val detail = backend.started(CampaignsDetailActivity::class.java)
        assertEquals("9", (detail.getSerializableExtra("CampaignVO") as CampaignObj).campaignId)
        assertEquals(2, detail.getIntExtra("fromFlag", 0))
        WalletApplication.getInstance().deepLinkId = ""
    }
}
