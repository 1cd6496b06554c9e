package com.mirabex.parakod.cardApplication

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CCCardLogoSelectionActivity
import com.mirabex.parakod.cardApplication.step2.CCPersonalDetailsActivity
import com.mirabex.parakod.cardApplication.step3.CCCardAttributesActivity
import com.mirabex.parakod.databinding.ActivityCardAppLogoSelectionBinding
import com.mirabex.parakod.databinding.ActivityCardAppPersonalDetailBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res
import org.json.JSONObject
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

/**
 * Card application's personal details (after the logo step): the customer's kept education shown, a new
 * occupation picked in its list (retired: no employer or start date asked), the income typed; the details are
 * cross-checked and go on to the card's attributes. A salaried customer's kept details (employer included) need only
 * the income.
 */
@RunWith(RobolectricTestRunner::class)
class CCPersonalDetailsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aPickedOccupationAndTheIncomeAreCheckedAndTakenToTheCardsAttributes() {
        backend.answers["CreditCardAllocationDescriptionV2"] = """{"IsSuccess":true,"CardGroups":[
            {"LogoCode":"301","CardName":"Maximum Gold","Details":"Altın avantajlar","Image":""}]}"""
        backend.answers["CreditCardApplicationStep2V7"] = """{"IsSuccess":true,"applicationId":77,
            "educationTypeList":[{"code":"EGT_LISANS","name":"Lisans"}],
            "occupationalTypeList":[{"code":"CLSDR_OZEL","name":"Özel Sektör"},{"code":"CLSDR_EMEKLI","name":"Emekli"}]}"""
        val step1 = Gson().fromJson("""{"ApplicationId":77,"cardList":[{"cardID":"12","cardName":"Maximum Gold"}],
            "mbyCustomerInfo":{"Number":5501,"educationLevel":"EGT_LISANS","occupationStatus":"CLSDR_OZEL"}}""",
            CreditCardApplicationStep1Res::class.java)
        val logo = Robolectric.buildActivity(CCCardLogoSelectionActivity::class.java, CCCardLogoSelectionActivity.createIntent(
            RuntimeEnvironment.getApplication(), step1.cardList[0], step1,
            isWay = true, cardType = false, isteUniCard = false, income = false, increase = false)).setup().get()
        backend.waitFor { logo.findViewById<TextView>(R.id.tvDescription).text.toString().ifEmpty { null } }
        logo.screen<ActivityCardAppLogoSelectionBinding>().btnApply.performClick()
        val details = Robolectric.buildActivity(CCPersonalDetailsActivity::class.java,
            backend.started(CCPersonalDetailsActivity::class.java)).setup().get()
        val form = details.screen<ActivityCardAppPersonalDetailBinding>()
        assertEquals("Lisans", form.s.text.toString())

        form.j.performClick()
        pickIn(details, shadowOf(details).nextStartedActivityForResult) { occupations ->
            tapRow(occupations.findViewById<RecyclerView>(R.id.recyclerview_kart_basvur), 1)
        }
        assertEquals("Emekli", form.u.text.toString())
        form.d.setText("25000")
        assertTrue(form.a.isEnabled)
        form.a.performClick()

        val attributes = backend.started(CCCardAttributesActivity::class.java)
        val checked = JSONObject(backend.requests["CrossCheckCustomerInformation"]!!)
        assertEquals("CLSDR_EMEKLI", checked.getJSONObject("occupationalStatus").getString("code"))
        assertEquals("EGT_LISANS", checked.getJSONObject("educationLevel").getString("code"))
        val customer = (attributes.getSerializableExtra("step1Res") as CreditCardApplicationStep1Res).mbyCustomerInfo
        assertEquals("CLSDR_EMEKLI", customer.occupationStatus)
        assertEquals(25000.0, customer.monthlyIncome, 0.0)
    }

    @Test
    fun aSalariedCustomersKeptDetailsWithTheTypedIncomeAreCheckedAndTakenOn() {
        val step1 = Gson().fromJson("""{"ApplicationId":77,"mbyCustomerInfo":{"Number":5501,"educationLevel":"EGT_LISANS",
            "occupationStatus":"CLSDR_OZEL","profession":"MSL_MUH","jobTitle":"UNV_UZM","employerCompanyName":"Demir Yapı"}}""",
            CreditCardApplicationStep1Res::class.java)
        val step2 = Gson().fromJson("""{"applicationId":77,"educationTypeList":[{"code":"EGT_LISANS","name":"Lisans"}],
            "occupationalTypeList":[{"code":"CLSDR_OZEL","name":"Özel Sektör"}],
            "professionTypeList":[{"code":"MSL_MUH","name":"Mühendis"},{"code":"MSL_OGR","name":"Öğretmen"}],
            "jobTitleList":[{"code":"UNV_UZM","name":"Uzman"},{"code":"UNV_MDR","name":"Müdür"}]}""",
            CreditCardApplicationStep2V7Res::class.java)
        val details = Robolectric.buildActivity(CCPersonalDetailsActivity::class.java, CCPersonalDetailsActivity.createIntentV7(
            RuntimeEnvironment.getApplication(), step1, step2, false, false, false, false, "")).setup().get()
        val form = details.screen<ActivityCardAppPersonalDetailBinding>()
        assertEquals("Demir Yapı", form.b.text.toString())
        assertTrue(form.b.onCheckIsTextEditor())            // the employer's name can be typed over

        form.d.setText("40000")
        assertTrue(form.a.isEnabled)
        form.a.performClick()

        val attributes = backend.started(CCCardAttributesActivity::class.java)
        val checked = JSONObject(backend.requests["CrossCheckCustomerInformation"]!!)
        assertEquals("CLSDR_OZEL", checked.getJSONObject("occupationalStatus").getString("code"))
        val customer = (attributes.getSerializableExtra("step1Res") as CreditCardApplicationStep1Res).mbyCustomerInfo
        assertEquals("Demir Yapı", customer.employerCompanyName)
        assertEquals(40000.0, customer.monthlyIncome, 0.0)
    }

    @Test
    fun theDocumentUploadStepsOlderStep2AnswerOpensTheForm() {
        val step1 = Gson().fromJson("""{"ApplicationId":77,"mbyCustomerInfo":{"Number":5501}}""", CreditCardApplicationStep1Res::class.java)
        val details = Robolectric.buildActivity(CCPersonalDetailsActivity::class.java, CCPersonalDetailsActivity.createIntent(
            RuntimeEnvironment.getApplication(), step1, CreditCardApplicationStep2Res(), false, false, false, false, "")).setup().get()
        assertFalse(details.isFinishing)
    }
}
