package com.mirabex.umay.view

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UmaySnackbarDialogTest {

    class SavedNotice : UmaySnackbarDialog() {
        @Composable
        override fun UmayContent() {
            Text("Kaydedildi")
        }
    }

    @Test
    fun theSnackbarClosesItselfWhenItsTimeIsUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()

        val notice = SavedNotice()
        notice.show(activity.supportFragmentManager, "saved")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertTrue(notice.dialog!!.isShowing)

        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(notice.isAdded)
    }
}
