package com.mirabex.parakod.spendingLimits.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.spendingLimits.add.SpendingLimitsAddOrUpdateActivity
import com.mirabex.parakod.testing.BankBackend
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

/** Spending limits (deep link 37): a card limit is set on its screen and the goals are read again. */
@RunWith(RobolectricTestRunner::class)
class SpendingLimitsHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aSavedCardLimitReloadsTheGoals() {
        val home = Robolectric.buildActivity(SpendingLimitsHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SpendingLimitsHomeActivity::class.java)).setup().get()
        backend.waitFor { backend.requests.remove("getPFMSpendingGoal") }
        home.findViewById<View>(R.id.item2).performClick()
        val opened = shadowOf(home).nextStartedActivityForResult

        val add = Robolectric.buildActivity(SpendingLimitsAddOrUpdateActivity::class.java, opened.intent).setup().get()
        val form = add.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("2500")
        form.getChildAt(1).performClick()
        backend.waitFor { add.isFinishing.takeIf { it } }

        val sent = JSONObject(backend.requests["updatePFMSpendingGoal"]!!)
        assertEquals("Card", sent.getString("GoalType"))
        assertEquals("2500", sent.getString("Amount"))
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertTrue(backend.waitFor { backend.requests["getPFMSpendingGoal"] } != null)
    }
}
