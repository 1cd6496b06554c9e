package com.mirabex.hub.ui.pays.bkmqr.home

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.pays.bkmqr.ScanQRCodeActivity
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.login.AuthenticationActivity
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity

@RunWith(RobolectricTestRunner::class)
class BKMQRSelectOptionActivityTest {

    @get:Rule
    val backend = BankBackend()

    private val userStatus = ApplicationConstants.userStatus
    private val pazaramaStatus = ApplicationConstants.pazaramaUserStatus

    @After
    fun logOut() {
        PaymentHubInit.isLoggedIn = false
        PaymentHubInit.setPazaramaLoggedIn(false)
        ApplicationConstants.userStatus = userStatus
        ApplicationConstants.pazaramaUserStatus = pazaramaStatus
    }

    @Test
    fun scanOpensTheQrScannerAtOnceForALoggedInUser() {
        PaymentHubInit.isLoggedIn = true
        // As the deep link manager opens it (DLM#123).
        val activity = Robolectric.buildActivity(BKMQRSelectOptionActivity::class.java).setup().get()
        activity.binding.btnScanQr.performClick()
        assertEquals(ScanQRCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanWithNoOneLoggedInAsksTheBankLogInsPermissionsThenThePazaramaLogIn() {
        ApplicationConstants.userStatus = UserStatusEnum.Activation
        ApplicationConstants.pazaramaUserStatus = UserStatusEnum.NotLogin
        val hub = Robolectric.buildActivity(BKMQRSelectOptionActivity::class.java).setup().get()
        hub.binding.btnScanQr.performClick()

        // The bank's log-in, opened with the hub's extra, asks its permissions and answers with their result.
        val entry = shadowOf(hub).nextStartedActivityForResult.intent
        assertEquals(AuthenticationActivity::class.java.name, entry.component!!.className)
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, entry).setup().get()
        val permission = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(InformationAndPermissionActivity::class.java.name, permission.component!!.className)
        shadowOf(login).receiveResult(permission, Activity.RESULT_OK, Intent())
        assertTrue(login.isFinishing)
        shadowOf(hub).receiveResult(entry, shadowOf(login).resultCode, null)

        // Then the shop's log-in; once it is done the bank finds the user and the scanner opens.
        backend.started(AuthActivity::class.java)
        backend.answers["GetUserIdByPazaramaToken"] = """{"IsSuccess":true,"userId":"u-7","deviceId":"d-7","custInfo":{}}"""
        PzSDKContainer.getInstance().pzLoginListener!!.onLogin(true, "pz-token")
        backend.started(ScanQRCodeActivity::class.java)
        assertTrue(backend.requests.containsKey("GetUserIdByPazaramaToken"))
    }
}
