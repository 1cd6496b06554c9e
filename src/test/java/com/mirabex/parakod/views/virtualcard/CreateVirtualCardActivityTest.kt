package com.mirabex.parakod.views.virtualcard

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateVirtualCardActivityTest {

    @Test
    fun theNewCardIsShownAndContinueLeadsToMovingLimitOntoIt() {
        val card = CreateVirtualCardResponse.VirtualCardItemBean().apply {
            akil_cardToken = "vt-1"
            virtualCardNo = "4444 5555 6666 7777"
            mainCardNo = "5555 **** **** 1234"
        }
        val navigation = CreateVirtualCardActivity.createNavigation(card, CreditCardObj(), 1033)
        val intent = Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)
        val activity = Robolectric.buildActivity(CreateVirtualCardActivity::class.java, intent).setup().get()
        assertEquals("4444 5555 6666 7777", activity.findViewById<TextView>(R.id.textview_sanal_kart_no).text.toString())

        activity.findViewById<View>(R.id.button_devam).performClick()

        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(VirtualCardLimitAktarmaActivity::class.java.name, next.component!!.className)
        assertEquals("vt-1", next.getStringExtra("cardToken"))
        assertTrue((next.getSerializableExtra("ext_0") as CreateVirtualCardResponse.VirtualCardItemBean).comingFromCreate)
    }
}
