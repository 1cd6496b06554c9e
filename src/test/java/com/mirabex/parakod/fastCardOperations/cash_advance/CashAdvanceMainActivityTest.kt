package com.mirabex.parakod.fastCardOperations.cash_advance

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.fastCardOperations.installments.InstallmentDetailAdapter
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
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

/** A cash advance from the card's page: the card taken, an account and single payment picked, the amount confirmed and paid. */
@RunWith(RobolectricTestRunner::class)
class CashAdvanceMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun dialog() = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

    /** Taps row [row] of the step's list (the steps follow taps on the list). */
    private fun pickRow(screen: FragmentActivity, list: Int, select: Int, row: Int = 0) {
        // The list's rows come with its answer, after its adapter is set.
        val rows = backend.waitFor { screen.findViewById<RecyclerView>(list)?.takeIf { (it.adapter?.itemCount ?: 0) > row } }
        tapRow(rows, row)
        backend.waitFor { screen.findViewById<View>(select).takeIf { it.isEnabled } }.performClick()
    }

    /** The card's first account and 1000 TL in the installments of row [installmentRow], up to the confirmation. */
    private fun fillTheAdvance(screen: CashAdvanceMainActivity, installmentRow: Int) {
        val card = screen.findViewById<TextView>(R.id.txtCashAdvanceSelectedCard)
        backend.waitFor { card.text.takeIf { it.startsWith("**** 3333") } }
        screen.findViewById<View>(R.id.llCashAdvanceSelectAccount).performClick()
        pickRow(screen, R.id.rv_cash_advance_card_or_account, R.id.btnCashAdvanceSelect)
        val account = screen.findViewById<TextView>(R.id.txtCashAdvanceSelectedAccount)
        backend.waitFor { account.text.takeIf { it.startsWith("1234-6543210") } }
        screen.findViewById<EditText>(R.id.edtCashAdvanceAmount).setText("1000")
        screen.findViewById<View>(R.id.llCashAdvanceSelectInstallment).performClick()
        pickRow(screen, R.id.rv_cash_advance_installment, R.id.btnCashAdvanceSelectIntallment, installmentRow)
        backend.waitFor { screen.findViewById<View>(R.id.btnCashAdvanceContinue).takeIf { it.isShown && it.isEnabled } }.performClick()
    }

    /** The cash advance of card 5400111122223333 (limit 1500), as its card page opens it, past the interest notice. */
    private fun openFromTheCard(): CashAdvanceMainActivity {
        val navigation = CashAdvanceMainActivity.createNavigation(object : CashAdvanceMainActivity.CardDetailNavigationDependencyProvider {
            override fun getCardNo() = "5400111122223333"
            override fun getCardLimit() = "1500"
            override fun isDisplayEk97() = false
            override fun getCardToken() = "ct-1"
            override fun isDisplayYBandEk2() = false
            override fun isYbApprove() = false
            override fun getClosedCardLimit() = ""
            override fun isComingInCard() = true
        })
        val screen = Robolectric.buildActivity(CashAdvanceMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CashAdvanceMainActivity::class.java).putExtras(navigation.extras!!)).setup().get()
        dialog().secondButton.performClick()
        return screen
    }

    @Test
    fun theCardsAdvanceIsPaidToThePickedAccount() {
        backend.answers["GetPopUpContent"] = """{"IsSuccess":true,"Message":"Nakit avans faizi uygulanır."}"""
        backend.answers["MoneyTrasferFromCustomerCreditCardStep1V5"] = """{"IsSuccess":true,"sesId":"S-1","randNo":"R-1",
            "cardList":[{"kkNoField":"5400111122223333","limitField":1500,"cardToken":"ct-1"}],
            "accountList":[{"hesNoField":"6543210","sbKdField":"1234"}]}"""
        backend.answers["GetCardInstallmentsV2"] = """{"IsSuccess":true,"lInstallment":[{"installment":1},{"installment":3}]}"""
        backend.answers["MoneyTrasferFromCustomerCreditCardStep2V4"] = """{"IsSuccess":true,"cekTutar":"1000","totalAmount":"1030",
            "nakCekKm":"30","faizOran":"3"}"""
        val screen = openFromTheCard()
        fillTheAdvance(screen, 0)

        backend.waitFor { screen.findViewById<View>(R.id.btnCashAdvanceConfirm) }.performClick()
        val paid = dialog()
        val sent = JSONObject(backend.requests["MoneyTrasferFromCustomerCreditCardStep3V5"]!!)
        assertEquals("5400111122223333", sent.getString("cardNo"))
        assertEquals("6543210", sent.getString("accountNo"))
        assertEquals(1, sent.getInt("installmentCount"))
        assertEquals(1000.0, Utility.parseAmountSafe(sent.getString("amount")), 0.001)
        paid.firstButton.performClick()
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
    }

    @Test
    fun anAdvanceInInstallmentsShowsItsPaymentPlan() {
        backend.answers["GetPopUpContent"] = """{"IsSuccess":true,"Message":"Nakit avans faizi uygulanır."}"""
        backend.answers["MoneyTrasferFromCustomerCreditCardStep1V5"] = """{"IsSuccess":true,"sesId":"S-1","randNo":"R-1",
            "cardList":[{"kkNoField":"5400111122223333","limitField":1500,"cardToken":"ct-1"}],
            "accountList":[{"hesNoField":"6543210","sbKdField":"1234"}]}"""
        backend.answers["GetCardInstallmentsV2"] = """{"IsSuccess":true,"lInstallment":[{"installment":1},{"installment":3}]}"""
        backend.answers["TNAPaymentStep2V4"] = """{"IsSuccess":true,"isCash":0,"isCshAmt":"45","tTutar":"348.33","tSay":"3","faiz":"3.5",
            "lInfo":[{"hesKesTr":"2027-01-10","sonOTar":"2027-01-20","anapara":"333.33","faizVrg":"15.00"},
            {"hesKesTr":"2027-02-10","sonOTar":"2027-02-20","anapara":"333.33","faizVrg":"15.00"},
            {"hesKesTr":"2027-03-10","sonOTar":"2027-03-20","anapara":"333.34","faizVrg":"15.00"}]}"""
        val screen = openFromTheCard()
        fillTheAdvance(screen, 1)
        assertEquals(3, JSONObject(backend.requests["TNAPaymentStep2V4"]!!).getInt("installmentCount"))

        backend.waitFor { screen.findViewById<View>(R.id.tvDetail)?.takeIf { it.isShown } }.performClick()
        val plan = backend.waitFor { screen.findViewById<RecyclerView>(R.id.rvInstallments) }
        assertEquals(3, plan.adapter!!.itemCount)
        val last = rowOf(plan, 2) as InstallmentDetailAdapter.ViewHolder
        assertEquals("10/03/2027", last.accountCatOffDate.text.toString())
        assertEquals("20/03/2027", last.dueDate.text.toString())
    }

    @Test
    fun withNoTlAccountTheCustomerIsToldAndTheAdvanceCloses() {
        backend.answers["GetPopUpContent"] = """{"IsSuccess":true,"Message":"Nakit avans faizi uygulanır."}"""
        backend.answers["MoneyTrasferFromCustomerCreditCardStep1V5"] = """{"IsSuccess":true,"sesId":"S-1","randNo":"R-1",
            "cardList":[{"kkNoField":"5400111122223333","limitField":1500,"cardToken":"ct-1"}],"accountList":[]}"""
        val screen = openFromTheCard()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf {
            it.isShowing && it.findViewById<TextView>(R.id.dialog_message).text.toString() == "Uygun TL hesabınız bulunmamaktadır." } }
        told.firstButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
