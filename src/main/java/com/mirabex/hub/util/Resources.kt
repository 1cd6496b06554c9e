package com.mirabex.hub.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The text of a string resource; the hub's screens read their texts through these. */
fun Context.resolveString(@StringRes id: Int): String = getString(id)

fun Context.getStringResource(@StringRes id: Int): String = getString(id)

fun Context.getStringRes(@StringRes id: Int): String = getString(id)

@JvmName("getStringResOf")
fun getStringRes(context: Context, @StringRes id: Int): String = context.getString(id)

fun localizedString(context: Context, @StringRes id: Int): String = context.getString(id)

@JvmName("localizedStringOf")
fun Context.localizedString(@StringRes id: Int): String = getString(id)

fun Context.getLocalizedString(@StringRes id: Int): String = getString(id)

fun getDrawableRes(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

fun getColorRes(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

@JvmName("getColorResOf")
fun Context.getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** Inflates a layout into this parent's layout params, unattached (for list rows). */
fun ViewGroup.inflateLayout(@LayoutRes id: Int): View =
    LayoutInflater.from(context).inflate(id, this, false)

fun ViewGroup.inflate(@LayoutRes id: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(id, this, attachToRoot)

/** Density-independent pixels to pixels. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun resolveColor(@ColorRes id: Int, context: Context): Int = ContextCompat.getColor(context, id)

fun ViewGroup.inflateView(@LayoutRes id: Int): View =
    LayoutInflater.from(context).inflate(id, this, false)

fun Context.getThemeColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun getColorValue(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun localize(context: Context, @StringRes id: Int): String = context.getString(id)

fun Context.getPaymentString(@StringRes id: Int): String = getString(id)
