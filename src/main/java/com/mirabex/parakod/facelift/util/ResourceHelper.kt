package com.mirabex.parakod.facelift.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * Reads the app's resources for code that holds no Context of its own (view models, UI models).
 */
interface ResourceHelper {

    fun getString(@StringRes stringResId: Int): String

    fun getString(@StringRes stringResId: Int, vararg formatArgs: Any?): String

    @ColorInt
    fun getColorInt(@ColorRes colorResId: Int): Int

    fun getDimensionPixelSize(@DimenRes dimenResId: Int): Int

    fun getDrawable(@DrawableRes drawableResId: Int, context: Context): Drawable?

    fun getInteger(@IntegerRes integerResId: Int): Int

    fun getStringArray(@ArrayRes stringArrayRes: Int): Array<String>

    fun getIntegerArray(@ArrayRes intArrayRes: Int): IntArray
}
