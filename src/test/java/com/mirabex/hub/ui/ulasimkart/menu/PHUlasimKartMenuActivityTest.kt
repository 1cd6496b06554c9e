package com.mirabex.hub.ui.ulasimkart.menu

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.ulasimkart.menu.removecard.PHUlasimKartSilSuccessActivity
import com.mirabex.hub.util.CustomDialogClass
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
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartMenuActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theCardsRemoveRowAsksAndRemovesTheShownCard() {
        server.enqueue(json(
            """{"Success":true,"HasCards":true,"Cards":[{"Id":7,"Name":"Okul kartı","Number":"5001234567",
                "Balance":{"Value":12.5,"Text":"12,50 TL"},
                "City":{"Id":6,"Name":"Ankara","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""},
                "Buttons":[{"Id":1,"Name":"Para Yükle","Type":1},{"Id":3,"Name":"Kartı Sil","Type":3}]}]}"""))
        val menu = Robolectric.buildActivity(PHUlasimKartMenuActivity::class.java,
            PHUlasimKartMenuActivity.createIntent(app, 42L)).setup().get()
        assertEquals("/Maximum/Asis/Service.svc/GetCards", server.takeRequest(20, TimeUnit.SECONDS)!!.path)

        val rows = menu.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.adapter != null }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val confirm = ShadowDialog.getLatestDialog() as CustomDialogClass
        server.enqueue(json("""{"Success":true}"""))
        confirm.negativeButton.performClick()

        val remove = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Asis/Service.svc/RemoveCard", remove.path)
        val body = JSONObject(remove.body.readUtf8())
        assertEquals("5001234567", body.getString("Number"))
        assertEquals(6, body.getInt("CityId"))
        idleUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertEquals(PHUlasimKartSilSuccessActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun swipingToTheSecondCardShowsThatCardsActions() {
        server.enqueue(json(
            """{"Success":true,"HasCards":true,"Cards":[{"Id":7,"Name":"Okul kartı","Number":"5001234567",
                "Balance":{"Value":12.5,"Text":"12,50 TL"},
                "City":{"Id":6,"Name":"Ankara","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""},
                "Buttons":[{"Id":1,"Name":"Para Yükle","Type":1}]},
               {"Id":8,"Name":"İş kartı","Number":"3409876543",
                "Balance":{"Value":40.0,"Text":"40,00 TL"},
                "City":{"Id":34,"Name":"İstanbul","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""},
                "Buttons":[{"Id":2,"Name":"Yükleme Geçmişi","Type":2},{"Id":3,"Name":"Kartı Sil","Type":3}]}]}"""))
        val menu = Robolectric.buildActivity(PHUlasimKartMenuActivity::class.java,
            PHUlasimKartMenuActivity.createIntent(app, 42L)).setup().get()
        val rows = menu.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.adapter != null }
        menu.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        server.enqueue(json("""{"Success":true}"""))
        (ShadowDialog.getLatestDialog() as CustomDialogClass).negativeButton.performClick()
        server.takeRequest(20, TimeUnit.SECONDS) // GetCards
        val remove = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("3409876543", remove.getString("Number"))
        assertEquals(34, remove.getInt("CityId"))
    }

    private fun shownMessage(): CustomDialogClass {
        return shownDialog().also { ShadowDialog.reset() }
    }

    @Test
    fun aFailedCardLoadClosesTheMenuAndARefusedRemovalKeepsIt() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"5","ErrorMessage":"Kartlar alınamadı."}}"""))
        val failed = Robolectric.buildActivity(PHUlasimKartMenuActivity::class.java,
            PHUlasimKartMenuActivity.createIntent(app, 42L)).setup().get()
        val told = shownMessage()
        assertEquals("Kartlar alınamadı.", told.messageView.text.toString())
        told.okButton.performClick()
        assertTrue(failed.isFinishing)

        server.enqueue(json(
            """{"Success":true,"HasCards":true,"Cards":[{"Id":7,"Name":"Okul kartı","Number":"5001234567",
                "Balance":{"Value":12.5,"Text":"12,50 TL"},
                "City":{"Id":6,"Name":"Ankara","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""},
                "Buttons":[{"Id":3,"Name":"Kartı Sil","Type":3}]}]}"""))
        val menu = Robolectric.buildActivity(PHUlasimKartMenuActivity::class.java,
            PHUlasimKartMenuActivity.createIntent(app, 42L)).setup().get()
        val rows = menu.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.adapter != null }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"6","ErrorMessage":"Kart silinemedi."}}"""))
        shownMessage().negativeButton.performClick()

        val refused = shownMessage()
        assertEquals("Kart silinemedi.", refused.messageView.text.toString())
        refused.okButton.performClick()
        assertEquals(null, shadowOf(menu).nextStartedActivity)
        assertFalse(menu.isFinishing)
    }
}
