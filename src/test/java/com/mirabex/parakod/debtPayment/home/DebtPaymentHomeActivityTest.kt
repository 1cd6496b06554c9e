package com.mirabex.parakod.debtPayment.home

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.databinding.ActivityDebtPaymentHomeBinding
import com.mirabex.parakod.databinding.FragmentHomeDebtBinding
import com.mirabex.parakod.debtPayment.card.DebtPaymentCreditCardActivity
import com.mirabex.parakod.debtPayment.finalize.DebtPaymentFinalizeActivity
import com.mirabex.parakod.debtPayment.finalize.DebtPaymentFinalizeModelObj
import com.mirabex.parakod.testing.BankBackend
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

/** Card debt payment: card picked from the list → its debt (step 1) → the only account → total debt → finalize. */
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
            "Accounts":[{"AccountId":"acc-9","AccountNumber":"4567","AccountTypeStr":"TL","Balance":"900","BranchCode":"123","CurrencyCode":"949"}]}"""
        val activity = Robolectric.buildActivity(DebtPaymentHomeActivity::class.java,
            DebtPaymentHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        backend.waitFor { backend.requests["MaximumApiGetCustomerCardListForPayment"] }
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val screen = activity.screen<ActivityDebtPaymentHomeBinding>()
        screen.c.a.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DebtPaymentCreditCardActivity::class.java.name, picker.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val cards = picker.getSerializableExtra("ext_0") as ArrayList<PaymentInfo>
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("ext_0", cards[1]))

        val debt = backend.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is DebtHomeFragment }?.view }
        val totalDebt = DataBindingUtil.getBinding<FragmentHomeDebtBinding>(debt)!!.totalDebt.root
        val step1 = JSONObject(backend.requests["DebtPaymentStep1V5"]!!)
        assertEquals("ct-2", step1.getString("cardToken"))
        assertEquals("949", step1.getString("currencyCode"))
        totalDebt.performClick()
        screen.a.performClick()

        val finalize = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DebtPaymentFinalizeActivity::class.java.name, finalize.component!!.className)
        val model = finalize.getSerializableExtra("ext_0") as DebtPaymentFinalizeModelObj
        assertEquals("ct-2", model.cardToken)
        assertEquals("acc-9", model.accountId)
        assertEquals("123 - 4567", model.accountNo)
        assertEquals("T", model.paymentType)
    }
}
