/*
 * Base DialogFragment shown like a snackbar: Compose content pinned to one edge with margins, no
 * dimming, and automatic dismissal after a timeout. One lazily created CountDownTimer is shared by
 * the lifecycle callbacks. It starts when the dialog is built and restarts on every onStart, so
 * the timeout counts from the latest time the dialog became visible. It is cancelled in onStop and
 * onDestroyView, so it cannot dismiss a hidden or torn-down fragment.
 */
package com.mirabex.umay.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

import com.mirabex.umay.R
import com.mirabex.umay.core.extensions.dpToPx

@Suppress("unused", "UNUSED_PARAMETER")
abstract class UmaySnackbarDialog :
    DialogFragment() {
    //region Configurations
    protected open fun getTimeoutMillis(): Long = 3000

    protected open fun getStartMarginInDp(): Int = 0

    protected open fun getEndMarginInDp(): Int = 0

    protected open fun getTopMarginInDp(): Int = 0

    protected open fun getBottomMarginInDp(): Int = 0

    protected open fun getGravity(): Int = Gravity.TOP
    //endregion

    @Composable
    abstract fun UmayContent()

    /**
     * Created on the first getTimer call, so getTimeoutMillis is read only once. With the default
     * of 3000 ms and 1000 ms ticks, onTick does nothing and onFinish dismisses about 3 seconds
     * after the latest start.
     */
    private val timer: Lazy<CountDownTimer> =
        lazy {
            object : CountDownTimer(getTimeoutMillis(), 1000) {
                override fun onFinish() {
                    this@UmaySnackbarDialog.dismiss()
                }

                override fun onTick(millisUntilFinished: Long) = Unit
            }
        }

    private fun getTimer(): CountDownTimer = timer.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, which builds the dialog using the
        // chosen style and theme.
        setStyle(STYLE_NO_TITLE, R.style.Umay_DialogTheme)
        getTimer().start()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        getDialog()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Unlike UmayDialog, cancelling by back press or outside touch is always allowed here and
        // cannot be configured.
        getDialog()?.setCancelable(true)
        getDialog()?.setCanceledOnTouchOutside(true)

        return ComposeView(requireContext()).apply {
            setContent {
                UmayContent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        getTimer().cancel()
    }

    override fun onStart() {
        super.onStart()

        // Cancel followed by start resets the countdown, so a dialog that comes back to the
        // foreground gets the full timeout again rather than only the time that was left.
        getTimer().cancel()
        getTimer().start()

        val drawable = ColorDrawable(Color.TRANSPARENT)
        val left: Int = dpToPx(getStartMarginInDp()).toInt()
        val right: Int = dpToPx(getEndMarginInDp()).toInt()
        val top: Int = dpToPx(getTopMarginInDp()).toInt()
        val bottom: Int = dpToPx(getBottomMarginInDp()).toInt()
        val inset = InsetDrawable(drawable, left, top, right, bottom)
        getDialog()?.window?.setBackgroundDrawable(inset)
        // Dim behind is cleared so the rest of the screen stays undimmed while the dialog is
        // shown.
        getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onStop() {
        super.onStop()

        // Once cancelled, the timer is started again by the next onStart.
        getTimer().cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Gravity defaults to the top edge; with MATCH_PARENT width and WRAP_CONTENT height, the
        // window spans the full width minus the inset margins set in onStart.
        getDialog()?.window?.setGravity(getGravity())
        getDialog()?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
        getDialog()?.window?.setWindowAnimations(R.style.Umay_SnackbarAnimation)
    }
}
