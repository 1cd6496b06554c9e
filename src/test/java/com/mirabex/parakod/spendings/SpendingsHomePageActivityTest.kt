package com.mirabex.parakod.spendings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customviews.CardTransactionFilterObject
import com.mirabex.parakod.customviews.CardTransactionObject
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.walletObjects.DicSectorLTransactionObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Spending analysis: the yearly and monthly tabs, the transactions tab's sectors and a transaction's detail (note, category). */
@RunWith(RobolectricTestRunner::class)
class SpendingsHomePageActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The home's transactions tab with one transaction (Bakkal, card Maximum **** 1234), its sector row tapped. */
    private fun openTheDetail(): Intent {
        backend.answers["getPFMCalculationByMonth"] = """{"IsSuccess":true,"lCalculation":[{"value":{"month":"Aralık",
            "totalMonthAmount":"45.0","lCategory":[{"categoryId":"2","categoryName":"Market","totalCategoryAmount":"45.0","categoryColor":"FF5733"}]}}]}"""
        backend.answers["GetPfmSpendings"] = """{"IsSuccess":true,"lastTransactionUniqueId":"","dicDay":[{"key":"15 Aralık","value":{"dicSector":[
            {"key":"Market  Gıda","value":{"totalSectorAmountString":"45,00 TL","sectorColor":"FF5733","lTransaction":[
            {"id":"t1","transactionUniqueId":"u1","merchantId":"m1","merchantName":"Bakkal","amountString":"45,00 TL","transactionDay":"15.12.2026",
            "subSectorId":"21","subSectorName":"Süpermarket","card":{"cardName":"Maximum","cardNo":"**** 1234"}}]}}]}}]}"""
        val home = Robolectric.buildActivity(SpendingsHomePageActivity::class.java).setup().get()

        home.viewPager.currentItem = 2
        val page = home.supportFragmentManager.fragments.filterIsInstance<SpendingsFragment>().single()
        val list = page.requireView().findViewById<LinearLayout>(R.id.parent_linear)
        val sector = backend.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CardTransactionObject>().firstOrNull() }

        assertEquals("Market Gıda", sector.titleTextView.text.toString())
        assertEquals("1 İşlem", sector.subtitleTextView.text.toString())
        assertEquals("", JSONObject(backend.requests["GetPfmSpendings"]!!).getString("search"))
        sector.detailsLayout.getChildAt(0).performClick()
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    @Test
    fun theTransactionsTabListsTheSectorsAndOpensADetail() {
        val opened = openTheDetail()
        assertEquals(TransactionPFMDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("Bakkal", (opened.getSerializableExtra("dicSectorLTransactionObj") as DicSectorLTransactionObj).merchantName)
        assertEquals("#FF5733", opened.getStringExtra("sectorColor"))
    }

    @Test
    fun aNoteIsSavedOnTheTransactionAndAnotherCategoryShowsItsSpending() {
        backend.answers["getPFMTransactionDetail"] = """{"IsSuccess":true,"lMonth":[{"sectorAmount":45,"sectorAmountString":"45,00 TL",
            "merchantAmountString":"45,00 TL","monthFull":"15.12.2026 Aralık"}]}"""
        backend.answers["GetPfmFilterSettings"] = """{"IsSuccess":true,"lCards":[],"lTags":[],"lCategory":[{"categoryCode":"2",
            "categoryName":"Market","categoryColor":"FF5733","lSubCategory":[{"categoryCode":"21","categoryName":"Süpermarket"},
            {"categoryCode":"22","categoryName":"Bakkal"}]}]}"""
        val detail = Robolectric.buildActivity(TransactionPFMDetailsActivity::class.java, openTheDetail()).setup().get()
        backend.waitFor { backend.requests["getPFMTransactionDetail"] }
        assertEquals("21", JSONObject(backend.requests["getPFMTransactionDetail"]!!).getString("subSectorId"))

        detail.findViewById<View>(R.id.addNote).performClick()
        pickIn(detail, shadowOf(detail).nextStartedActivityForResult) { note ->
            note.findViewById<EditText>(R.id.add_note).setText("Haftalık alışveriş")
            note.findViewById<View>(R.id.btnGuncelle).performClick()
            check(backend.waitFor { note.isFinishing.takeIf { it } })
        }
        val saved = JSONObject(backend.requests["commentPFMTransaction"]!!)
        assertEquals("Haftalık alışveriş", saved.getString("comment"))
        assertEquals("u1", saved.getString("transactionUniqueId"))
        assertEquals("Haftalık alışveriş", detail.findViewById<TextView>(R.id.comment_text).text.toString())
        assertEquals("Not Değiştir", detail.findViewById<TextView>(R.id.add_note_text).text.toString())

        backend.requests.remove("getPFMTransactionDetail")
        detail.findViewById<View>(R.id.category).performClick()
        pickIn(detail, shadowOf(detail).nextStartedActivityForResult) { categories ->
            val market = backend.waitFor { categories.findViewById<LinearLayout>(R.id.parent_linear).getChildAt(0) as CardTransactionFilterObject? }
            market.performClick()
            market.subItemLayout.getChildAt(1).performClick()
            categories.findViewById<View>(R.id.button_devam).performClick()
        }
        assertEquals("Bakkal", detail.findViewById<TextView>(R.id.sector_name).text.toString())
        assertEquals("Bakkal Harcamaları", detail.findViewById<TextView>(R.id.sector_text_name).text.toString())
        val asked = JSONObject(backend.waitFor { backend.requests["getPFMTransactionDetail"] })
        assertEquals("m1", asked.getString("merchantId"))
        assertEquals("22", asked.getString("subSectorId"))
    }

    @Test
    fun aNoteTheBankCouldNotSaveIsNotShownOnTheTransaction() {
        backend.answers["getPFMTransactionDetail"] = """{"IsSuccess":true,"lMonth":[{"sectorAmount":45,"sectorAmountString":"45,00 TL",
            "merchantAmountString":"45,00 TL","monthFull":"15.12.2026 Aralık"}]}"""
        backend.codes["commentPFMTransaction"] = 500
        val detail = Robolectric.buildActivity(TransactionPFMDetailsActivity::class.java, openTheDetail()).setup().get()
        backend.waitFor { backend.requests["getPFMTransactionDetail"] }
        val before = detail.findViewById<TextView>(R.id.comment_text).text.toString()

        detail.findViewById<View>(R.id.addNote).performClick()
        pickIn(detail, shadowOf(detail).nextStartedActivityForResult) { note ->
            note.findViewById<EditText>(R.id.add_note).setText("Haftalık alışveriş")
            note.findViewById<View>(R.id.btnGuncelle).performClick()
            backend.waitFor { backend.requests["commentPFMTransaction"] }
            note.onBackPressed()
        }
        assertEquals(before, detail.findViewById<TextView>(R.id.comment_text).text.toString())
    }

    @Test
    fun theYearlyTabShowsATappedMonthAndTheMonthlyTabStepsBackAMonth() {
        backend.answers["getPFMCalculationByMonth"] = """{"IsSuccess":true,"lCalculation":[
            {"value":{"month":"Kasım","totalMonthAmount":"120.0","lCategory":[
                {"categoryId":"2","categoryName":"Market","totalCategoryAmount":"80.0","categoryColor":"FF5733"},
                {"categoryId":"3","categoryName":"Akaryakıt","totalCategoryAmount":"40.0","categoryColor":"3366FF"}]}},
            {"value":{"month":"Aralık","totalMonthAmount":"45.0","lCategory":[
                {"categoryId":"2","categoryName":"Market","totalCategoryAmount":"45.0","categoryColor":"FF5733"}]}}]}"""
        val home = Robolectric.buildActivity(SpendingsHomePageActivity::class.java).setup().get()
        val yearly = home.supportFragmentManager.fragments.filterIsInstance<SpendingsYearlyFragment>().single().requireView()
        val month = yearly.findViewById<TextView>(R.id.textview_date)
        backend.waitFor { month.text.toString().takeIf { it == "Aralık" } }
        assertEquals("1 Kategori", yearly.findViewById<TextView>(R.id.textview_kategori).text.toString())

        tapRow(yearly.findViewById(R.id.recyclerViewTop), 0)
        assertEquals("Kasım", month.text.toString())
        assertEquals("2 Kategori", yearly.findViewById<TextView>(R.id.textview_kategori).text.toString())
        assertEquals(2, yearly.findViewById<RecyclerView>(R.id.recyclerViewHarcamalar).adapter!!.itemCount)

        home.viewPager.currentItem = 1
        val monthly = home.supportFragmentManager.fragments.filterIsInstance<SpendingsMonthlyFragment>().single().requireView()
        val shown = monthly.findViewById<TextView>(R.id.textview_date)
        backend.waitFor { shown.text.toString().takeIf { it == "Aralık" } }
        monthly.findViewById<View>(R.id.imageview_left_arrow).performClick()
        assertEquals("Kasım", shown.text.toString())
        assertEquals("2 Kategori", monthly.findViewById<TextView>(R.id.textview_kategori).text.toString())
        assertEquals(View.VISIBLE, monthly.findViewById<View>(R.id.imageview_right_arrow).visibility)
        assertEquals(View.GONE, monthly.findViewById<View>(R.id.imageview_left_arrow).visibility)
    }
}
