package com.mirabex.parakod.views.signup

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.mirabex.parakod.checkoutStamp.home.COSHomeActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bank's in-app web page, opened as the stamp duty screen opens its help: the backend's title over its page. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theStampDutyHelpShowsTheBackendsTitleOverItsPage() {
        backend.answers["GetStampUserInfo"] = """{"IsSuccess":true,"InfoIsShow":true,"InfoTitle":"Damga vergisi nedir?",
            "InfoUrl":"https://info.invalid/damga-vergisi"}"""
        val home = Robolectric.buildActivity(COSHomeActivity::class.java,
            COSHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        backend.waitFor { home.ActionBarSettings.takeIf { it.isShown } }.performClick()

        val page = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("Damga vergisi nedir?", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("https://info.invalid/damga-vergisi", shadowOf(root.getChildAt(1) as WebView).lastLoadedUrl)
    }
}
