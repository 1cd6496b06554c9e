package com.mirabex.parakod.mtvandtaxpayment

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.mirabex.parakod.R
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVHomeActivityV2
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSetPlakaInfoActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MTVSetPlakaInfoActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myVehiclesPlateAndAYearOpenItsTaxDebts() {
        backend.answers["MtvPaymentStep1V1"] = """{"IsSuccess":true,"citizenId":"12345678901","plate":"34ABC123"}"""
        val form = Robolectric.buildActivity(MTVSetPlakaInfoActivity::class.java).setup().get()
        val plate = form.findViewById<EditText>(R.id.textview_plaka)
        backend.waitFor { plate.text.toString().ifEmpty { null } }
        val next = form.findViewById<View>(R.id.btnContinue)
        assertFalse(next.isEnabled)

        form.findViewById<View>(R.id.linearTaxPeriod).performClick()
        shadowOf(form.mainLooper).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(form.mainLooper).idle()
        assertTrue(next.isEnabled)
        next.performClick()

        val debts = shadowOf(form).nextStartedActivityForResult
        assertEquals(MTVHomeActivityV2::class.java.name, debts.intent.component!!.className)
        assertEquals("34ABC123", debts.intent.getStringExtra("plate"))
        assertEquals("12345678901", debts.intent.getStringExtra("citizenId"))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), debts.intent.getStringExtra("taxYear"))
    }

    @Test
    fun someoneElsesVehicleIsAskedWithTheIdentityNumberTyped() {
        backend.answers["MtvPaymentStep1V1"] = """{"IsSuccess":true,"citizenId":"12345678901","plate":"34ABC123"}"""
        val form = Robolectric.buildActivity(MTVSetPlakaInfoActivity::class.java).setup().get()
        val plate = form.findViewById<EditText>(R.id.textview_plaka)
        backend.waitFor { plate.text.toString().ifEmpty { null } }

        form.findViewById<RadioGroup>(R.id.optionVehicleGroup).check(R.id.someoneVehicle)
        form.findViewById<EditText>(R.id.edit_tckn_number_someone).setText("10987654321")
        plate.setText("06XY123")
        form.findViewById<View>(R.id.linearTaxPeriod).performClick()
        shadowOf(form.mainLooper).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(form.mainLooper).idle()
        form.findViewById<View>(R.id.btnContinue).performClick()

        val debts = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals("06XY123", debts.getStringExtra("plate"))
        assertEquals("10987654321", debts.getStringExtra("citizenId"))
    }

    @Test
    fun aTypedPlateLosesAllButLettersAndDigitsAndOneUnderSevenCannotGoOn() {
        backend.answers["MtvPaymentStep1V1"] = """{"IsSuccess":true,"citizenId":"12345678901","plate":"34ABC123"}"""
        val form = Robolectric.buildActivity(MTVSetPlakaInfoActivity::class.java).setup().get()
        val plate = form.findViewById<EditText>(R.id.textview_plaka)
        backend.waitFor { plate.text.toString().ifEmpty { null } }
        form.findViewById<View>(R.id.linearTaxPeriod).performClick()
        shadowOf(form.mainLooper).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(form.mainLooper).idle()
        val next = form.findViewById<View>(R.id.btnContinue)

        plate.setText("34 ab-1")
        assertEquals("34AB1", plate.text.toString())
        assertFalse(next.isEnabled)
        plate.setText("06 ab.123")
        assertEquals("06AB123", plate.text.toString())
        assertTrue(next.isEnabled)
        next.performClick()
        assertEquals("06AB123", shadowOf(form).nextStartedActivityForResult.intent.getStringExtra("plate"))
    }
}
