package com.mirabex.parakod.debtPayment.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtPaymentAccountBinding
import com.mirabex.parakod.databinding.ActivityDebtPaymentCreditCardBinding
import com.mirabex.parakod.databinding.ActivityDebtPaymentHomeBinding
import com.mirabex.parakod.databinding.FragmentHomeDebtBinding
import com.mirabex.parakod.debtPayment.account.DebtPaymentAccountActivity
import com.mirabex.parakod.debtPayment.card.DebtPaymentCreditCardActivity
import com.mirabex.parakod.debtPayment.finalize.DebtPaymentFinalizeActivity
import com.mirabex.parakod.debtPayment.finalize.DebtPaymentFinalizeModelObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Card debt payment: card picked from the list → its debt (step 1) → an account picked from the list → total debt → finalize. */
@RunWith(RobolectricTestRunner::class)
class DebtPaymentHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedCardsDebtIsShownAndItsTotalGoesToFinalizeWithTheAccount() {
        backend.answers["MaximumApiGetCustomerCardListForPayment"] = """{"IsSuccess":true,"paymentInfo":[
            {"cardNo":"5555 **** 1111","cardToken":"ct-1","currencyCode":949,"billingAmount":100.0},
            {"cardNo":"5555 **** 2222","cardToken":"ct-2","currencyCode":949,"billingAmount":250.0}]}"""
        backend.answers["DebtPaymentStep1V5"] = """{"IsSuccess":true,"sorFlag":"N","DebtInfo":{"CurrencyCode":"949",
            "CurrentDebt":"1,250.50","RemMinStmtAmount":"100.00","RemStmtAmount":"250.00"},
            "Accounts":[{"AccountId":"acc-8","AccountNumber":"1111","AccountTypeStr":"TL","Balance":"50","BranchCode":"123","CurrencyCode":"949"},
            {"AccountId":"acc-9","AccountNumber":"4567","AccountTypeStr":"TL","Balance":"900","BranchCode":"123","CurrencyCode":"949"}]}"""
        val activity = Robolectric.buildActivity(DebtPaymentHomeActivity::class.java,
            DebtPaymentHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        backend.kept(activity, "cardList")   // the cards' answer, which the card picker lists
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val screen = activity.screen<ActivityDebtPaymentHomeBinding>()
        screen.c.a.performClick()
        pickRow(activity, DebtPaymentCreditCardActivity::class.java, 1) {
            DataBindingUtil.getBinding<ActivityDebtPaymentCreditCardBinding>(it)!!.buttonConfirm }

        backend.kept(activity, "accountList")   // step 1's answer, whose accounts the account picker lists
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val step1 = JSONObject(backend.requests["DebtPaymentStep1V5"]!!)
        assertEquals("ct-2", step1.getString("cardToken"))
        assertEquals("949", step1.getString("currencyCode"))
        screen.b.a.performClick()
        pickRow(activity, DebtPaymentAccountActivity::class.java, 1) {
            DataBindingUtil.getBinding<ActivityDebtPaymentAccountBinding>(it)!!.buttonConfirm }

        val debt = backend.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is DebtHomeFragment }?.view }
        DataBindingUtil.getBinding<FragmentHomeDebtBinding>(debt)!!.totalDebt.root.performClick()
        screen.a.performClick()

        val finalize = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DebtPaymentFinalizeActivity::class.java.name, finalize.component!!.className)
        val model = finalize.getSerializableExtra("ext_0") as DebtPaymentFinalizeModelObj
        assertEquals("ct-2", model.cardToken)
        assertEquals("acc-9", model.accountId)
        assertEquals("123 - 4567", model.accountNo)
        assertEquals("T", model.paymentType)
    }

    /** Runs the list [screen] that [home] opened for a result: taps its [row], [confirm]s and hands the pick back. */
    private fun pickRow(home: Activity, screen: Class<out Activity>, row: Int, confirm: (View) -> View) {
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(screen.name, opened.intent.component!!.className)
        pickIn(home, opened) { picker ->
            rowOf(picker.findViewById(R.id.recyclerView), row)!!.itemView.performClick()
            confirm(picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).performClick()
        }
    }
}
