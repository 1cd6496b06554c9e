/*
 * Holds a toast's text and duration. The message defaults to the generic error text, resolved when
 * the instance is created.
 */
package com.mirabex.parakod.facelift.popup

import android.os.Parcelable
import android.widget.Toast
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToastData(
    var message: String = ResourceHelperImpl.getString(R.string.error_desc),
    val length: Int = Toast.LENGTH_LONG
) : Parcelable
