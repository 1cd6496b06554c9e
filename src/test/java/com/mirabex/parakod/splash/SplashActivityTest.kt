package com.mirabex.parakod.splash

import android.Manifest
import com.mirabex.parakod.faceliftMMHome.homePage.MMStaticMenuModel
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule val backend = BankBackend()

    @Test
    fun theLauncherChecksTheVersionLoadsTheMenusAndOpensTheShopHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        PreferenceConnector.writeBoolean(app, "SHOW_INTRODUCTION", false)    // seen before,
        Utility.savePreferenceString(app, "root_controled", "true")            // like the root check
        ShadowBuild.setTags("test-keys")       // (which then needs no su run on this host)
        backend.answers["CheckVersionV2"] = """{"IsSuccess":true,"Action":0}"""
        backend.answers["MaxiPazaramaMenu"] = """{"IsSuccess":true,"maximumMenu":[{"name":"Kartlarım"}],
            "pazaramaMenu":[],"staticMenu":[],"menuDetailList":[]}"""
        backend.answers["RetrieveContentSetting"] = """{"IsSuccess":true,"HeaderList":[],"PaymentList":[],"UrlList":[]}"""
        backend.answers["GetMobileFeatureList"] = """{"IsSuccess":true,"FeatureList":[]}"""

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val next = backend.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(PazaramaHomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(backend.requests.keys.containsAll(listOf("CheckVersionV2", "MaxiPazaramaMenu", "RetrieveContentSetting")))
        MMStaticMenuModel.setMagentaMenuItems(null)
    }
}
