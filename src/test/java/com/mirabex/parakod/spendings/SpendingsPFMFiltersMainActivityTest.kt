package com.mirabex.parakod.spendings

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customviews.CardTransactionFilterObject
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Spendings filters: the settings load, a category is chosen on its screen and its sub-categories come back as the filter. */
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
}
