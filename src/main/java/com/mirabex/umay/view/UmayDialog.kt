/*
 * Base DialogFragment whose body is the Compose UmayContent and whose window is configured through
 * overridable getters. onCreateDialog builds the dialog, choosing the full-screen style or a plain
 * one, and sets the bar colours and icon contrast. onCreateView supplies the ComposeView, and
 * onViewCreated applies the animation and the cancelable flag. onStart runs each time the dialog
 * becomes visible and sets the dim amount, the window size and the margins. The getters are read
 * each time they are needed and are never cached.
 */
package com.mirabex.umay.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

import com.mirabex.umay.R
import com.mirabex.umay.core.extensions.dpToPx

@Suppress("unused", "UNUSED_PARAMETER")
abstract class UmayDialog :
    DialogFragment() {
    //region Configurations
    protected open fun useDefaultAnimation(): Boolean = true

    protected open fun isDismissible(): Boolean = true

    protected open fun isFullScreen(): Boolean = false

    protected open fun getStartMarginInDp(): Int = 0

    protected open fun getEndMarginInDp(): Int = 0

    protected open fun getTopMarginInDp(): Int = 0

    protected open fun getBottomMarginInDp(): Int = 0

    /**
     * -1f means the window's default dim amount is left untouched; any other value is passed to
     * setDimAmount in onStart.
     */
    protected open fun getDimAmount(): Float = -1f
    //endregion

    //region Status & Navigation Bars
    @ColorInt
    protected open fun getStatusBarColor(): Int = Color.TRANSPARENT

    @ColorInt
    protected open fun getNavigationBarColor(): Int = Color.TRANSPARENT

    /**
     * Applied inverted: true sets isAppearanceLightStatusBars to false in onCreateDialog, and the
     * same holds for the navigation bars below.
     */
    protected open fun isDarkStatusBars(): Boolean = true

    protected open fun isDarkNavigationBars(): Boolean = true
    //endregion

    @Composable
    abstract fun UmayContent()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog =
            if (isFullScreen()) {
                Dialog(requireContext(), R.style.Umay_FullScreenDialog)
            } else {
                Dialog(requireContext())
            }
        // Each window call is null-safe, so if the dialog has no window these settings are
        // skipped.
        dialog.window?.statusBarColor = getStatusBarColor()
        dialog.window?.navigationBarColor = getNavigationBarColor()

        dialog.window?.let {
            val insetsController = WindowCompat.getInsetsController(it, it.decorView)
            insetsController.isAppearanceLightStatusBars = !isDarkStatusBars()
            insetsController.isAppearanceLightNavigationBars = !isDarkNavigationBars()
        }

        // Requested here, before the fragment gives the dialog its ComposeView, because window
        // features can only be requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                UmayContent()
            }
        }

    override fun onStart() {
        super.onStart()
        if (getDimAmount() != -1f) getDialog()?.window?.setDimAmount(getDimAmount())
        // Full screen fills both dimensions; otherwise the width fills the screen and the height
        // wraps the Compose content.
        if (isFullScreen()) {
            getDialog()?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
        } else {
            getDialog()?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
        }
        // Margins become insets around a transparent background, so the visible content is pulled
        // in from each edge. For example, getStartMarginInDp returning 16 becomes a left inset of
        // dpToPx(16) truncated to whole pixels. Start always maps to left and end to right.
        val drawable = ColorDrawable(Color.TRANSPARENT)
        val left: Int = dpToPx(getStartMarginInDp()).toInt()
        val right: Int = dpToPx(getEndMarginInDp()).toInt()
        val top: Int = dpToPx(getTopMarginInDp()).toInt()
        val bottom: Int = dpToPx(getBottomMarginInDp()).toInt()
        val inset =
            InsetDrawable(
                drawable,
                left,
                top,
                right,
                bottom,
            )
        getDialog()?.window?.setBackgroundDrawable(inset)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (useDefaultAnimation()) {
            // Only applied when useDefaultAnimation is true; otherwise the window keeps the
            // animations from its theme.
            getDialog()?.window?.attributes?.windowAnimations = R.style.Umay_DialogAnimation
        }

        // isDismissible false stops back presses and outside touches from cancelling the dialog,
        // so it can then be closed only from code.
        setCancelable(isDismissible())
    }
}
