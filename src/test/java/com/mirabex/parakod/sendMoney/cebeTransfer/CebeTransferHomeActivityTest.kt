package com.mirabex.parakod.sendMoney.cebeTransfer

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCebeTransferBinding
import com.mirabex.parakod.databinding.ActivityCebeTransferApproveBinding
import com.mirabex.parakod.enums.SendMoneyPaymentType
import com.mirabex.parakod.sendMoney.cebeTransfer.approve.CebeTransferApproveActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect.CardSelectionActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.home.CebeTransferHomeActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.payment.CebeTransferResultActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.walletObjects.MoneyTransferType
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj
import com.mirabex.parakod.sendMoney.cebeTransfer.approve.SimulateMoneyOrderToMobileReq
import com.mirabex.parakod.utils.CustomDialogClass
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
class CebeTransferHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aFilledFormIsSimulatedShownAndSentToTheMobileNumber() {
        backend.customer("Ayşe", "Yılmaz")
        val app = RuntimeEnvironment.getApplication()
        val type = MoneyTransferType().apply { id = 3; title = "Cep Telefonuna" }
        val home = Robolectric.buildActivity(CebeTransferHomeActivity::class.java,
            CebeTransferHomeActivity.createIntent(app, type, OneClickObj())).setup().get()
        val form = home.screen<ActivityCebeTransferBinding>()
        form.cardText.performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(CardSelectionActivity::class.java.name, picker.intent.component!!.className)
        backend.answers["RetrieveMoneyTransferCardList"] = """{"IsSuccess":true,"CardList":[{"CardNo":"5400 1234 5678 1234",
            "CardToken":"T-1","CardDci":"C","ProductName":"Maximum","IsCreditCard":true,"CashAvailableLimit":"5.000,00",
            "MainCustomerNo":"77","CardTypeMenu":{"CardType":1,"Title":"Kredi Kartları"}}]}"""
        pickIn(home, picker) { cards ->
            backend.waitFor { rowOf(cards.findViewById(R.id.recyclerView), 0) }.itemView.performClick()
            assertTrue(backend.requests["RetrieveMoneyTransferCardList"]!!.contains("3"))
        }
        form.paymentTypeText.performClick()
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_ACCOUNT_INDEX", SendMoneyPaymentType.Other))
        form.identityNumberInput.setText("12345678901")
        form.phoneInput.setText("5321234567")
        form.amountInput.setText("150")
        val next = form.continueButton
        assertTrue(next.isEnabled)
        next.performClick()
        val approveIntent = shadowOf(home).nextStartedActivity
        assertEquals(CebeTransferApproveActivity::class.java.name, approveIntent.component!!.className)

        backend.answers["SimulateMoneyOrderToMobile"] = """{"IsSuccess":true,"PaymentOrderNumber":"P-9","CardDci":"C",
            "PaymentType":"05","TransferAmountStr":"150,00 TL","TransferFeeAmountStr":"3,00 TL","TransferTotalAmountStr":"153,00 TL",
            "TargetPhoneNumberMasked":"532***4567","ValidationUniqueValue":"V-1","MainCustomerNo":"77","IsWarningExists":false}"""
        val approve = Robolectric.buildActivity(CebeTransferApproveActivity::class.java, approveIntent).setup().get()
        val details = approve.screen<ActivityCebeTransferApproveBinding>()
        val fee = details.transferFeeText
        backend.waitFor { fee.text.toString().ifEmpty { null } }
        assertEquals("3,00 TL", fee.text.toString())
        val simulated = backend.requests["SimulateMoneyOrderToMobile"]!!
        assertTrue(simulated, simulated.contains("5321234567") && simulated.contains("12345678901") && simulated.contains("\"05\""))

        details.confirmCheckBox.performClick()
        details.approveButton.performClick()
        val result = backend.started(CebeTransferResultActivity::class.java)
        assertEquals(CebeTransferResultActivity::class.java.name, result.component!!.className)
        assertTrue(backend.requests["ExecuteMoneyOrderToMobile"]!!.contains("V-1"))
    }

    /** The showing message dialog, once there is one other than [shown]. */
    private fun notice(shown: CustomDialogClass? = null) =
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing && it !== shown } }

    /** The approval of 150 TL from card T-1 to 5321234567, as the form opens it. */
    private fun approval() = Robolectric.buildActivity(CebeTransferApproveActivity::class.java,
        CebeTransferApproveActivity.createIntent(RuntimeEnvironment.getApplication(),
            SimulateMoneyOrderToMobileReq("C", "T-1", "12345678901", "5321234567", "150", "05", "", "77"),
            "5400 1234 5678 1234", true, "Maximum", false)).setup().get()

    @Test
    fun aRefusedSimulationIsToldAndTheApprovalCloses() {
        backend.answers["SimulateMoneyOrderToMobile"] = """{"IsSuccess":false,"RError":{"Description":"Alıcı bilgileri hatalı"}}"""
        val approve = approval()
        val told = notice()
        assertEquals("Alıcı bilgileri hatalı", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(approve.isFinishing)
    }

    @Test
    fun aWarningLeavesTheDetailsShownAndARefusedTransferIsToldWithoutAResult() {
        backend.answers["SimulateMoneyOrderToMobile"] = """{"IsSuccess":true,"PaymentOrderNumber":"P-9","CardDci":"C",
            "PaymentType":"05","TransferAmountStr":"150,00 TL","TransferFeeAmountStr":"3,00 TL","TransferTotalAmountStr":"153,00 TL",
            "TargetPhoneNumberMasked":"532***4567","ValidationUniqueValue":"V-1","MainCustomerNo":"77",
            "IsWarningExists":true,"WarningMessage":"Günlük transfer sayınız dolmak üzere"}"""
        backend.answers["ExecuteMoneyOrderToMobile"] = """{"IsSuccess":false,"RError":{"Description":"Limit yetersiz"}}"""
        val approve = approval()
        val warning = notice()
        assertEquals("Günlük transfer sayınız dolmak üzere", warning.findViewById<TextView>(R.id.dialog_message).text.toString())
        warning.firstButton.performClick()
        val details = approve.screen<ActivityCebeTransferApproveBinding>()
        assertEquals("3,00 TL", details.transferFeeText.text.toString())
        assertFalse(approve.isFinishing)

        details.approveButton.performClick()
        val refused = notice(warning)
        assertEquals("Limit yetersiz", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        refused.firstButton.performClick()
        assertFalse(approve.isFinishing)
        assertNull(shadowOf(approve).nextStartedActivity)
    }
}
