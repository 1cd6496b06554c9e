package com.mirabex.parakod.sendMoney.moneysend

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiStep1Binding
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiSummaryBinding
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.sendMoney.moneysend.data.MoneySendProcessObj
import com.mirabex.parakod.sendMoney.moneysend.flow.Currency
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.walletObjects.MoneyTransferType
import com.mirabex.parakod.walletObjects.oneClick.OneClickKkptResponseObj
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj
import com.mirabex.parakod.utils.CustomDialogClass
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

@RunWith(RobolectricTestRunner::class)
class YurtDisiParaTransferiStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    /**
     * Step 1 of a transfer abroad from the customer's only credit card T-1, dollars picked from [currencies]; the
     * recipient card's check answers [recipientCheck].
     */
    private fun dollarsPicked(currencies: String, recipientCheck: String): YurtDisiParaTransferiStep1Activity {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["RetrieveMoneyTransferCardList"] = """{"IsSuccess":true,"CardList":[{"CardNo":"5400 1234 5678 1234",
            "CardToken":"T-1","CardDci":"C","ProductName":"Maximum","IsCreditCard":true,"CashAvailableLimit":"5000"}]}"""
        backend.answers["GetCurrenciesForMoneyTransferAbroad"] = currencies
        backend.answers["CheckRecipientCardNumber"] = recipientCheck
        val abroad = MoneyTransferType().apply { id = 1; title = "Yurt Dışı" }
        val process = MoneySendProcessObj(0.0, null, null, null, abroad, null, null, null, null, null)
        val step1 = Robolectric.buildActivity(YurtDisiParaTransferiStep1Activity::class.java,
            YurtDisiParaTransferiStep1Activity.createIntent(RuntimeEnvironment.getApplication(), process)).setup().get()
        // The currencies' answer must be read before the picker opens (the request alone may still be in flight).
        backend.kept(step1, "currencyList")
        step1.screen<ActivityYurtDisiParaTransferiStep1Binding>().etCurrency.performClick()
        val picker = shadowOf(step1).nextStartedActivityForResult
        assertEquals(GeneralListActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(step1).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("selected", Currency("USD", 2, "Amerikan Doları", 840)))
        return step1
    }

    @Test
    fun aCheckedForeignCardGetsDollarsFromTheOnlyCreditCardAfterTheQueryAndApproval() {
        backend.answers["TransferAndQueryV2"] = """{"IsSuccess":true,"MaskedCardHolderName":"JO** DO*"}"""
        val step1 = dollarsPicked("""{"IsSuccess":true,"CurrencyList":[{"Code":"USD","Id":2,"Name":"Amerikan Doları","Number":840}],
            "YPCustomInfoMessageList":["d-usd","d-eur","d-other","Kredi kartı döviz bilgisi","p"]}""", """{"IsSuccess":true,"Message":""}""")
        val form = step1.screen<ActivityYurtDisiParaTransferiStep1Binding>()
        assertEquals("Kredi kartı döviz bilgisi", form.tvInfo.text.toString())

        val receiver = form.etReceiverCardNo
        receiver.setText("4444555566667777")
        receiver.onFocusChangeListener.onFocusChange(receiver, false)
        form.etReceiverName.setText("JOHN DOE")
        form.etAmount.setText("100")
        val next = form.btnContinue
        backend.waitFor { next.takeIf { it.isEnabled } }
        assertTrue(backend.requests["CheckRecipientCardNumber"]!!.contains("T-1"))
        next.performClick()

        val approval = backend.waitFor { shadowOf(step1).nextStartedActivityForResult }
        assertEquals(YurtDisiParaTransferiSummaryActivity::class.java.name, approval.intent.component!!.className)
        val query = backend.requests["TransferAndQueryV2"]!!
        assertTrue(query, query.contains("4444555566667777") && query.contains("840") && query.contains("JOHN DOE"))

        val summary = Robolectric.buildActivity(YurtDisiParaTransferiSummaryActivity::class.java, approval.intent).setup().get()
        val details = summary.screen<ActivityYurtDisiParaTransferiSummaryBinding>()
        assertEquals("JO** DO*", details.tvRecipientName.text.toString())
        details.cbConfirm.isChecked = true
        details.cbContract.isChecked = true
        details.btnApprove.performClick()
        val result = backend.started(YurtDisiParaTransferiResultActivity::class.java)
        assertTrue(backend.requests["TransferAndQueryV2"]!!.contains("\"02\""))
        assertEquals(YurtDisiParaTransferiResultActivity::class.java.name, result.component!!.className)
    }

    @Test
    fun aRecipientCardTheCheckAnswersWithAMessageIsToldAndTheTransferCannotGoOn() {
        val step1 = dollarsPicked("""{"IsSuccess":true,"CurrencyList":[{"Code":"USD","Id":2,"Name":"Amerikan Doları","Number":840}]}""",
            """{"IsSuccess":true,"Message":"Bu karta yurt dışı transfer yapılamaz"}""")
        val form = step1.screen<ActivityYurtDisiParaTransferiStep1Binding>()
        form.etReceiverName.setText("JOHN DOE")
        form.etAmount.setText("100")

        val receiver = form.etReceiverCardNo
        receiver.setText("4444555566667777")
        receiver.onFocusChangeListener.onFocusChange(receiver, false)
        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Bu karta yurt dışı transfer yapılamaz", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.okButton.performClick()
        assertFalse(form.btnContinue.isEnabled)
    }

    @Test
    fun aSavedTransferIsQueriedWithItsOwnDescription() {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["RetrieveMoneyTransferCardList"] = """{"IsSuccess":true,"CardList":[{"CardNo":"5400 1234 5678 1234",
            "CardToken":"T-1","CardDci":"C","ProductName":"Maximum","IsCreditCard":true,"CashAvailableLimit":"5000"}]}"""
        backend.answers["GetCurrenciesForMoneyTransferAbroad"] =
            """{"IsSuccess":true,"CurrencyList":[{"Code":"USD","Id":2,"Name":"Amerikan Doları","Number":840}]}"""
        backend.answers["TransferAndQueryV2"] = """{"IsSuccess":true,"MaskedCardHolderName":"JO** DO*"}"""
        val saved = OneClickObj().apply { Id = 7; CardToken = "T-1"; CurrencyCode = 840; RecipientHolderName = "JOHN DOE" }
        val payment = OneClickKkptResponseObj().apply { Amount = 12.5; RecipientCardNumber = "4444555566667777"; Description = "Kira" }
        val abroad = MoneyTransferType().apply { id = 1; title = "Yurt Dışı" }
        val process = MoneySendProcessObj(0.0, null, null, null, abroad, null, null, null, payment, saved)
        Robolectric.buildActivity(YurtDisiParaTransferiStep1Activity::class.java,
            YurtDisiParaTransferiStep1Activity.createIntent(RuntimeEnvironment.getApplication(), process)).setup().get()

        val query = backend.waitFor { backend.requests["TransferAndQueryV2"] }
        assertTrue(query, query.contains("\"messageSender\":\"Kira\""))
    }
}
