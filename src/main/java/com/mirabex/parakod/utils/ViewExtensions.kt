package com.mirabex.parakod.utils

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The group's child views, first to last. */
fun ViewGroup.getChildViews(): List<View> = children.toList()

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.visibleIf(condition: Boolean) { visibility = if (condition) View.VISIBLE else View.GONE }

fun Any?.isNull(): Boolean = this == null

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** A click listener that ignores a click that comes within [interval] ms of the one before. */
fun View.setOnSafeClickListener(interval: Long = 1000L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last < interval) return@setOnClickListener
        last = now
        action(it)
    }
}

fun View.setOnClick(action: (View) -> Unit) = setOnSafeClickListener(action = action)

/** Loads the image at [url] into this view (nothing for an empty url). */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImageUrl(url: String?) = loadImage(url)

/** Milliseconds as the countdown text "mm:ss". */
fun Long.toTimerText(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
}

/** Whether the date [date] ("dd.MM.yyyy") lies before today; an unreadable date counts as expired. */
fun isDateExpired(date: String, pattern: String = "dd.MM.yyyy"): Boolean {
    val parsed: Date = runCatching { SimpleDateFormat(pattern, Locale("tr")).parse(date) }.getOrNull() ?: return true
    val today = SimpleDateFormat(pattern, Locale("tr")).let { it.parse(it.format(Date())) }
    return parsed.before(today)
}
