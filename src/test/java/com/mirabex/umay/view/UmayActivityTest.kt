package com.mirabex.umay.view

import android.Manifest
import android.content.pm.PackageManager
import com.mirabex.umay.view.callbacks.PermissionCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UmayActivityTest {

    private class Recorder : PermissionCallback {
        val calls = mutableListOf<String>()
        override fun onGranted() { calls.add("granted") }
        override fun onDenied() { calls.add("denied") }
        override fun onPermanentlyDenied() { calls.add("permanentlyDenied") }
    }

    private fun answer(grant: Int): List<String> {
        val controller = Robolectric.buildActivity(UmayActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val recorder = Recorder()
        activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), recorder)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(grant))
        // A second result for the same request reaches no callback: it fires once.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(grant))
        return recorder.calls
    }

    @Test
    fun grantedRequestCallsOnGrantedOnce() {
        assertEquals(listOf("granted"), answer(PackageManager.PERMISSION_GRANTED))
    }

    @Test
    fun refusalWithoutRationaleIsPermanent() {
        assertEquals(listOf("permanentlyDenied"), answer(PackageManager.PERMISSION_DENIED))
    }
}
