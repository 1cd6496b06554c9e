package com.mirabex.hub.anadolusigorta.ui.infoWebView

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.mirabex.hub.anadolusigorta.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoWebViewActivityTest {

    @Test
    fun theInformationTextOpensAndItsConfirmationAnswersTheStep() {
        // As a step 5 opens the offer's information text, asking for confirmation.
        val activity = Robolectric.buildActivity(InfoWebViewActivity::class.java, InfoWebViewActivity.createIntent(
            RuntimeEnvironment.getApplication(), "https://info.invalid/trafik", true)).setup().get()

        assertEquals("https://info.invalid/trafik", shadowOf(activity.findViewById<WebView>(R.id.webViewInfo)).lastLoadedUrl)
        val confirm = activity.findViewById<View>(R.id.btnInfoConfirm)
        assertEquals(View.VISIBLE, confirm.visibility)
        confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("check", false))
    }
}
