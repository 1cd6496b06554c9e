package com.mirabex.parakod.facelift.base

import android.content.Intent

/** A view model that gets the results of the screens its screen opened. */
interface ActivityResultHandler {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
