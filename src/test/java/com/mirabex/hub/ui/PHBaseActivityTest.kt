package com.mirabex.hub.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.ulasimkart.citylist.PHUlasimKartCityList
import com.mirabex.parakod.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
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

    @Test
    fun aFraudCheckLogOffOnAHubCallLogsTheBankOut() {
        val status = ApplicationConstants.userStatus
        ApplicationConstants.userStatus = UserStatusEnum.Login
        PaymentHubInit.baseUrl = System.getProperty(PaymentHubInit.BACKEND_URL_PROPERTY)!!
        backend.answers["GetCities"] = """{"Success":false,"RError":{"ErrorMessage":"Oturumunuz sonlandı","FdsResult":{"IsLogOff":true}}}"""
        // The transport cities (DLM#30) ask for their list when they open.
        Robolectric.buildActivity(PHUlasimKartCityList::class.java,
            PHUlasimKartCityList.createIntent(RuntimeEnvironment.getApplication(), false, false)).setup()

        val dialog = backend.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backend.started(SplashActivity::class.java)
        assertEquals(UserStatusEnum.NotLogin, ApplicationConstants.userStatus)
        ApplicationConstants.userStatus = status
    }
}
