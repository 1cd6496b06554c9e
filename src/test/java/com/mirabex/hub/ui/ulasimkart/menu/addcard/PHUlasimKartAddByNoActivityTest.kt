package com.mirabex.hub.ui.ulasimkart.menu.addcard

import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.ulasimkart.City
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartAddByNoActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCardNumberOfTheCitysLengthIsAddedAndTheSuccessScreenFollows() {
        val city = City(6, "Ankara", "", 16, 10, arrayListOf(), "")
        val activity = Robolectric.buildActivity(PHUlasimKartAddByNoActivity::class.java,
            PHUlasimKartAddByNoActivity.createIntent(app, city)).setup().get()
        val add = activity.findViewById<MaksimumRoundedButton>(R.id.btnAddCard)

        activity.findViewById<EditText>(R.id.etCardNo).setText("500123")
        assertFalse(add.isEnabledCustom)
        activity.findViewById<EditText>(R.id.etCardNo).setText("5001234567")
        activity.findViewById<EditText>(R.id.etCardName).setText("Okul kartı")
        assertTrue(add.isEnabledCustom)

        server.enqueue(json("""{"Success":true}"""))
        add.performClick()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Asis/Service.svc/AddCard", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("5001234567", body.getString("Number"))
        assertEquals(6, body.getInt("CityId"))

        val dialog = shownDialog()
        dialog.okButton.performClick()
        assertEquals(PHUlasimKartEkleSuccessActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedCardIsToldAndNoSuccessScreenFollows() {
        val city = City(6, "Ankara", "", 16, 10, arrayListOf(), "")
        val activity = Robolectric.buildActivity(PHUlasimKartAddByNoActivity::class.java,
            PHUlasimKartAddByNoActivity.createIntent(app, city)).setup().get()
        activity.findViewById<EditText>(R.id.etCardNo).setText("5001234567")
        activity.findViewById<EditText>(R.id.etCardName).setText("Okul kartı")

        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"A3","ErrorMessage":"Bu kart zaten ekli."}}"""))
        activity.findViewById<MaksimumRoundedButton>(R.id.btnAddCard).performClick()
        val dialog = shownDialog()
        assertEquals("Bu kart zaten ekli.", dialog.messageView.text.toString())
        dialog.okButton.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
