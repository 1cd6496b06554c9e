package com.mirabex.parakod.faceliftMMHome.homePage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.leftMenu.settings.SettingsActivity
import com.mirabex.hub.ui.pays.billPayment.PayBillActivity
import com.mirabex.parakod.views.login.AuthenticationActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.leftMenu.HelpActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.createHomeIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

/** The magenta menu row on the shop's home: an item opens its page, an item marked with a popup shows its message; an item that needs an activated customer opens once activated, one that needs a log-in once logged in. */
@RunWith(RobolectricTestRunner::class)
class MMMagentaMenuAdapterTest {

    @get:Rule val backend = BankBackend()

    @After
    fun forgetMenus() {
        MMStaticMenuModel.setMagentaMenuItems(null)
        WalletApplication.getInstance().apply { deepLinkId = ""; pendingActivity = null }
    }

    @Test
    fun anItemOpensItsPageAndAPopupItemShowsItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        // What the splash keeps from the bank's menu answer (MaxiPazaramaMenu's maximumMenu).
        MMStaticMenuModel.setMagentaMenuItems(arrayListOf(
            MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 147), name = "Yardım"),
            MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 18), name = "Para Gönder",
                isPopupVisible = true, popUpMessage = "Bu işlem şu an yapılamıyor.")))
        MMStaticMenuModel.applyMagentaMenuAdapter()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val help = home.window.decorView.findViewById<MMHomeButtonView>(R.id.mm1)
        assertEquals("Yardım", help.title)
        assertEquals(View.GONE, home.window.decorView.findViewById<View>(R.id.mm3).visibility)

        home.window.decorView.findViewById<View>(R.id.mm2).performClick()
        val notice = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals("Bu işlem şu an yapılamıyor.", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        help.performClick()

        backend.started(HelpActivity::class.java)
        controller.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
    }

    @Test
    fun anItemThatWaitsForTheActivationOpensItsPageOnceActivated() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationConstants.userStatus = UserStatusEnum.Activation     // a device not activated yet
        CustomerSession.userID = null
        CustomerSession.deviceID = null
        MMStaticMenuModel.setMagentaMenuItems(arrayListOf(MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 146), name = "Ayarlar")))
        MMStaticMenuModel.applyMagentaMenuAdapter()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        home.window.decorView.findViewById<View>(R.id.mm1).performClick()
        val activation = shadowOf(home).nextStartedActivityForResult
        assertEquals(InformationAndPermissionActivity::class.java.name, activation.intent.component!!.className)
        ApplicationConstants.userStatus = UserStatusEnum.Login          // the activation logged the customer in
        shadowOf(home).receiveResult(activation.intent, Activity.RESULT_OK, Intent())

        backend.started(SettingsActivity::class.java)
        controller.pause().stop().destroy()
    }

    @Test
    fun theBillsItemOpensThePayBillScreenOnceLoggedIn() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationConstants.userStatus = UserStatusEnum.NotLogin       // an activated device, not logged in
        MMStaticMenuModel.setMagentaMenuItems(arrayListOf(MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 19), name = "Fatura Öde")))
        MMStaticMenuModel.applyMagentaMenuAdapter()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        home.window.decorView.findViewById<View>(R.id.mm1).performClick()
        val login = shadowOf(home).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, login.intent.component!!.className)
        ApplicationConstants.userStatus = UserStatusEnum.Login          // the password was right
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_OK, Intent())

        backend.started(PayBillActivity::class.java)
        controller.pause().stop().destroy()
    }
}
