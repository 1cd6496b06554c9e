package com.mirabex.hub.ui.ulasimkart.menu.loadhistory

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.Amount
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.City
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartYuklemeGecmisiActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theCardsLoadsAreListed() {
        server.enqueue(json(
            """{"Success":true,"Transactions":[
                {"Name":"Bakiye yükleme","InfoMessage":"","Date":"14.12.2026 10:15","Amount":"50,00 TL"},
                {"Name":"Bakiye yükleme","InfoMessage":"","Date":"01.12.2026 08:40","Amount":"20,00 TL"}]}"""))
        val card = Card(7, "Okul kartı", "5001234567", Amount(12.5, "12,50 TL"),
            City(6, "Ankara", "", 16, 10, arrayListOf(), ""), arrayListOf())
        val activity = Robolectric.buildActivity(PHUlasimKartYuklemeGecmisiActivity::class.java,
            PHUlasimKartYuklemeGecmisiActivity.createIntent(app, card)).setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Asis/Service.svc/GetTransaction", request.path)
        assertEquals("5001234567", JSONObject(request.body.readUtf8()).getString("CardNo"))

        // The screen binds its layout when the history arrives.
        var list: RecyclerView? = null
        val deadline = System.currentTimeMillis() + 20000
        while (list?.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(R.id.rvTransactions)
        }
        list!!.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("50,00 TL", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textview_tutar).text.toString())
    }

    @Test
    fun anEmptyOrRefusedHistoryIsToldAndTheScreenCloses() {
        val card = Card(7, "Okul kartı", "5001234567", Amount(12.5, "12,50 TL"),
            City(6, "Ankara", "", 16, 10, arrayListOf(), ""), arrayListOf())
        for ((answer, message) in listOf(
                """{"Success":true,"Transactions":[]}""" to "Listelenecek öğe bulunamadı.",
                """{"Success":false,"RError":{"ErrorCode":"7","ErrorMessage":"Kart bulunamadı."}}""" to "Kart bulunamadı.")) {
            ShadowDialog.reset()
            server.enqueue(json(answer))
            val activity = Robolectric.buildActivity(PHUlasimKartYuklemeGecmisiActivity::class.java,
                PHUlasimKartYuklemeGecmisiActivity.createIntent(app, card)).setup().get()
            val dialog = shownDialog()
            assertEquals(message, dialog.messageView.text.toString())
            dialog.okButton.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
