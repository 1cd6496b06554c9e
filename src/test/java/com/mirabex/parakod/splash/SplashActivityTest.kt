package com.mirabex.parakod.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.faceliftMMHome.homePage.MMStaticMenuModel
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule val backend = BankBackend()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetLinks() {
        MMStaticMenuModel.setMagentaMenuItems(null)
        WalletApplication.getInstance().apply { deepLinkRes = null; deepLinkType = ""; deepLinkObjectId = null; campaignDeepLink = null }
        ApplicationConstants.isCampaignDeepLink = false
    }

    /** Runs the splash from [launch] as a returning user's device would and gives the screen it opens. */
    private fun start(launch: Intent): Pair<SplashActivity, Intent> {
        val splash = launch(launch)
        return splash to backend.waitFor { shadowOf(app).nextStartedActivity }
    }

    private fun launch(launch: Intent): SplashActivity =
        build(launch, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS).get()

    private fun build(launch: Intent, vararg granted: String, rootChecked: Boolean = true): ActivityController<SplashActivity> {
        shadowOf(app).grantPermissions(*granted)
        PreferenceConnector.writeBoolean(app, "SHOW_INTRODUCTION", false)    // seen before,
        Utility.savePreferenceString(app, "root_controled", rootChecked.toString())   // like the root check
        ShadowBuild.setTags("test-keys")       // (which then needs no su run on this host)
        backend.answers["CheckVersionV2"] = """{"IsSuccess":true,"Action":0}"""
        backend.answers["MaxiPazaramaMenu"] = """{"IsSuccess":true,"maximumMenu":[{"name":"Kartlarım"}],
            "pazaramaMenu":[],"staticMenu":[],"menuDetailList":[]}"""
        backend.answers["RetrieveContentSetting"] = """{"IsSuccess":true,"HeaderList":[],"PaymentList":[],"UrlList":[]}"""
        backend.answers["GetMobileFeatureList"] = """{"IsSuccess":true,"FeatureList":[]}"""
        backend.answers.putAll(answers)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
    }

    private val answers = HashMap<String, String>()

    /** Waits for the splash's one-button notice and gives its text, then presses its button. */
    private fun pressNotice(): String = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        .let { notice -> notice.findViewById<TextView>(R.id.dialog_message).text.toString().also { notice.firstButton.performClick() } }

    @Test
    fun theLauncherChecksTheVersionLoadsTheMenusAndOpensTheShopHome() {
        val (splash, next) = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertEquals(PazaramaHomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(backend.requests.keys.containsAll(listOf("CheckVersionV2", "MaxiPazaramaMenu", "RetrieveContentSetting")))
    }

    @Test
    fun aUserMergeCodePushOpensTheShopsMergeCodeScreenAndKeepsItsType() {
        val push = Intent(app, SplashActivity::class.java).putExtra("ext_4", "167").putExtra("ext_5", "m-9")
        val (_, next) = start(push)

        assertEquals(PazaramaHomeActivity::class.java.name, next.component!!.className)
        assertEquals(PazaramaTabTargetScreen.UserMergeCode, next.getParcelableExtra<PazaramaTabTargetScreen>(PazaramaHomeActivity.EXT_TARGET))
        assertEquals("167", WalletApplication.getInstance().deepLinkRes!!.Type)
        assertEquals("m-9", WalletApplication.getInstance().deepLinkRes!!.ObjectId)
    }

    @Test
    fun aShortLinkIsResolvedAndItsIdKeptForTheHome() {
        backend.answers["RetrieveShortlinks"] = """{"IsSuccess":true,"Type":"2","ObjectId":"7"}"""
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.maximum.com.tr/?sl=k4mp&id=42"), app, SplashActivity::class.java)
        val (splash, next) = start(link)

        assertEquals(PazaramaHomeActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("KEY_DEEP_LINK", false))
        assertTrue(splash.isFinishing)
        assertEquals("https://www.maximum.com.tr/?sl=k4mp&id=42", JSONObject(backend.requests["RetrieveShortlinks"]!!).getString("ShortLink"))
        assertEquals("2", WalletApplication.getInstance().deepLinkType)
        assertEquals("42", WalletApplication.getInstance().deepLinkObjectId)
    }

    @Test
    fun aCampaignPageOfTheBanksSiteOpensTheHomeWithTheCampaignLinkKept() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.maximum.com.tr/kampanyalar/market-50"), app, SplashActivity::class.java)
        val (_, next) = start(link)

        assertEquals(PazaramaHomeActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.maximum.com.tr/kampanyalar/market-50", WalletApplication.getInstance().campaignDeepLink)
        assertEquals("1", WalletApplication.getInstance().deepLinkType)
    }

    @Test
    fun anyOtherPageOfTheBanksSiteOpensInTheBrowser() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.maximum.com.tr/sube-ve-atm"), app, SplashActivity::class.java)
        val (splash, next) = start(link)

        assertEquals(Intent.ACTION_MAIN, next.action)
        assertTrue(next.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
        assertEquals("https://www.maximum.com.tr/sube-ve-atm", next.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aForcedUpdateSendsTheCustomerToTheStoreAndGoesNoFurther() {
        answers["CheckVersionV2"] = """{"IsSuccess":true,"Action":2,"VersionMsg":"Yeni sürüm gerekli",
            "VersionUrl":"https://store.example/app"}"""
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertEquals("Yeni sürüm gerekli", pressNotice())
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/app", store.dataString)
        assertFalse(splash.isFinishing)
        assertFalse(backend.requests.containsKey("MaxiPazaramaMenu"))
    }

    @Test
    fun onAnEmulatorTheSplashStopsWithItsErrorCodeBeforeTheHome() {
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:15")
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertEquals("error code: g114", pressNotice())
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withoutANetworkTheSplashSaysSoAndClosesBeforeTheVersionCheck() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertEquals(app.getString(R.string.error_msg_connectivity), pressNotice())
        assertTrue(splash.isFinishing)
        assertFalse(backend.requests.containsKey("CheckVersionV2"))
    }

    @Test
    fun aTestKeysBuildIsToldOnceThatItIsRootedAndTheStartGoesOn() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        build(launcher, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS, rootChecked = false)

        assertEquals(app.getString(R.string.error_msg_rooted), pressNotice())
        assertEquals(PazaramaHomeActivity::class.java.name, backend.waitFor { shadowOf(app).nextStartedActivity }.component!!.className)
        assertEquals("true", Utility.getPreferenceString(app, "root_controled"))
    }

    @Test
    fun aDeniedPhonePermissionOpensTheAppsSettingsAndTheStartGoesOnOnceItIsGranted() {
        val splash = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, Manifest.permission.POST_NOTIFICATIONS)
        val asked = shadowOf(splash.get()).lastRequestedPermission
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0])
        splash.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }.secondButton.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertFalse(backend.requests.containsKey("CheckVersionV2"))

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        splash.pause().resume()
        backend.started(PazaramaHomeActivity::class.java)
        assertTrue(backend.requests.keys.containsAll(listOf("CheckVersionV2", "MaxiPazaramaMenu")))
    }
}
