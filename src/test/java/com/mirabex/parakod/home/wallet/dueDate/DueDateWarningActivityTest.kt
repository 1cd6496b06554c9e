package com.mirabex.parakod.home.wallet.dueDate

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.debtPayment.home.DebtPaymentHomeActivity
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.home.HomePageConfigurator
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The card list warns of a statement due within three days; the warning's button opens the debt payment. */
@RunWith(RobolectricTestRunner::class)
class DueDateWarningActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aDebtDueTomorrowIsWarnedOfAndThePaymentOpens() {
        val app = RuntimeEnvironment.getApplication()
        val tomorrow = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date(System.currentTimeMillis() + 86_400_000L))
        backend.answers["CreditCards"] = """{"IsSuccess":true,"cards":[
            {"akil_cardToken":"ct-1","isLinkedToCustomerNo":true,"kkNO":"5555444433331111","akil_cardNo":"5555 **** **** 1111","newCardType":"Kredi Kartı",
             "akil_productName":"Maximum","akil_dueDate":"$tomorrow 10:00:00","akil_remainingStmtAmount":"1.250,00"},
            {"akil_cardToken":"ct-2","isLinkedToCustomerNo":true,"kkNO":"5555444433332222","akil_cardNo":"5555 **** **** 2222","newCardType":"Kredi Kartı",
             "akil_productName":"Maximiles","akil_dueDate":"$tomorrow 10:00:00","akil_remainingStmtAmount":"0"}]}"""
        Robolectric.buildActivity(HomePageActivity::class.java,
            HomePageActivity.newIntent(app, HomePageConfigurator.CREDIT_CARDS_TAB)).setup()

        val warning = backend.started(DueDateWarningActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val due = warning.getSerializableExtra("ext_1") as List<CustomPair>
        assertEquals(listOf(CustomPair("1111", tomorrow)), due)

        val screen = Robolectric.buildActivity(DueDateWarningActivity::class.java, warning).setup().get()
        screen.findViewById<View>(R.id.btnPayDebt).performClick()
        assertEquals(DebtPaymentHomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
