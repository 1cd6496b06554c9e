/*
 * A process-wide holder for an application Context, with thin resource lookups built on it.
 * Because appContext is lateinit, init must be called before any getter here and before any
 * PazaramaUtils helper that uses it; an earlier access throws
 * UninitializedPropertyAccessException. The setter is private, so only init can replace the
 * context.
 */
package tr.com.seldefen.pazarama.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

@SuppressLint("StaticFieldLeak")
object PzContextManager {
    lateinit var appContext: Context
        private set

    /**
     * Returns the object itself so that calls can chain, and a second call replaces the stored
     * context.
     */
    @JvmStatic
    fun init(context: Context) = apply { appContext = context }

    /**
     * The !! operator throws NullPointerException when the drawable cannot be resolved.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable = AppCompatResources.getDrawable(appContext, resId)!!
    fun getAnimation(@AnimRes animationId: Int): Animation = AnimationUtils.loadAnimation(appContext, animationId)
    fun getString(@StringRes resId: Int): String = appContext.getString(resId)
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = appContext.getString(resId, *formatArgs)
    fun getStringArray(@ArrayRes resId: Int): Array<String> = appContext.resources.getStringArray(resId)
    fun getDimension(@DimenRes resId: Int) = appContext.resources.getDimension(resId)
    fun getDimensionPixelSize(@DimenRes resId: Int) = appContext.resources.getDimensionPixelSize(resId)
    fun getDimensionPixelOffset(@DimenRes resId: Int) = appContext.resources.getDimensionPixelOffset(resId)
    fun getInteger(@IntegerRes resId: Int) = appContext.resources.getInteger(resId)
    fun getColorState(@ColorRes resId: Int): ColorStateList? = ContextCompat.getColorStateList(appContext, resId)
    @ColorInt
    fun getColor(@ColorRes resId: Int) = ContextCompat.getColor(appContext, resId)
    /**
     * Passing true to getValue makes it follow resource references; the returned TypedValue is
     * then read as a float, which suits resources declared with a float type.
     */
    fun getFloat(@DimenRes resId: Int): Float {
        val outValue = TypedValue()
        appContext.resources.getValue(resId, outValue, true)
        return outValue.float
    }
}
