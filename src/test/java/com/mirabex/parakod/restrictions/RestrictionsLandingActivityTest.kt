package com.mirabex.parakod.restrictions

import android.net.Uri
import android.view.View
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.TransactionCancelProcessActivity
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog

/** Restrictions (deep link 172): card operations' and withdrawals' switches; approving sends every restriction with the changed ones. */
@RunWith(RobolectricTestRunner::class)
class RestrictionsLandingActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun forgetTheLinkedScreen() {
        MyLifecycleHandler.launchActivity = null
    }

    @Test
    fun aRestrictedAnswerToAScreenOpenedByALinkOffersTheRestrictions() {
        backend.answers["AddCancelTransaction"] = """{"IsSuccess":false,"RError":{"Code":"MOAx77007","Description":"Kartınız internet alışverişine kapalı."}}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1" }
        val intent = TransactionCancelProcessActivity.createIntent(RuntimeEnvironment.getApplication(), card,
            GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean(), "").setData(Uri.parse("https://www.maximum.com.tr/islem"))
        val screen = Robolectric.buildActivity(TransactionCancelProcessActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.btnContinue).performClick()
        val offer = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Düzenle", offer.secondButton.text.toString())
        offer.secondButton.performClick()

        assertTrue(screen.isFinishing)
        assertEquals(RestrictionsLandingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aChangedCardRestrictionIsSentWithTheOthers() {
        backend.answers["Restrictions"] = """{"IsSuccess":true,"responseList":[
            {"key":"İnternet alışverişi","value":true,"code":"ECOM"},{"key":"Yurt dışı","value":false,"code":"ABROAD"}]}"""
        val landing = Robolectric.buildActivity(RestrictionsLandingActivity::class.java,
            RestrictionsLandingActivity.create(RuntimeEnvironment.getApplication())).setup().get()
        landing.findViewById<View>(R.id.card_operation).performClick()
        val cardScreen = shadowOf(landing).nextStartedActivity
        assertEquals(RestrictionsCardActivity::class.java.name, cardScreen.component!!.className)

        val activity = Robolectric.buildActivity(RestrictionsCardActivity::class.java, cardScreen).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val approve = activity.findViewById<View>(R.id.button_approve)
        val abroad = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ToggleButton>(R.id.custom_switch)
        assertFalse(abroad.isChecked)
        abroad.performClick()
        assertTrue(approve.isEnabled)
        approve.performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

        val sent = JSONObject(backend.requests["RestrictionsUpdate"]!!)
        assertTrue(sent.getBoolean("isCardOperations"))
        val codes = sent.getJSONArray("codeValueList")
        assertEquals(2, codes.length())
        assertTrue(codes.getJSONObject(0).getBoolean("value"))
        assertEquals("ABROAD", codes.getJSONObject(1).getString("code"))
        assertTrue(codes.getJSONObject(1).getBoolean("value"))
    }

    @Test
    fun aWithdrawalSwitchTurnedBackIsNoChangeAndOnlyRealChangesAreSent() {
        backend.answers["Restrictions"] = """{"IsSuccess":true,"responseList":[
            {"key":"ATM'den para çekme","value":true,"code":"ATM"},{"key":"Kartsız işlem","value":true,"code":"CARDLESS"}]}"""
        val landing = Robolectric.buildActivity(RestrictionsLandingActivity::class.java,
            RestrictionsLandingActivity.create(RuntimeEnvironment.getApplication())).setup().get()
        landing.findViewById<View>(R.id.withoutCard).performClick()
        val withdraw = Robolectric.buildActivity(RestrictionsWithdrawActivity::class.java,
            backend.started(RestrictionsWithdrawActivity::class.java)).setup().get()
        val list = withdraw.findViewById<RecyclerView>(R.id.recyclerView)
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val approve = withdraw.findViewById<View>(R.id.approveButton)
        val atm = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ToggleButton>(R.id.custom_switch)
        atm.performClick()
        assertTrue(approve.isEnabled)
        atm.performClick()                     // back as it was
        assertFalse(approve.isEnabled)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ToggleButton>(R.id.custom_switch).performClick()
        approve.performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

        val sent = JSONObject(backend.requests["RestrictionsUpdate"]!!)
        assertFalse(sent.optBoolean("isCardOperations"))
        val codes = sent.getJSONArray("codeValueList")
        assertTrue(codes.getJSONObject(0).getBoolean("value"))
        assertEquals("CARDLESS", codes.getJSONObject(1).getString("code"))
        assertFalse(codes.getJSONObject(1).getBoolean("value"))
    }
}
