package com.mirabex.parakod.hgsOgsPayments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsDetailedFilteringBinding
import com.mirabex.parakod.databinding.ActivityHgsOgsTransactionHistoryMainBinding
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.HGSOGSTransactionHistoryActivity
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** HGS passing history: the last month's passes of the device listed; the one-week filter and the detailed filter's picked days ask again; a week without passes. */
@RunWith(RobolectricTestRunner::class)
class HGSOGSTransactionHistoryActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun daysAgo(field: Int, amount: Int): String =
        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(field, amount) }.time)

    /** The passing history of one HGS device, opened as the HGS menu opens it, its month of passes listed. */
    private fun openHistory(): HGSOGSTransactionHistoryActivity {
        backend.answers["GetHgsOgsTransactions"] = """{"IsSuccess":true,"GadgetType":0,"GadgetId":"G-55","NoHgsOgsTransactionMessage":"",
            "TransactionInfoList":[{"DirectionType":"1","Title":"Köprü geçişi","GateName":"FSM","TransactionDate":"",
            "TransactionDateStr":"10 Ara 2026","TransactionTimeStr":"08:15","FeeAmount":59.0,"FeeAmountStr":"59,00 TL"}]}"""
        val plate = Gson().fromJson("""{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"}""", HGSOGSPlateObj::class.java)
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
            selectedPlate = plate
        }
        val history = Robolectric.buildActivity(HGSOGSTransactionHistoryActivity::class.java,
            HGSOGSTransactionHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), hgs, arrayListOf(plate))).setup().get()
        backend.waitFor { history.screen<ActivityHgsOgsTransactionHistoryMainBinding>().transactionsRecyclerView.adapter?.takeIf { it.itemCount == 1 } }
        return history
    }

    @Test
    fun theLastMonthIsListedAndTheWeekFilterAsksAgain() {
        val history = openHistory()
        val screen = history.screen<ActivityHgsOgsTransactionHistoryMainBinding>()
        val month = JSONObject(backend.requests.remove("GetHgsOgsTransactions")!!)
        assertEquals("G-55", month.getString("GadgetId"))
        assertEquals(daysAgo(Calendar.MONTH, -1), month.getString("StartDate").take(10))

        screen.toolbarLayout.actionButton.performClick()
        val sheet = backend.waitFor {
            history.supportFragmentManager.fragments.filterIsInstance<ExpensesBottomSheetFragment>().firstOrNull()?.view as? ViewGroup }
        sheet.getChildAt(1).performClick()
        val week = JSONObject(backend.waitFor { backend.requests["GetHgsOgsTransactions"] })
        assertEquals(daysAgo(Calendar.DAY_OF_YEAR, -7), week.getString("StartDate").take(10))
        assertEquals(history.getString(R.string.hgs_ogs_filterText_1_hafta), screen.appliedFilterText.text.toString())
    }

    @Test
    fun theDetailedFilterAsksForThePickedDays() {
        val history = openHistory()
        val screen = history.screen<ActivityHgsOgsTransactionHistoryMainBinding>()
        screen.toolbarLayout.actionButton.performClick()
        val sheet = backend.waitFor {
            history.supportFragmentManager.fragments.filterIsInstance<ExpensesBottomSheetFragment>().firstOrNull()?.view as? ViewGroup }
        sheet.getChildAt(4).performClick()   // title, week, month, three months, detailed
        backend.requests.remove("GetHgsOgsTransactions")
        pickIn(history, shadowOf(history).nextStartedActivityForResult) { filter ->
            val days = filter.screen<ActivityHgsOgsDetailedFilteringBinding>()
            for ((field, ago) in listOf(days.firstDateLayout to -10, days.lastDateLayout to -2)) {
                field.performClick()
                val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, ago) }
                (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)) }
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()   // the dialog hands its date on through the looper
            }
            days.confirmButton.performClick()
        }
        val asked = JSONObject(backend.waitFor { backend.requests["GetHgsOgsTransactions"] })
        assertEquals(daysAgo(Calendar.DAY_OF_YEAR, -10), asked.getString("StartDate").take(10))
        assertEquals(daysAgo(Calendar.DAY_OF_YEAR, -2), asked.getString("EndDate").take(10))
        val shown = SimpleDateFormat("dd MMM yyyy", Locale("TR"))
        assertEquals(listOf(-10, -2).joinToString(" - ") { shown.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }.time) },
            screen.appliedFilterText.text.toString())
    }

    @Test
    fun aWeekWithoutPassesShowsTheBanksMessageInPlaceOfTheList() {
        val history = openHistory()
        val screen = history.screen<ActivityHgsOgsTransactionHistoryMainBinding>()
        backend.answers["GetHgsOgsTransactions"] = """{"IsSuccess":true,"GadgetType":0,"GadgetId":"G-55",
            "NoHgsOgsTransactionMessage":"Bu dönemde geçişiniz bulunmamaktadır","TransactionInfoList":[]}"""
        screen.toolbarLayout.actionButton.performClick()
        val sheet = backend.waitFor {
            history.supportFragmentManager.fragments.filterIsInstance<ExpensesBottomSheetFragment>().firstOrNull()?.view as? ViewGroup }
        sheet.getChildAt(1).performClick()
        backend.waitFor { screen.emptyLayout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Bu dönemde geçişiniz bulunmamaktadır", screen.emptyMessageText.text.toString())
        assertEquals(View.GONE, screen.transactionsRecyclerView.visibility)
    }
}
