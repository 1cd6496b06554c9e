package com.mirabex.parakod.cardDetail.cardSkt.approve

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.leftMenu.profile.AdresIlSecimKartSKTActivity
import com.mirabex.parakod.leftMenu.profile.AdresIlceSecimKartSKTActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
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
import java.util.Calendar

/** Renewed card's delivery (opened by the expiry notice): a temporary address in Türkiye, its city and county picked on their own screens, is sent. */
@RunWith(RobolectricTestRunner::class)
class CardDetailChangeDeliveryActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** Opens the picker and taps its row [row] (the pickers take a tap from their list's touch listener). */
    private fun <T : Activity> pick(screen: Class<T>, intent: Intent, row: Int): Intent {
        val picker = Robolectric.buildActivity(screen, intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.address_il_recycle)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount > row } }
        tapRow(rows, row)
        return shadowOf(picker).resultIntent
    }

    @Test
    fun aTemporaryAddressWithThePickedCityAndCountyIsSent() {
        backend.answers["GetCardDeliveryAddress"] = """{"IsSuccess":true,"Addresses":[{"deliveryCode":"E","address":"Moda Cad. 5","isSelected":true}],
            "ValidityDate":"","displayTempAddress":true,"TempAddressReturn":false}"""
        backend.answers["GetCitiesV2"] = """{"IsSuccess":true,"LCity":[{"Id":6,"City":"ANKARA"},{"Id":35,"City":"İZMİR"}]}"""
        backend.answers["GetCountiesV2"] = """{"IsSuccess":true,"LCounty":[{"Id":11,"County":"BORNOVA"},{"Id":12,"County":"KARŞIYAKA"}]}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(CardDetailChangeDeliveryActivity::class.java,
            CardDetailChangeDeliveryActivity.createIntent2(app, "ct-1")).setup().get()
        val temporary = screen.findViewById<View>(R.id.radiobtnTemp)
        backend.waitFor { temporary.takeIf { it.visibility == View.VISIBLE } }
        temporary.performClick()
        screen.findViewById<View>(R.id.radiobtnTurkey).performClick()

        screen.findViewById<View>(R.id.inputCity).performClick()
        val cityIntent = backend.started(AdresIlSecimKartSKTActivity::class.java)
        shadowOf(screen).receiveResult(cityIntent, Activity.RESULT_OK, pick(AdresIlSecimKartSKTActivity::class.java, cityIntent, 1))
        screen.findViewById<View>(R.id.inputTown).performClick()
        val townIntent = backend.started(AdresIlceSecimKartSKTActivity::class.java)
        shadowOf(screen).receiveResult(townIntent, Activity.RESULT_OK, pick(AdresIlceSecimKartSKTActivity::class.java, townIntent, 1))
        screen.findViewById<EditText>(R.id.inputAddress).setText("Alsancak 10")
        screen.findViewById<EditText>(R.id.inputZipCode).setText("35220")
        screen.findViewById<View>(R.id.inputEndDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.btnSave).performClick()

        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val today = Calendar.getInstance()
        val sent = JSONObject(backend.requests["CreateOrUpdateTempAddress"]!!)
        assertEquals("ct-1", sent.getString("CardToken"))
        assertEquals("35", sent.getString("CityCode"))
        assertEquals("İZMİR", sent.getString("CityName"))
        assertEquals("12", sent.getString("TownCode"))
        assertEquals("KARŞIYAKA", sent.getString("TownName"))
        assertEquals("Alsancak 10", sent.getString("Address"))
        assertEquals("35220", sent.getString("ZipCode"))
        assertEquals("${today.get(Calendar.DAY_OF_MONTH)}.${today.get(Calendar.MONTH) + 1}.${today.get(Calendar.YEAR)}", sent.getString("EndDate"))
        assertEquals("35", JSONObject(backend.requests["GetCountiesV2"]!!).getString("CityId"))
        done.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, backend.started(HomePageActivity::class.java).component!!.className)
    }
}
