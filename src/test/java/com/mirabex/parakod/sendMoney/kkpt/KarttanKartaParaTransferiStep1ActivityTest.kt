package com.mirabex.parakod.sendMoney.kkpt

import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.SendMoneyPaymentType
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.GetMoneyTransferTypesResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class KarttanKartaParaTransferiStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** A card-to-card transfer of 250 TL from the customer's only card, filled in as the transfer menu opens it, sent on. */
    private fun sent(): KarttanKartaParaTransferiStep1Activity {
        val step1 = filled(2)
        assertEquals(SendMoneyPaymentType.Type03.toString(step1), step1.findViewById<EditText>(R.id.edit_payment_type).text.toString())
        val next = step1.findViewById<TextView>(R.id.btnDevam)
        assertTrue(next.isEnabled)
        next.performClick()
        return step1
    }

    /** The form filled as in [sent], with the payment type of row [paymentRow] picked. */
    private fun filled(paymentRow: Int): KarttanKartaParaTransferiStep1Activity {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["GetPopUpContent"] = """{"IsSuccess":true,"Message":"Kartınızdan başka karta para gönderin."}"""
        backend.answers["RetrieveMoneyTransferCardList"] = """{"IsSuccess":true,"YDCards":[{"CardNo":"5400 1234 5678 1234",
            "CardToken":"T-1","CardDci":"C","ProductName":"Maximum","IsCreditCard":true,"CashAvailableLimit":"5000"}]}"""
        val types = Gson().fromJson("""{"MoneyTransferTypeList":[{"Id":2,"Title":"Karta","Value":2}]}""", GetMoneyTransferTypesResponse::class.java)
        val step1 = Robolectric.buildActivity(KarttanKartaParaTransferiStep1Activity::class.java,
            KarttanKartaParaTransferiStep1Activity.createIntent(RuntimeEnvironment.getApplication(), types.moneyTransferTypeList[0], types)).setup().get()
        val popUp = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        popUp.secondButton.performClick()

        val sender = step1.findViewById<EditText>(R.id.edit_sender_card)
        backend.waitFor { sender.text.toString().ifEmpty { null } }
        assertTrue(backend.requests["RetrieveMoneyTransferCardList"]!!.contains("2"))
        step1.findViewById<EditText>(R.id.edit_receiver_card_no).setText("4444555566667777")
        step1.findViewById<EditText>(R.id.edit_tutar).setText("250")
        step1.findViewById<EditText>(R.id.edit_payment_type).performClick()
        val pick = shadowOf(step1).nextStartedActivityForResult.intent
        val paymentTypes = Robolectric.buildActivity(KarttanKartaParaTransferiOdemeTipSecActivity::class.java, pick).setup().get()
        tapRow(paymentTypes.findViewById(R.id.recycler_view_accounts_list), paymentRow)
        paymentTypes.findViewById<TextView>(R.id.btnOk).performClick()
        shadowOf(step1).receiveResult(pick, shadowOf(paymentTypes).resultCode, shadowOf(paymentTypes).resultIntent)
        return step1
    }

    @Test
    fun theOnlyCardSendsADomesticTransferThatIsQueriedConfirmedAndApproved() {
        backend.answers["TransferAndQueryV3"] = """{"IsSuccess":true,"maskedCardHolderName":"ME*** KA***","totalAmountStr":"250,00 TL"}"""
        val step1 = sent()

        val confirm = backend.waitFor { shadowOf(step1).nextStartedActivityForResult }
        assertEquals(KarttanKartaParaTransferiOnayActivity::class.java.name, confirm.intent.component!!.className)
        val query = backend.requests["TransferAndQueryV3"]!!
        assertTrue(query, query.contains("T-1") && query.contains("4444555566667777") && query.contains("Ayşe Yılmaz"))

        val approval = Robolectric.buildActivity(KarttanKartaParaTransferiOnayActivity::class.java, confirm.intent).setup().get()
        assertEquals("ME*** KA***", approval.findViewById<TextView>(R.id.text_receiver_name).text.toString())
        approval.findViewById<TextView>(R.id.btnKkptConfirm).performClick()
        val result = backend.started(ActivityKkptResultActivity::class.java)
        assertEquals(ActivityKkptResultActivity::class.java.name, result.component!!.className)
        assertTrue(backend.requests["TransferAndQueryV3"]!!.contains("APPROVE"))
    }

    @Test
    fun anAmountOverTheLimitOffersTheLimitIncreaseWhoseAnswerGoesToTheConfirmation() {
        backend.answers["TransferAndQueryV3"] = """{"IsSuccess":false,"RError":{"Code":"W911","Description":"Günlük transfer limitinizi aşıyorsunuz"}}"""
        backend.answers["IalaLimitUpdateAndTransferAndQueryV3"] = """{"IsSuccess":true,"maskedCardHolderName":"ME*** KA***","totalAmountStr":"250,00 TL"}"""
        val step1 = sent()
        val offer = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Günlük transfer limitinizi aşıyorsunuz", offer.findViewById<TextView>(R.id.dialog_message).text.toString())
        offer.secondButton.performClick()

        val confirm = backend.waitFor { shadowOf(step1).nextStartedActivityForResult }.intent
        assertEquals(KarttanKartaParaTransferiOnayActivity::class.java.name, confirm.component!!.className)
        assertTrue(confirm.getBooleanExtra("isFromIALA", false))
        assertTrue(backend.requests.containsKey("IalaLimitUpdateAndTransferAndQueryV3"))
    }

    @Test
    fun anOtherPaymentWantsATwentyCharacterDescriptionAndARefusedTransferIsToldWithoutConfirmation() {
        backend.answers["TransferAndQueryV3"] = """{"IsSuccess":false,"RError":{"Code":"E100","Description":"Alıcı kart bulunamadı"}}"""
        val step1 = filled(4)
        assertEquals(SendMoneyPaymentType.Other.toString(step1), step1.findViewById<EditText>(R.id.edit_payment_type).text.toString())
        val next = step1.findViewById<TextView>(R.id.btnDevam)
        assertFalse(next.isEnabled)    // the customer's name, put in as the description, is under 20 characters
        val description = step1.findViewById<EditText>(R.id.edit_aciklama)
        description.setText("Ekim ayı kira bedel ")
        assertFalse(next.isEnabled)    // 19 once trimmed
        description.setText("Ekim ayı kira bedeli")
        assertTrue(next.isEnabled)
        next.performClick()

        val refused = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Alıcı kart bulunamadı", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertTrue(backend.requests["TransferAndQueryV3"]!!.contains("Ekim ayı kira bedeli"))
        refused.firstButton.performClick()
        assertNull(shadowOf(step1).nextStartedActivityForResult)
        assertFalse(step1.isFinishing)
    }

    @Test
    fun anAbroadTransferOffersTheCustomersOnlyCardInsteadOfClosing() {
        backend.customer("Ayşe", "Yılmaz")
        backend.answers["GetPopUpContent"] = """{"IsSuccess":true,"Message":"Kartınızdan başka karta para gönderin."}"""
        backend.answers["RetrieveMoneyTransferCardList"] = """{"IsSuccess":true,"CardList":[{"CardNo":"5400 1234 5678 1234",
            "CardToken":"T-1","CardDci":"C","ProductName":"Maximum","IsCreditCard":true,"CashAvailableLimit":"5000"}]}"""
        val types = Gson().fromJson("""{"MoneyTransferTypeList":[{"Id":1,"Title":"Yurt Dışı","Value":1}]}""", GetMoneyTransferTypesResponse::class.java)
        val step1 = Robolectric.buildActivity(KarttanKartaParaTransferiStep1Activity::class.java,
            KarttanKartaParaTransferiStep1Activity.createIntent(RuntimeEnvironment.getApplication(), types.moneyTransferTypeList[0], types)).setup().get()
        val popUp = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        popUp.secondButton.performClick()

        val sender = step1.findViewById<EditText>(R.id.edit_sender_card)
        backend.waitFor { sender.text.toString().ifEmpty { null } }
        assertTrue(backend.requests["RetrieveMoneyTransferCardList"]!!.contains("1"))
        assertFalse(step1.isFinishing)
    }
}
