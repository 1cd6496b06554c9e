package com.mirabex.parakod.cardApplication

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CCCardLogoSelectionActivity
import com.mirabex.parakod.cardApplication.step2.CCPersonalDetailsActivity
import com.mirabex.parakod.databinding.ActivityCardAppLogoSelectionBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Card application after the card is chosen: its logos, the shown one is applied for (step 2), then personal details. */
@RunWith(RobolectricTestRunner::class)
class CCCardLogoSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theShownLogoIsSentWithTheApplicationAndPersonalDetailsFollow() {
        backend.answers["CreditCardAllocationDescriptionV2"] = """{"IsSuccess":true,"CardGroups":[
            {"LogoCode":"301","CardName":"Maximum Gold","Details":"Altın avantajlar","Image":""},
            {"LogoCode":"302","CardName":"Maximum Gold Trafik","Details":"Trafik avantajları","Image":""}]}"""
        backend.answers["CreditCardApplicationStep2V7"] = """{"IsSuccess":true,"applicationId":77}"""
        val step1 = Gson().fromJson("""{"ApplicationId":77,"cardList":[{"cardID":"12","cardName":"Maximum Gold"}]}""",
            CreditCardApplicationStep1Res::class.java)
        val intent = CCCardLogoSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), step1.cardList[0], step1,
            isWay = true, cardType = false, isteUniCard = false, income = false, increase = false)
        val activity = Robolectric.buildActivity(CCCardLogoSelectionActivity::class.java, intent).setup().get()
        val description = activity.findViewById<TextView>(R.id.tvDescription)
        backend.waitFor { description.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("12", JSONObject(backend.requests["CreditCardAllocationDescriptionV2"]!!).getString("selectedCardId"))

        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        assertEquals("Trafik avantajları", description.text.toString())
        activity.screen<ActivityCardAppLogoSelectionBinding>().btnApply.performClick()

        val details = backend.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(CCPersonalDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(77L, (details.getSerializableExtra("ext_2") as CreditCardApplicationStep2V7Res).applicationId)
        val sent = JSONObject(backend.requests["CreditCardApplicationStep2V7"]!!)
        assertEquals("302", sent.getString("LogoCode"))
        assertEquals("12", sent.getString("selectedCardId"))
        assertEquals(77L, sent.getLong("applicationId"))
    }
}
