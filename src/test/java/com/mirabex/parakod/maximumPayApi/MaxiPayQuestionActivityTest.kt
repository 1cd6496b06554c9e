package com.mirabex.parakod.maximumPayApi

import android.content.Intent
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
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

/** A Maximum Pay push that comes while the app is in front asks at once whether to pay, and Yes goes to the bank's home. */
@RunWith(RobolectricTestRunner::class)
class MaxiPayQuestionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aMaximumPayPushInTheForegroundAsksAndYesGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        val messaging = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        val service = Robolectric.setupService(Class.forName(messaging).asSubclass(FirebaseMessagingService::class.java))

        service.onMessageReceived(RemoteMessage.Builder("bank@fcm.googleapis.com")
            .addData("pushtype", "5").addData("objectid", "MP-9").addData("message", "Ödeme onayınız bekleniyor").build())

        val question = Robolectric.buildActivity(MaxiPayQuestionActivity::class.java,
            backend.started(MaxiPayQuestionActivity::class.java)).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals(app.getString(R.string.txt_maximumpay_desc).trim(), dialog.findViewById<TextView>(R.id.dialog_message).text.toString())
        dialog.secondButton.performClick()
        val home = shadowOf(question).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        assertEquals(1, home.getIntExtra(HomePageActivity.EXTRA_TAB, -1))
        assertTrue(question.isFinishing)
    }
}
