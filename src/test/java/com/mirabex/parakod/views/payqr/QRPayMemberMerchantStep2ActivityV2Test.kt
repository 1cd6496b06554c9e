package com.mirabex.parakod.views.payqr

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A member merchant's QR paid (after the card step): the merchant, amount and instalments shown, the order sent for mobile approval with the QR's data; once approved, its result is saved and confirmed. */
@RunWith(RobolectricTestRunner::class)
class QRPayMemberMerchantStep2ActivityV2Test {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theMerchantsOrderGoesToMobileApprovalAndIsConfirmed() {
        val merchant = Gson().fromJson("""{"Name":"Kafe Ada","MerchantCode":"M9","CategoryNo":"QR-DATA-1"}""", GetMerchantInfoWithQrCodeResponseOBJ::class.java)
        val model = PaymentCardModelV2().apply { type = PaymentProcessTypeV2.QrMerchant; amount = 75.0; installementCount = 3; data = merchant }
        val card = PaymentCardMerged().apply { cardToken = "ct-5"; cardName = "Maximum"; cardNo = "5400 **** **** 5555" }
        val step2 = Robolectric.buildActivity(QRPayMemberMerchantStep2ActivityV2::class.java,
            QRPayMemberMerchantStep2ActivityV2.createIntent(RuntimeEnvironment.getApplication(), model, card)).setup().get()
        assertEquals("Kafe Ada", step2.findViewById<TextView>(R.id.text_isyeri).text.toString())
        assertEquals("3 Taksit", step2.findViewById<TextView>(R.id.text_taksit).text.toString())
        step2.findViewById<View>(R.id.btnDevam).performClick()

        val approval = backend.started(GoMobileDialogActivity::class.java)
        val args = approval.getSerializableExtra("ext_0") as PaymentArgs
        assertEquals(MsuPaymentType.QrPos.value, args.paymentReqObj.MsuPaymentType)
        assertEquals("M9", args.paymentReqObj.PaymentParams.MerchantId)
        assertEquals("QR-DATA-1", args.paymentReqObj.PaymentParams.QrCodeData)
        assertEquals("3", args.paymentReqObj.PaymentParams.InstallmentCount)
        assertEquals("ct-5", args.paymentReqObj.PaymentParams.CardToken)

        Robolectric.buildActivity(GoMobileDialogActivity::class.java, approval).setup()
        val confirmation = Robolectric.buildActivity(QRPaymentConfirmationActivity::class.java,
            backend.started(QRPaymentConfirmationActivity::class.java)).setup().get()
        assertEquals("Kafe Ada", confirmation.findViewById<TextView>(R.id.textview_pay_company).text.toString())
        assertTrue(JSONObject(backend.requests["SaveQrPaymentResult"]!!).toString().contains("M9"))
    }
}
