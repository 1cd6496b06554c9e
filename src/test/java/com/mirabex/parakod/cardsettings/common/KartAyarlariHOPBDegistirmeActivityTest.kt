package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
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

/** Changing the statement posting (currency) model, step 1, as the card settings menu opens it. */
@RunWith(RobolectricTestRunner::class)
class KartAyarlariHOPBDegistirmeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCurrentModelIsShownAndTheNewPickGoesOnToStep2() {
        backend.answers["RetrieveStatementPostingModelCodes"] = """{"IsSuccess":true,"statementPostingModelCodeList":[
            {"modelCode":1,"modelName":"TL"},{"modelCode":2,"modelName":"TL ve USD"}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), KartAyarlariHOPBDegistirmeActivity::class.java)
            .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234").putExtra("akil_postingModelCode", "1")
        val activity = Robolectric.buildActivity(KartAyarlariHOPBDegistirmeActivity::class.java, intent).setup().get()
        val current = activity.findViewById<TextView>(R.id.edit_hkt_gun)
        backend.waitFor { current.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("TL", current.text.toString())
        assertEquals("ct-1", JSONObject(backend.requests["RetrieveStatementPostingModelCodes"]!!).getString("cardToken"))

        activity.findViewById<View>(R.id.llNewSelectedManyCode).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KartAyarlariHOPBSelectedActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("selected", "TL ve USD").putExtra("selectedCode", 2))
        activity.findViewById<View>(R.id.btnDevam).performClick()

        val step2 = shadowOf(activity).nextStartedActivity
        assertEquals(KartAyarlariHOPBDegistirmeStep2Activity::class.java.name, step2.component!!.className)
        assertEquals(2, step2.getIntExtra("selectedModelCode", 0))
        assertEquals("TL", step2.getStringExtra("statementModelName"))
    }

    @Test
    fun step2SendsTheNewModelAndAfterTheNoticeGoesHome() {
        backend.answers["UpdateCardPostingModelCode"] = """{"IsSuccess":true,"notification":"Talebiniz alındı"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), KartAyarlariHOPBDegistirmeStep2Activity::class.java)
            .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234").putExtra("akil_postingModelCode", "1")
            .putExtra("statementModelName", "TL").putExtra("selectedModelName", "TL ve USD").putExtra("selectedModelCode", 2)
        val activity = Robolectric.buildActivity(KartAyarlariHOPBDegistirmeStep2Activity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnContinue).performClick()
        val notice = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }

        val sent = JSONObject(backend.requests["UpdateCardPostingModelCode"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(2, sent.getInt("modelCode"))
        assertEquals(1, sent.getInt("oldModelCode"))
        notice.firstButton.performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        assertEquals(3, home.getIntExtra("TabIndex", 0))
    }
}
