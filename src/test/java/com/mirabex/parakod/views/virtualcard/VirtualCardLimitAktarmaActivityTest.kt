package com.mirabex.parakod.views.virtualcard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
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

    private val card = CreateVirtualCardResponse.VirtualCardItemBean().apply {
        virtualCardNo = "4444 5555 6666 7777"; mainCardNo = "5555 **** 1234"; virtualCardAvailableLimit = 500.0
    }

    /** The limit screen as the card operations open it (its navigation), for card token ct-7. */
    private fun open(): VirtualCardLimitAktarmaActivity {
        val navigation = VirtualCardLimitAktarmaActivity.createNavigation(object : VirtualCardOperationNavigationDependencyProvider {
            override fun getVirtualCardItem() = card
            override fun getCardToken() = "ct-7"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)
        return Robolectric.buildActivity(VirtualCardLimitAktarmaActivity::class.java, intent).setup().get()
    }

    @Test
    fun resettingTheLimitAfterConfirmingSendsTheCardTokenAndGoesHome() {
        val activity = open()

        activity.findViewById<View>(R.id.button_limit_sifirla).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        backend.waitFor { activity.isFinishing.takeIf { it } }

        assertEquals("ct-7", JSONObject(backend.requests["ResetVirtualCardLimitV2"]!!).getString("virtualCardToken"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLimitWithAValidityPickedFromTheDurationsIsConfirmedAndSentInHours() {
        val activity = open()
        activity.findViewById<EditText>(R.id.edit_limit_degistir).setText("250")
        activity.findViewById<View>(R.id.tv_gecerlilik_suresi).performClick()
        val durations = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(VirtualCardLimitSuresiActivity::class.java, durations.intent).setup().get()
        tapRow(picker.findViewById<RecyclerView>(R.id.recyclerview_virtualcard_select_time), 9)    // "1 Hafta"
        picker.findViewById<View>(R.id.btnDevam).performClick()
        shadowOf(activity).receiveResult(durations.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        activity.findViewById<View>(R.id.button_devam).performClick()
        val confirmation = Robolectric.buildActivity(VirtualCardLimitAktarmaOnayActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        backend.waitFor { backend.requests["OneClickIsExist"] }
        confirmation.findViewById<View>(R.id.button_devam).performClick()
        val dialog = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

        val sent = JSONObject(backend.requests["UpgradeVirtualCardLimit"]!!)
        assertEquals("ct-7", sent.getString("VirtualCardToken"))
        assertEquals(250.0, sent.getDouble("Limit"), 0.0)
        assertEquals(168, sent.getInt("LimitExpireDuration"))
        dialog.firstButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(confirmation).resultCode)
    }
}
