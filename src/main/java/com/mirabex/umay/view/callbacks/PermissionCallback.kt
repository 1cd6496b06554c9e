package com.mirabex.umay.view.callbacks

/**
 * The outcome of a permission request made through [com.mirabex.umay.view.UmayActivity].
 */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()

    fun onPermanentlyDenied()
}
