package com.mirabex.parakod.cardDetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.fastCardOperations.installments.close.HizliIslemCloseInstallmentStep1Activity
import com.mirabex.parakod.home.wallet.CardDetailBottomSheetFragment
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card detail as the card list opens it: the detail is read and shown; its settings row opens the card's settings; its operations sheet opens an operation. */
@RunWith(RobolectricTestRunner::class)
class CreditCardDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theDetailIsShownAndTheSettingsRowOpensTheCardSettings() {
        backend.answers["GetCardOperationsMenu"] = """{"IsSuccess":true,"cardOperationsMenu":[]}"""
        backend.answers["GetCustomerCardDetailV5"] = """{"IsSuccess":true,"CycleToDateAmount":"350,00","TotalTNAAndInstallmentsAmount":"0,00",
            "ThirdPersonDeliveryMessage":"","AvailableMaximilPoint":"0","TotalMaxiMil":"0","TotalMaxiMilWithConvertable":"0","availableMaximumMobilePoint":"0","PatiPoint":{"poolPointStr":"0"}}"""
        // The card list hands on every text field filled (the answer's empty strings).
        val card = CreditCardObj().apply {
            CreditCardObj::class.java.declaredFields.filter { it.type == String::class.java }.forEach { it.isAccessible = true; it.set(this, "") }
            akil_cardToken = "ct-1"; akil_productName = "MC KLASİK"; cardBrand = "MC"; akil_currencyCode = "949"; kkNO = "5555666677771234"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CreditCardDetailActivity::class.java).putExtra("CreditCardValue", card)
        val activity = Robolectric.buildActivity(CreditCardDetailActivity::class.java, intent).setup().get()
        val content = activity.findViewById<View>(R.id.liner_parent)
        backend.waitFor { content.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("ct-1", JSONObject(backend.requests["GetCustomerCardDetailV5"]!!).getString("cardToken"))

        activity.findViewById<View>(R.id.linear_settings).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CsMainMenuActivity::class.java.name, settings.intent.component!!.className)
        assertEquals("ct-1", (settings.intent.getSerializableExtra("creditCardObj") as CreditCardObj).akil_cardToken)
    }

    @Test
    fun theOperationsSheetOpensTheChosenOperation() {
        backend.answers["GetCardOperationsMenu"] = """{"IsSuccess":true,"cardOperationsMenu":[{"title":"Taksit Kapama","type":"TaksitKapama"}]}"""
        backend.answers["GetCustomerCardDetailV5"] = """{"IsSuccess":true,"CycleToDateAmount":"350,00","TotalTNAAndInstallmentsAmount":"0,00",
            "ThirdPersonDeliveryMessage":"","AvailableMaximilPoint":"0","TotalMaxiMil":"0","TotalMaxiMilWithConvertable":"0","availableMaximumMobilePoint":"0","PatiPoint":{"poolPointStr":"0"}}"""
        val card = CreditCardObj().apply {
            CreditCardObj::class.java.declaredFields.filter { it.type == String::class.java }.forEach { it.isAccessible = true; it.set(this, "") }
            akil_cardToken = "ct-1"; akil_productName = "MC KLASİK"; cardBrand = "MC"; akil_currencyCode = "949"; kkNO = "5555666677771234"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CreditCardDetailActivity::class.java).putExtra("CreditCardValue", card)
        val activity = Robolectric.buildActivity(CreditCardDetailActivity::class.java, intent).setup().get()
        val sheetField = CreditCardDetailActivity::class.java.getDeclaredField("operationsSheet").apply { isAccessible = true }
        val sheet = backend.waitFor { sheetField.get(activity) as CardDetailBottomSheetFragment? }

        activity.findViewById<View>(R.id.linear_installments).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = sheet.requireView() as ViewGroup
        assertEquals("Taksit Kapama", (rows.getChildAt(1) as TextView).text.toString())
        rows.getChildAt(1).performClick()

        val operation = backend.started(HizliIslemCloseInstallmentStep1Activity::class.java)
        assertEquals("ct-1", (operation.getSerializableExtra("ext_1") as CreditCardObj).akil_cardToken)
    }
}
