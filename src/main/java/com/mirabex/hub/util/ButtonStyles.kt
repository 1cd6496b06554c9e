package com.mirabex.hub.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton
import com.mirabex.hub.network.PaymentHubInit

/**
 * The hub's action buttons: drawn in the host app's colours (the pink pair for the standard apps,
 * the blue pair for İşyerim) and switched on or off; a switched-off button is dimmed and takes no
 * clicks, as MaksimumRoundedButton does.
 */
fun View.styleButton(
    context: Context,
    enabled: Boolean,
    @DrawableRes pinkBackground: Int,
    @DrawableRes blueBackground: Int,
    @ColorRes pinkTextColor: Int,
    @ColorRes blueTextColor: Int,
) {
    val blue = PaymentHubInit.appName == AppName.ISYERIM
    setBackgroundResource(if (blue) blueBackground else pinkBackground)
    (this as? TextView)?.setTextColor(ContextCompat.getColor(context, if (blue) blueTextColor else pinkTextColor))
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

fun styleButton(
    button: View?, context: Context, enabled: Boolean, @DrawableRes pinkBackground: Int,
    @DrawableRes blueBackground: Int, @ColorRes pinkTextColor: Int, @ColorRes blueTextColor: Int,
) = button?.styleButton(context, enabled, pinkBackground, blueBackground, pinkTextColor, blueTextColor)

fun styleSubmitButton(
    button: View?, context: Context, enabled: Boolean, @DrawableRes pinkBackground: Int,
    @DrawableRes blueBackground: Int, @ColorRes pinkTextColor: Int, @ColorRes blueTextColor: Int,
) = button?.styleButton(context, enabled, pinkBackground, blueBackground, pinkTextColor, blueTextColor)

fun View.setEnabledState(
    context: Context, enabled: Boolean, @DrawableRes pinkBackground: Int, @DrawableRes blueBackground: Int,
    @ColorRes pinkTextColor: Int, @ColorRes blueTextColor: Int,
) = styleButton(context, enabled, pinkBackground, blueBackground, pinkTextColor, blueTextColor)

fun View.updateEnabledState(
    context: Context, enabled: Boolean, @DrawableRes pinkBackground: Int, @DrawableRes blueBackground: Int,
    @ColorRes pinkTextColor: Int, @ColorRes blueTextColor: Int,
) = styleButton(context, enabled, pinkBackground, blueBackground, pinkTextColor, blueTextColor)

fun View.setButtonStyle(
    context: Context, enabled: Boolean, @DrawableRes pinkBackground: Int, @DrawableRes blueBackground: Int,
    @ColorRes pinkTextColor: Int, @ColorRes blueTextColor: Int,
) = styleButton(context, enabled, pinkBackground, blueBackground, pinkTextColor, blueTextColor)

/** Switches a hub button on. */
fun activate(button: MaksimumRoundedButton) = button.setEnabledCustom(true)

fun MaksimumRoundedButton.enableButton() = setEnabledCustom(true)

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Puts the cursor in the given input (PayBillActivity's amount field) and opens the keyboard on it. */
fun Activity.setupInput(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
}

/** Shows a screen's content once its data is bound. */
fun prepareView(view: View) {
    view.visibility = View.VISIBLE
}
