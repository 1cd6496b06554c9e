package com.mirabex.parakod.views.payqr

import android.webkit.WebView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.enums.SecurePaymentType
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.paybill.PaymentBillResultActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.PayBillBundle
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.PaymentParameters
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A bill paid with 3-D Secure: a session is asked for, the bank's page opened for the card, its approval recorded with the order and the bill's result shown. */
@RunWith(RobolectricTestRunner::class)
class ThreeDSecurePayActivityV2Test {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theApprovedPageIsRecordedAndTheBillsResultShown() {
        backend.answers["Get3DTokenForPaymentV3"] = """{"IsSuccess":true,"SessionToken":"sess-1","PaymentHistorySession":"h-1"}"""
        val args = PaymentArgs().apply {
            amount = 120.0
            selectedCard = PaymentCardMerged().apply { cardToken = "ct-3"; cardNo = "5400 **** **** 3333" }
            paymentReqObj = SendOrderForPaymentReqObj(PaymentProcessTypeV2.Bill, MsuPaymentType.FaturaOdeme, null,
                PaymentParameters().apply { CardToken = "ct-3"; Amount = "120.0"; MerchantId = "M1"; SectionCode = "1" })
            data = PayBillBundle()
        }
        val secure = Robolectric.buildActivity(ThreeDSecurePayActivityV2::class.java,
            ThreeDSecurePayActivityV2.createIntent(RuntimeEnvironment.getApplication(), args, SecurePaymentType.BILL)).setup().get()
        val page = secure.findViewById<WebView>(R.id.secure_webview)
        val url = backend.waitFor { shadowOf(page).lastLoadedUrl }
        assertTrue(url, url.endsWith("SessionToken=sess-1&KartToken=ct-3&Taksit=1"))
        assertTrue(backend.requests.containsKey("GetStMessages"))

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page,
            "https://banka.example/son?RESPONSEMSG=approved&RESPONSECODE=00&PGORDERID=O-1&PGTRANID=T-1&PGTRANREFID=R-1")
        backend.started(PaymentBillResultActivity::class.java)
        val saved = JSONObject(backend.requests["SaveAfter3dOrder"]!!).getJSONObject("Response3D")
        assertEquals("O-1", saved.getString("OrderId"))
        assertEquals("00", saved.getString("ResponseCode"))
    }

    @Test
    fun aRefusedPageTheBankGivesNoReasonForShowsThePagesMessage() {
        backend.answers["Get3DTokenForPaymentV3"] = """{"IsSuccess":true,"SessionToken":"sess-1","PaymentHistorySession":"h-1"}"""
        backend.answers["OverridePaymentRequest"] = """{"IsSuccess":false}"""
        val args = PaymentArgs().apply {
            amount = 120.0
            selectedCard = PaymentCardMerged().apply { cardToken = "ct-3"; cardNo = "5400 **** **** 3333" }
            paymentReqObj = SendOrderForPaymentReqObj(PaymentProcessTypeV2.Bill, MsuPaymentType.FaturaOdeme, null,
                PaymentParameters().apply { CardToken = "ct-3"; Amount = "120.0"; MerchantId = "M1"; SectionCode = "1" })
            data = PayBillBundle()
        }
        val secure = Robolectric.buildActivity(ThreeDSecurePayActivityV2::class.java,
            ThreeDSecurePayActivityV2.createIntent(RuntimeEnvironment.getApplication(), args, SecurePaymentType.BILL)).setup().get()
        val page = secure.findViewById<WebView>(R.id.secure_webview)
        backend.waitFor { shadowOf(page).lastLoadedUrl }

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://banka.example/son?RESPONSEMSG=failed&RESPONSECODE=05&ERRORCODE=05")
        val refusal = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Ödemeniz gerçekleştirilemedi.", refusal.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertEquals("05", JSONObject(backend.requests["OverridePaymentRequest"]!!).getString("ErrorCode"))
    }
}
