package com.mirabex.parakod.views.virtualcard

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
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

@RunWith(RobolectricTestRunner::class)
class VirtualCardLimitAktarmaActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun resettingTheLimitAfterConfirmingSendsTheCardTokenAndGoesHome() {
        val card = CreateVirtualCardResponse.VirtualCardItemBean().apply {
            virtualCardNo = "4444 5555 6666 7777"; mainCardNo = "5555 **** 1234"; virtualCardAvailableLimit = 500.0
        }
        val navigation = VirtualCardLimitAktarmaActivity.createNavigation(object : VirtualCardOperationNavigationDependencyProvider {
            override fun getVirtualCardItem() = card
            override fun getCardToken() = "ct-7"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)
        val activity = Robolectric.buildActivity(VirtualCardLimitAktarmaActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.button_limit_sifirla).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        backend.waitFor { activity.isFinishing.takeIf { it } }

        assertEquals("ct-7", JSONObject(backend.requests["ResetVirtualCardLimitV2"]!!).getString("virtualCardToken"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
