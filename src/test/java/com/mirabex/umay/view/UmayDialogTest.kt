package com.mirabex.umay.view

import android.graphics.drawable.InsetDrawable
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.mirabex.umay.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UmayDialogTest {

    class InfoDialog : UmayDialog() {
        override fun isFullScreen() = true
        override fun getStartMarginInDp() = 16

        @Composable
        override fun UmayContent() {
            Text("Bilgilendirme")
        }
    }

    @Test
    fun aFullScreenDialogFillsTheWindowWithItsMarginsAndShowsItsContent() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()

        val dialog = InfoDialog()
        dialog.show(activity.supportFragmentManager, "info")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val window = dialog.dialog!!.window!!
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.attributes.height)
        val inset = window.decorView.background as InsetDrawable
        val padding = android.graphics.Rect().also { inset.getPadding(it) }
        assertEquals((16 * activity.resources.displayMetrics.density).toInt(), padding.left)
        assertEquals(listOf("Bilgilendirme"), composeTexts(dialog.requireView()))
    }
}
