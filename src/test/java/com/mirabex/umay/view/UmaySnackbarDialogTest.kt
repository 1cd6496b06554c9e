package com.mirabex.umay.view

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UmaySnackbarDialogTest {

    class SavedSnackbar : UmaySnackbarDialog() {
        @Composable
        override fun UmayContent() {
            Text("Kaydedildi")
        }
    }

    @Test
    fun aSnackbarShowsAtTheTopAndClosesItselfAfterItsTimeout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()

        val snackbar = SavedSnackbar()
        snackbar.show(activity.supportFragmentManager, "saved")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertTrue(snackbar.dialog!!.isShowing)
        assertEquals(Gravity.TOP, snackbar.dialog!!.window!!.attributes.gravity)

        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("saved"))
    }
}
