/*
 * Base activity that sends a runtime permission request and reports its outcome to one
 * PermissionCallback as granted, denied or permanently denied. requestPermissions stores the
 * callback and picks one of two request codes by how many permissions are asked for.
 * onRequestPermissionsResult reads that code back to decide whether to check every result or only
 * the first. Only one callback is held at a time, so a second request made before the first result
 * arrives replaces the earlier callback.
 */
package com.mirabex.umay.view

import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.mirabex.umay.view.callbacks.PermissionCallback

open class UmayActivity : AppCompatActivity() {
    /**
     * Held from requestPermissions until a matching result is handled, then set to null so each
     * callback fires at most once.
     */
    private var permissionCallback: PermissionCallback? = null

    fun requestPermissions(
        permissions: Array<String>,
        callback: PermissionCallback,
    ) {
        permissionCallback = callback
        // One permission gets PERMISSION_REQUEST_CODE and two or more get
        // MULTIPLE_PERMISSION_REQUEST_CODE; the result handler uses this code to decide whether to
        // inspect every entry.
        val requestCode = if (permissions.size > 1) MULTIPLE_PERMISSION_REQUEST_CODE else PERMISSION_REQUEST_CODE
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    private fun allGranted(
        requestCode: Int,
        grantResults: IntArray,
    ): Boolean =
        if (requestCode == MULTIPLE_PERMISSION_REQUEST_CODE) {
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        } else {
            // The only caller checks that grantResults is not empty first, so index 0 exists here.
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        }

    private fun shouldShowRationale(
        requestCode: Int,
        permissions: Array<out String>,
    ): Boolean =
        if (requestCode == MULTIPLE_PERMISSION_REQUEST_CODE) {
            // True if any requested permission can still be asked for again with a rationale; this
            // separates a plain denial from a permanent one.
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val validRequestCodes =
            arrayOf(
                PERMISSION_REQUEST_CODE,
                MULTIPLE_PERMISSION_REQUEST_CODE,
            )

        // Results with any other request code are ignored and leave the stored callback in place.
        if (requestCode in validRequestCodes) {
            when {
                // Branches are checked in order: all granted, then an empty permissions array,
                // then rationale available, and otherwise permanently denied. For example, with
                // two results, granted and denied, allGranted is false; if the denied permission
                // still shows a rationale, onDenied is called.
                grantResults.isNotEmpty() && allGranted(requestCode, grantResults) -> {
                    permissionCallback?.onGranted()
                    permissionCallback = null
                }
                permissions.isEmpty() -> {
                    permissionCallback?.onDenied()
                    permissionCallback = null
                }
                shouldShowRationale(requestCode, permissions) -> {
                    permissionCallback?.onDenied()
                    permissionCallback = null
                }
                else -> {
                    permissionCallback?.onPermanentlyDenied()
                    permissionCallback = null
                }
            }
        }
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 20000
        private const val MULTIPLE_PERMISSION_REQUEST_CODE = 20001
    }
}
