package com.mirabex.hub.ui.ulasimkart.menu.addcard

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.ulasimkart.City
import com.mirabex.hub.ui.ulasimkart.menu.PHUlasimKartMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartEkleSuccessActivityTest {

    @Test
    fun theAddedCardsCityMenuOpensAndDoneGoesHome() {
        // As the add-by-number screen opens it once the card is added.
        val city = City(6, "Ankara", "", 16, 10, arrayListOf(), "")
        val activity = Robolectric.buildActivity(PHUlasimKartEkleSuccessActivity::class.java,
            PHUlasimKartEkleSuccessActivity.createIntent(RuntimeEnvironment.getApplication(), city)).setup().get()

        activity.findViewById<android.view.View>(R.id.btnCardMenu).performClick()
        val menu = shadowOf(activity).nextStartedActivity
        assertEquals(PHUlasimKartMenuActivity::class.java.name, menu.component!!.className)
        assertEquals(6L, menu.getLongExtra(com.mirabex.hub.ui.PHBaseActivity.getExtraId(), 0L))

        activity.findViewById<android.view.View>(R.id.btnDone).performClick()
        assertEquals(PazaramaHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
