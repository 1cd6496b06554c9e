/*
 * Holds the contents of a simple error popup, plus an id returned to the listener when the popup
 * is confirmed. Default title, message and button text come from string resources when the
 * instance is created, and @Parcelize makes it Parcelable.
 */
package com.mirabex.parakod.facelift.popup

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupData(
    var title: String = ResourceHelperImpl.getString(R.string.error_title),
    var message: String = ResourceHelperImpl.getString(R.string.error_desc),
    val firstButtonTitle: String? = ResourceHelperImpl.getString(R.string.text_tamam_buyuk),
    val secondButtonTitle: String? = null,
    val cancelable: Boolean = false,
    @IdRes var popupId: Int? = null,
    @DrawableRes val iconResId: Int = 0,
) : Parcelable
