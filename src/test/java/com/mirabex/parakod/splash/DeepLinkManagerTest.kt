package com.mirabex.parakod.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.LinearLayout
import com.mirabex.hub.ui.components.PHMenuButtonComponent
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.home.MenuActivity
import com.mirabex.parakod.leftMenu.settings.SettingsActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.taxPayment.home.TaxPaymentHomeActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity
import com.sylatix.mcbp.mirabex.CustomerSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {

    @get:Rule val backend = BankBackend()

    @Test
    fun theTaxMenuItemReadsItsSubMenuWhoseButtonOpensTheScreenItNames() {
        backend.answers["GetMenu"] = """{"IsSuccess":true,"Components":[{"Id":1,"Type":"BUTTON","Title":"Vergi Ödeme",
            "HeaderTitle":"Vergi İşlemleri","ClassName":"com.mirabex.parakod.taxPayment.home.TaxPaymentHomeActivity"}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "121"      // tax payments

        DeepLinkManager(home).navigateToDeepLink()

        val menuIntent = backend.started(MenuActivity::class.java)
        assertEquals("VERGI", JSONObject(backend.requests["GetMenu"]!!).getJSONObject("KeyValue").getString("Value"))
        val menu = Robolectric.buildActivity(MenuActivity::class.java, menuIntent).setup().get()
        val buttons = menu.findViewById<LinearLayout>(R.id.llMenu)
        assertEquals(1, buttons.childCount)
        (buttons.getChildAt(0) as PHMenuButtonComponent).performClick()
        assertEquals(TaxPaymentHomeActivity::class.java.name, shadowOf(menu).nextStartedActivityForResult.intent.component!!.className)
        WalletApplication.getInstance().deepLinkId = ""
    }

    @Test
    fun aMenuItemThatNeedsAnActivatedCustomerAsksForActivationFirstAndKeepsTheLink() {
        // A fresh install: the device is not activated yet.
        ApplicationConstants.userStatus = UserStatusEnum.Activation
        CustomerSession.userID = null                              // no ids stored yet
        CustomerSession.deviceID = null
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "146"      // settings

        DeepLinkManager(home).navigateToDeepLink()

        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(InformationAndPermissionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1002, started.requestCode)
        assertEquals("146", WalletApplication.getInstance().deepLinkId)
        assertEquals(SettingsActivity::class.java, WalletApplication.getInstance().pendingActivity)
    }

    @Test
    fun withoutChromeTheTravelSiteOpensInAnotherBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.holiday.example/"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.mozilla.firefox"; name = "App" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(site, browser)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(app).checkActivities(true)            // a start nobody answers throws, as on a device
        WalletApplication.getInstance().deepLinkId = "154"

        DeepLinkManager(home).navigateToDeepLink()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(site.data, opened.data)
        assertEquals(null, opened.`package`)
        assertEquals("", WalletApplication.getInstance().deepLinkId)
    }

    @Test
    fun sharingTheAppOffersTheMailAppTheSubjectAndTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "ComposeActivity" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), mail)
        // The home that a link opened: MyLifecycleHandler keeps it as the screen to share from.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://maximum.app/menu/150"))
        val home = Robolectric.buildActivity(Activity::class.java, link).setup().get()
        WalletApplication.getInstance().deepLinkId = "150"

        DeepLinkManager(home).navigateToDeepLink()

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.shareMenu), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.google.android.gm", share.`package`)
        assertEquals(app.getString(R.string.shareTitle), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(app.getString(R.string.shareMessage), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("", WalletApplication.getInstance().deepLinkId)
    }
}
