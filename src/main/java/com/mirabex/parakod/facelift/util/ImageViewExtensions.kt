package com.mirabex.parakod.facelift.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Shows a facelift drawable resource in this image view. */
fun ImageView.setImageFromFacelift(context: Context, @DrawableRes drawableRes: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
}
