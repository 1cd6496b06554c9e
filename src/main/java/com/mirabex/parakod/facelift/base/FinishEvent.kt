/*
 * Result code and extras applied to the activity before it finishes; defaults to RESULT_OK and
 * empty extras.
 */
package com.mirabex.parakod.facelift.base

import android.app.Activity
import android.os.Bundle

data class FinishEvent(
    val resultCode: Int = Activity.RESULT_OK,
    val bundle: Bundle = Bundle(),
)
