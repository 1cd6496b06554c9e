package com.mirabex.hub.ui

import android.app.Activity
import com.mirabex.hub.ui.pays.bkmqr.home.BKMQRSelectOptionActivity
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.login.AuthenticationActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PHBaseActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun backOnTheBankLogInAfterTheHubClosedDoesNotGoOnToTheShopLogIn() {
        ApplicationConstants.userStatus = UserStatusEnum.Activation
        // A hub screen (DLM#123) opened and closed again: the hub session ends with it.
        val hub = Robolectric.buildActivity(BKMQRSelectOptionActivity::class.java).setup()
        hub.pause().stop().destroy()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.count()

        login.onBackPressed()

        assertTrue(login.isFinishing)
        assertNull(app.nextStartedActivity)
    }
}
