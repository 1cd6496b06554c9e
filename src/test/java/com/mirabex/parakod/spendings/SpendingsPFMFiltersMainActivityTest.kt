package com.mirabex.parakod.spendings

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customviews.CardTransactionFilterObject
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Spendings filters: the settings load, each filter is chosen on its own screen and comes back as the filter. */
@RunWith(RobolectricTestRunner::class)
class SpendingsPFMFiltersMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aChosenCategoryFiltersByItsSubCategories() {
        backend.answers["GetPfmFilterSettings"] = """{"IsSuccess":true,"lCards":[{"cardName":"Maximum","cardNo":"**** 1234","cardUniqueId":"c1"}],
            "lTags":[{"tag":"tatil"}],"lCategory":[{"categoryCode":"2","categoryName":"Market","categoryColor":"FF5733",
            "lSubCategory":[{"categoryCode":"21","categoryName":"Süpermarket"},{"categoryCode":"22","categoryName":"Bakkal"}]}]}"""
        val filters = Robolectric.buildActivity(SpendingsPFMFiltersMainActivity::class.java).setup().get()
        val rows = filters.findViewById<RecyclerView>(R.id.recyclerview_filter_list)
        assertEquals(4, backend.waitFor { rows.adapter?.itemCount })

        filters.findViewById<View>(R.id.relative_categories).performClick()
        val opened = shadowOf(filters).nextStartedActivityForResult.intent
        val categories = Robolectric.buildActivity(SpendingsPFMCategoriesActivity::class.java, opened).setup().get()
        val market = categories.findViewById<android.view.ViewGroup>(R.id.parent_linear).getChildAt(0) as CardTransactionFilterObject
        market.checkImage.performClick()
        categories.findViewById<View>(R.id.button_devam).performClick()
        val chosen = shadowOf(categories).resultIntent
        assertEquals(listOf("2"), chosen.getStringArrayListExtra("ext_0"))

        shadowOf(filters).receiveResult(opened, Activity.RESULT_OK, chosen)
        filters.findViewById<View>(R.id.button_devam).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        assertEquals(listOf("21", "22"), shadowOf(filters).resultIntent.getStringArrayListExtra("checkedCategories"))
    }

    @Test
    fun whenTheFiltersCannotLoadACategoryChoiceStillComesBackWithoutClosingTheScreen() {
        backend.codes["GetPfmFilterSettings"] = 500
        val filters = Robolectric.buildActivity(SpendingsPFMFiltersMainActivity::class.java).setup().get()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        told.firstButton.performClick()

        filters.findViewById<View>(R.id.relative_categories).performClick()
        pickIn(filters, shadowOf(filters).nextStartedActivityForResult) { categories ->
            categories.findViewById<View>(R.id.button_devam).performClick()
        }
        assertFalse(filters.isFinishing)
    }

    /** Taps row [row] of [rows] as a finger's next tap does: after the double-tap timeout (sooner, a tap near the last one reads as a double tap). */
    private fun tapLater(rows: RecyclerView, row: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 1L))
        tapRow(rows, row)
    }

    /** Taps the date field [field] of [screen] and sets [date] on the picker it opens. */
    private fun pickDate(screen: Activity, field: Int, date: Calendar) {
        screen.findViewById<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAmountDatesTagAndCardChosenOnTheirScreensNarrowTheTransactions() {
        backend.answers["getPFMCalculationByMonth"] = """{"IsSuccess":true,"lCalculation":[{"value":{"month":"Aralık",
            "totalMonthAmount":"0.0","lCategory":[]}}]}"""
        backend.answers["GetPfmFilterSettings"] = """{"IsSuccess":true,"lTags":[{"tag":"iş"},{"tag":"tatil"}],"lCategory":[],"lCards":[
            {"cardName":"Maximum","cardNo":"**** 1234","cardUniqueId":"c1"},{"cardName":"Maximiles","cardNo":"**** 5678","cardUniqueId":"c2"}]}"""
        val home = Robolectric.buildActivity(SpendingsHomePageActivity::class.java).setup().get()
        home.viewPager.currentItem = 2
        backend.waitFor { backend.requests["GetPfmSpendings"] }
        backend.requests.remove("GetPfmSpendings")

        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -20) }
        val to = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -5) }
        home.ActionBarFilter.performClick()
        pickIn(home, shadowOf(home).nextStartedActivityForResult) { filters ->
            val rows = filters.findViewById<RecyclerView>(R.id.recyclerview_filter_list)
            backend.waitFor { rows.adapter?.itemCount }
            tapRow(rows, 0)
            pickIn(filters, shadowOf(filters).nextStartedActivityForResult) { amount ->
                amount.findViewById<EditText>(R.id.edit_input_min).setText("300")
                amount.findViewById<EditText>(R.id.edit_input_max).setText("200")
                amount.findViewById<View>(R.id.button_devam).performClick()
                val told = ShadowDialog.getLatestDialog() as CustomDialogClass
                assertEquals("En düşük tutar, En yüksek tutardan büyük olamaz.", told.findViewById<TextView>(R.id.dialog_message).text.toString())
                assertFalse(amount.isFinishing)
                told.firstButton.performClick()
                amount.findViewById<EditText>(R.id.edit_input_min).setText("50")
                amount.findViewById<View>(R.id.button_devam).performClick()
            }
            tapLater(rows, 1)
            pickIn(filters, shadowOf(filters).nextStartedActivityForResult) { period ->
                (period.findViewById<RadioGroup>(R.id.radio_pfm_period).getChildAt(3) as RadioButton).isChecked = true
                assertEquals(View.VISIBLE, period.findViewById<View>(R.id.linear_limit).visibility)
                pickDate(period, R.id.edit_input_min, from)
                pickDate(period, R.id.edit_input_max, to)
                period.findViewById<View>(R.id.button_devam).performClick()
            }
            tapLater(rows, 2)
            pickIn(filters, shadowOf(filters).nextStartedActivityForResult) { tags ->
                tags.findViewById<LinearLayout>(R.id.parent_linear).getChildAt(1).performClick()
                tags.findViewById<View>(R.id.button_devam).performClick()
            }
            tapLater(rows, 3)
            pickIn(filters, shadowOf(filters).nextStartedActivityForResult) { cards ->
                (cards.findViewById<LinearLayout>(R.id.parent_linear).getChildAt(1) as CardTransactionFilterObject).checkImage.performClick()
                cards.findViewById<View>(R.id.button_devam).performClick()
            }
            filters.findViewById<View>(R.id.button_devam).performClick()
        }

        val asked = JSONObject(backend.waitFor { backend.requests["GetPfmSpendings"] })
        assertEquals("50", asked.getString("amountFrom"))
        assertEquals("200", asked.getString("amountTo"))
        assertEquals(4, asked.getInt("periodType"))
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(from.time), asked.getString("periodFrom"))
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(to.time), asked.getString("periodTo"))
        assertEquals("c2", asked.getJSONArray("cardNumbers").getString(0))
        assertEquals(1, asked.getJSONArray("cardNumbers").length())
        assertEquals("tatil", asked.getJSONArray("tags").getString(0))
        assertEquals(1, asked.getJSONArray("tags").length())
    }
}
