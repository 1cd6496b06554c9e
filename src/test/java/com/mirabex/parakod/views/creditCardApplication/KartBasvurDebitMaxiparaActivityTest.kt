package com.mirabex.parakod.views.creditCardApplication

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.walletObjects.CustomerInfoResponseObj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KartBasvurDebitMaxiparaActivityTest {

    @Before
    fun setUp() {
        PreferenceConnector.writeBoolean(RuntimeEnvironment.getApplication(), "DEVICE_MATCHING_REGISTERED", true)
        ApplicationConstants.isDebitCardEnable = true
        ApplicationConstants.isCreditCardEnable = true
    }

    @After
    fun tearDown() {
        ApplicationConstants.isDebitCardEnable = false
        ApplicationConstants.isCreditCardEnable = false
        SlidingMenuFragment.customerInfo = null
    }

    private fun openMenu(age: Int) = CustomerInfoResponseObj.CustomerInfoBean().let {
        it.age = age
        SlidingMenuFragment.customerInfo = it
        Robolectric.buildActivity(KartBasvurDebitMaxiparaActivity::class.java,
            KartBasvurDebitMaxiparaActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    }

    @Test
    fun anAdultAppliesForADebitOrACreditCard() {
        val menu = openMenu(30)
        menu.findViewById<View>(R.id.linear_debitkart_basvuru).performClick()
        assertEquals(KartBasvurDebitKartActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        menu.findViewById<View>(R.id.linear_kart_basvuru).performClick()
        val creditCard = shadowOf(menu).nextStartedActivityForResult
        assertEquals(CCCardSelectionActivity::class.java.name, creditCard.intent.component!!.className)
        assertEquals(1, creditCard.requestCode)
    }

    @Test
    fun aMinorIsOfferedNoDebitOrCreditCard() {
        val menu = openMenu(15)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.linear_debitkart_basvuru).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.linear_kart_basvuru).visibility)
    }
}
