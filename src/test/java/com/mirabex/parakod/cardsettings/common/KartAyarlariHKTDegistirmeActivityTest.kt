package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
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

/** Statement day change, as the card settings menu opens it: the picked day is sent, then the menu hears of it. */
@RunWith(RobolectricTestRunner::class)
class KartAyarlariHKTDegistirmeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedDayIsSentForTheCard() {
        val intent = Intent(RuntimeEnvironment.getApplication(), KartAyarlariHKTDegistirmeActivity::class.java)
            .putExtra("statementDay", "5").putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234")
        val activity = Robolectric.buildActivity(KartAyarlariHKTDegistirmeActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.llNewSelectedManyCode).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KartAyarlariHKTGunSecActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("selectedDay", 15))
        activity.findViewById<View>(R.id.btnDevam).performClick()

        val notice = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["UpdateStatementDate"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(15, sent.getInt("newStatementDate"))
        notice.firstButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
