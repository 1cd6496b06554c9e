package com.mirabex.parakod.views.payqr

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.mirabex.parakod.R
import com.mirabex.parakod.atmQr.data.AtmProcessType
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListParaYukle
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ
import com.mirabex.parakod.walletObjects.PaymentData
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

@RunWith(RobolectricTestRunner::class)
class ScanQRCodeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aScannedPosCodeIsLookedUpAndItsAmountGoesToTheCardPicker() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetQrCodeInfoV2"] = """{"IsSuccess":true,"Type":"PARACODE_POS",
            "Data":{"IsOk":true,"QrCode":"00020101","IslemTipi":"Alışveriş","IslemTutari":"45,90 TL"}}"""
        val scanned = Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity::class.java)
            .putExtra("isFromHub", true).putExtra("resultObj", " 00020101 ")
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, scanned).setup().get()

        val picker = backend.waitFor { shadowOf(scanner).nextStartedActivity }
        assertTrue(backend.requests["GetQrCodeInfoV2"]!!.contains("\"00020101\""))
        assertTrue(backend.requests["GetQrCodeInfoV2"]!!.contains("PARACODE_POS"))
        assertEquals(PaymentCardActivityV2::class.java.name, picker.component!!.className)
        val model = picker.getSerializableExtra("ext_1") as PaymentCardModelV2
        assertEquals(PaymentProcessTypeV2.Pos, model.type)
        assertEquals(45.9, model.amount, 0.0)
        assertEquals("00020101", (model.data as PaymentData).qrCode)
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun anAtmCodeScannedForAWithdrawalSendsTheCardAmountAndCode() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["WithdrawOrDepositMoney"] = """{"IsSuccess":true,"Message":"Paranızı ATM'den alabilirsiniz."}"""
        val withdrawal = MaxiParaAtmBundle().apply {
            card = Gson().fromJson("""{"cardId":5}""", MaxiParaCardListParaYukle::class.java)
            amount = 150; processType = AtmProcessType.Cashout; latitude = 41.0; longitude = 29.0
        }
        // The system starts ML Kit's provider with the process; Robolectric makes providers on first use.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.mirabex.parakod.mlkitinitprovider")
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java,
            ScanQRCodeActivity.create(RuntimeEnvironment.getApplication(), false)
                .putExtra("ATM_QR_WITHDRAW", true).putExtra("MaxiAtmBundle", withdrawal)).setup().get()
        scanner.handleResult(Result("IKY-ATM-42", null, null, BarcodeFormat.QR_CODE))

        val message = backend.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_message) }
        assertEquals("Paranızı ATM'den alabilirsiniz.", message.text.toString())
        val sent = backend.requests["WithdrawOrDepositMoney"]!!
        assertTrue(sent, sent.contains("\"QrCode\":\"IKY-ATM-42\"") && sent.contains("\"CardId\":5")
            && sent.contains("\"Amount\":150") && sent.contains("\"ProcessType\":\"Cashout\""))
    }

    @Test
    fun aMerchantIssuedCodeShowsItsInstallmentsAndPaysAsADynamicQr() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetQrCodeInfoV2"] = """{"IsSuccess":true,"Type":"ISYERIM","Data":{"MerchantName":"Kırtasiye",
            "MerchantNo":"M-3","BranchNo":12,"Amount":300.0,"AmountStr":"300,00 TL","Installment":3}}"""
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity::class.java)
                .putExtra("isFromHub", true).putExtra("resultObj", "MB00042")).setup().get()
        val detail = backend.waitFor { shadowOf(scanner).nextStartedActivity }
        assertTrue(backend.requests["GetQrCodeInfoV2"]!!.contains("\"ISYERIM\""))

        val step1 = Robolectric.buildActivity(QRPayIsyerimStep1Activity::class.java, detail).setup().get()
        assertEquals("3 Taksit", step1.findViewById<TextView>(R.id.text_taksit).text.toString())
        step1.findViewById<View>(R.id.btnDevam).performClick()
        val model = shadowOf(step1).nextStartedActivity.getSerializableExtra("ext_1") as PaymentCardModelV2
        assertEquals(PaymentProcessTypeV2.DynamicQr, model.type)
        assertEquals(3, model.installementCount)
        assertEquals("00042", (model.data as GetMerchantInfoWithQrCodeResponseOBJ).categoryNo)
    }
}
