package com.mirabex.parakod.go

import android.content.Intent
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.PreferenceConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A GO order pushed to the phone: the push keeps its order id, the question asks once and "yes" opens that order. */
@RunWith(RobolectricTestRunner::class)
class GoQuestionDialogActivityTest {

    @Test
    fun thePushedOrderIdReachesTheOrderScreenOnYes() {
        GoPaymentActivity.isRunning = false // another test's order screen may still count as open
        val app = RuntimeEnvironment.getApplication()
        val push = Robolectric.buildActivity(GoPushHandlerActivity::class.java,
            Intent(app, GoPushHandlerActivity::class.java).putExtra("TAG_PROCESS_ID", "GO-5")).setup().get()
        assertTrue(push.isFinishing)

        val question = Robolectric.buildActivity(GoQuestionDialogActivity::class.java).setup().get()
        assertEquals("", PreferenceConnector.readString(app, "GO_PROCESS_ID", ""))
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        val order = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == GoPaymentActivity::class.java.name }
        assertEquals("GO-5", order.getStringExtra("go_transaction_id"))
        assertTrue(question.isFinishing)
    }
}
