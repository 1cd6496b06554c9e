package com.mirabex.parakod.facelift.creditcards.alltransactions

import android.content.Intent
import android.widget.ListView
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.model.TransactionsMenuNavigationModel
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A card's transactions menu (the card detail's "other" entry): the backend's rows, one opens its screen for that card. */
@RunWith(RobolectricTestRunner::class)
class TransactionsMenuActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aRowOpensItsScreenForTheCardOfTheDetail() {
        backend.answers["TransactionsMenuList"] = """{"IsSuccess":true,"transactionMenu":[
            {"name":"Nakit Avans","deeplink":{"id":15}},{"name":"Bağlantısız"}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "akil-7"; akil_cardNo = "5555 1111 2222 3333" }
        val navigation = TransactionsMenuActivity.createNavigation(0, null, TransactionsMenuNavigationModel(card, false, true, false))
        val intent = Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)
        val screen = Robolectric.buildActivity(TransactionsMenuActivity::class.java, intent).setup().get()
        val list = screen.findViewById<ListView>(R.id.activity_all_transactions_recyclerview)
        backend.waitFor { list.adapter?.takeIf { it.count > 0 } }
        assertEquals(1, list.adapter.count)

        list.performItemClick(null, 0, 0)
        val opened = backend.started(CashAdvanceMainActivity::class.java)
        assertEquals("akil-7", opened.getStringExtra("cardToken"))
        assertTrue(opened.getBooleanExtra("DisplayYBandEk2", false))
    }
}
