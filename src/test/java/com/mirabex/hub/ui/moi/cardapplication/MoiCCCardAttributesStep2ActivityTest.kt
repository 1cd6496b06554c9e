package com.mirabex.hub.ui.moi.cardapplication

import com.google.gson.Gson
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceResponse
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiCCCardAttributesStep2ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theServiceDefaultsAndTheChoicesAreSentForApproval() {
        val preferences = Gson().fromJson("""{"Success":true,"HomeAddress":"Ev","WorkAddress":"İş",
            "DefaultStmtDay":"15","DefaultStmtCurrencyCode":"TL","DefaultStmtDeliveryType":"E-posta",
            "IsDefaultStmtCurrencyCode":true,"IsDefaultStmtDeliveryType":true,"IsSelectableForZeroLimit":true,
            "AuthDomesticEcom":true,"AuthInternationalEcom":false,"AutoLimitIncreaseFlag":true,
            "StmtCurrencyCode":[{"Text":"TL","Value":"949"}],"StmtDeliveryType":[{"Text":"E-posta","Value":"E"}],
            "CardDeliveryType":[],"StmtPreferences":[{"StmtCodes":"S15","StmtDates":"15"}]}""",
            MoiCreditCardPrefenceResponse::class.java)
        val activity = Robolectric.buildActivity(MoiCCCardAttributesStep2Activity::class.java,
            MoiCCCardAttributesStep2Activity.createIntent(app, preferences)).setup().get()
        val b = activity.binding

        // The card goes to the home address; the bill goes to work.
        b.j.performClick()
        assertFalse(b.b.isEnabled)
        b.p.setSelectedPosition(1)
        assertTrue(b.b.isEnabled)

        server.enqueue(json(
            """{"Success":true,"EShoppingPreference":[]}"""))
        b.b.performClick()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/CreditCardPrefenceApprove", request.path)
        val sent = JSONObject(request.body.readUtf8())
        assertEquals("949", sent.getString("StatementCurrencyTypeValue"))
        assertEquals("S15", sent.getString("StatementDay"))
        assertEquals("6", sent.getString("CardDeliveryAddressPreference"))
        assertEquals(true, sent.getBoolean("AuthDomesticEcom"))
        assertEquals(false, sent.getBoolean("AuthInternationalEcom"))
        assertEquals(false, sent.getBoolean("AllowLogoChange"))

        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(MoiCCCardAttributesStep3Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theZeroLimitCardTheUserChoosesIsSentForApproval() {
        val preferences = Gson().fromJson("""{"Success":true,"HomeAddress":"Ev","WorkAddress":"İş",
            "DefaultStmtDay":"15","DefaultStmtCurrencyCode":"TL","DefaultStmtDeliveryType":"E-posta",
            "IsDefaultStmtCurrencyCode":true,"IsDefaultStmtDeliveryType":true,"IsSelectableForZeroLimit":false,
            "AuthDomesticEcom":true,"AuthInternationalEcom":false,"AutoLimitIncreaseFlag":true,
            "StmtCurrencyCode":[{"Text":"TL","Value":"949"}],"StmtDeliveryType":[{"Text":"E-posta","Value":"E"}],
            "CardDeliveryType":[],"StmtPreferences":[{"StmtCodes":"S15","StmtDates":"15"}]}""",
            MoiCreditCardPrefenceResponse::class.java)
        val activity = Robolectric.buildActivity(MoiCCCardAttributesStep2Activity::class.java,
            MoiCCCardAttributesStep2Activity.createIntent(app, preferences)).setup().get()
        val b = activity.binding

        // Yes to the zero-limit card, the card to the home address, the bill to work.
        b.q.setSelectedPosition(0)
        b.j.performClick()
        b.p.setSelectedPosition(1)
        assertTrue(b.b.isEnabled)

        server.enqueue(json(
            """{"Success":true,"EShoppingPreference":[]}"""))
        b.b.performClick()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/CreditCardPrefenceApprove", request.path)
        assertEquals(true, JSONObject(request.body.readUtf8()).getBoolean("ApproveZeroLimitCard"))
    }
}
