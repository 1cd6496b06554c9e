package com.mirabex.parakod.cardsettings.timeConstraints

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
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
import org.robolectric.shadows.ShadowDialog

/** A MaxiPara card's time constraint: the settings row's state shown; turned off and confirmed, it is saved as the settings rows are. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaTimeConstrainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theConfirmedChangeIsSavedForTheRowsSetting() {
        backend.answers["GetCardSettingsV4"] = """{"IsSuccess":true,"itemList":[{"title":"Zaman kısıtı","headerTitle":"Yetkiler",
            "nodeType":"NodeViewController","menuType":"TIME_CONSTRAIN","settingId":"7","restId":"31","isActive":true}]}"""
        val card = CreditCardObj().apply { akil_productName = "MaxiPara"; akil_cardToken = "mp-1"; akil_cardNo = "4000 **** 1234" }
        val app = RuntimeEnvironment.getApplication()
        val menu = Robolectric.buildActivity(CsMainMenuActivity::class.java,
            Intent(app, CsMainMenuActivity::class.java).putExtra("creditCardObj", card)).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter?.takeIf { it.itemCount > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val screen = Robolectric.buildActivity(MaxiParaTimeConstrainActivity::class.java,
            backend.started(MaxiParaTimeConstrainActivity::class.java)).setup().get()
        val constraint = screen.findViewById<CheckBox>(R.id.checkbox_edit_constrain)
        assertTrue(constraint.isChecked)
        constraint.isChecked = false
        screen.findViewById<View>(R.id.button_constrain_time).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()

        val saved = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing && backend.requests["SetCardSettings"] != null } }
        val sent = JSONObject(backend.requests["SetCardSettings"]!!)
        assertEquals("mp-1", sent.getString("cardToken"))
        assertEquals("False", sent.getString("restrictionStatus"))
        assertEquals("31", sent.getString("restrictionId"))
        saved.firstButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
