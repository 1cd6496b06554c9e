package com.mirabex.hub.ui.ulasimkart.menu.removecard

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.ulasimkart.citylist.PHUlasimKartCityList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartSilSuccessActivityTest {

    @Test
    fun afterARemovedCardTheCityListOpensForANewOneAndReturnGoesHome() {
        // As the card menu opens it once the card is removed.
        val activity = Robolectric.buildActivity(PHUlasimKartSilSuccessActivity::class.java,
            PHUlasimKartSilSuccessActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        activity.findViewById<android.view.View>(R.id.btnCityList).performClick()
        val cities = shadowOf(activity).nextStartedActivity
        assertEquals(PHUlasimKartCityList::class.java.name, cities.component!!.className)
        assertTrue(cities.getBooleanExtra("isNewCard", false))

        activity.findViewById<android.view.View>(R.id.btnReturn).performClick()
        assertEquals(PazaramaHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
