package com.mirabex.parakod.facelift.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.mirabex.parakod.maximum_wallet.WalletApplication

/**
 * ResourceHelper over the application's context.
 */
object ResourceHelperImpl : ResourceHelper {

    private val context: Context
        get() = WalletApplication.getAppContext()

    override fun getString(stringResId: Int): String = context.getString(stringResId)

    override fun getString(stringResId: Int, vararg formatArgs: Any?): String =
        context.getString(stringResId, *formatArgs)

    @ColorInt
    fun getColor(colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

    override fun getColorInt(colorResId: Int): Int = getColor(colorResId)

    override fun getDimensionPixelSize(dimenResId: Int): Int =
        context.resources.getDimensionPixelSize(dimenResId)

    override fun getDrawable(drawableResId: Int, context: Context): Drawable? =
        ContextCompat.getDrawable(context, drawableResId)

    override fun getInteger(integerResId: Int): Int = context.resources.getInteger(integerResId)

    override fun getStringArray(stringArrayRes: Int): Array<String> =
        context.resources.getStringArray(stringArrayRes)

    override fun getIntegerArray(stringArrayRes: Int): IntArray =
        context.resources.getIntArray(stringArrayRes)
}
