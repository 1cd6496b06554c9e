package com.mirabex.parakod.spendings

import android.widget.LinearLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.customviews.CardTransactionObject
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.DicSectorLTransactionObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Spending analysis: the transactions tab lists the day's sectors and opens a transaction's detail. */
@RunWith(RobolectricTestRunner::class)
class SpendingsHomePageActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theTransactionsTabListsTheSectorsAndOpensADetail() {
        backend.answers["getPFMCalculationByMonth"] = """{"IsSuccess":true,"lCalculation":[{"value":{"month":"Aralık",
            "totalMonthAmount":"45.0","lCategory":[{"categoryId":"2","categoryName":"Market","totalCategoryAmount":"45.0","categoryColor":"FF5733"}]}}]}"""
        backend.answers["GetPfmSpendings"] = """{"IsSuccess":true,"lastTransactionUniqueId":"","dicDay":[{"key":"15 Aralık","value":{"dicSector":[
            {"key":"Market  Gıda","value":{"totalSectorAmountString":"45,00 TL","sectorColor":"FF5733","lTransaction":[
            {"id":"t1","transactionUniqueId":"u1","merchantId":"m1","merchantName":"Bakkal","amountString":"45,00 TL","transactionDay":"15.12.2026"}]}}]}}]}"""
        val home = Robolectric.buildActivity(SpendingsHomePageActivity::class.java).setup().get()

        home.viewPager.currentItem = 2
        val page = home.supportFragmentManager.fragments.filterIsInstance<SpendingsFragment>().single()
        val list = page.requireView().findViewById<LinearLayout>(R.id.parent_linear)
        val sector = backend.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CardTransactionObject>().firstOrNull() }

        assertEquals("Market Gıda", sector.titleTextView.text.toString())
        assertEquals("1 İşlem", sector.subtitleTextView.text.toString())
        assertEquals("", JSONObject(backend.requests["GetPfmSpendings"]!!).getString("search"))
        sector.detailsLayout.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(TransactionPFMDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("Bakkal", (opened.getSerializableExtra("dicSectorLTransactionObj") as DicSectorLTransactionObj).merchantName)
        assertEquals("#FF5733", opened.getStringExtra("sectorColor"))
    }
}
