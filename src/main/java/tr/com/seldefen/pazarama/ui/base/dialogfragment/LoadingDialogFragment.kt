/*
 * Shows a looping loading animation in a borderless dialog over a half-dimmed background.
 * newInstance stores the cancelable flag in the arguments, and onViewCreated reads it back, so the
 * setting survives recreation. TAG is the name to use when showing or finding the dialog.
 */
package tr.com.seldefen.pazarama.ui.base.dialogfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import tr.com.seldefen.pazarama.basefeature.R
import tr.com.seldefen.pazarama.basefeature.databinding.PzDialogLoadingBinding
import tr.com.seldefen.pazarama.extensions.setGifResource
import tr.com.seldefen.pazarama.utils.viewBinding

class LoadingDialogFragment : DialogFragment() {

    companion object {

        const val TAG = "LoadingDialog"

        /**
         * Defaults to not cancelable, so back presses and outside touches do not dismiss it.
         */
        fun newInstance(cancelable: Boolean = false) = LoadingDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("cancelable", cancelable)
            }
        }
    }

    private val binding by viewBinding(PzDialogLoadingBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the title bar before content is set, so only the animation is shown.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(
        R.layout.pz_dialog_loading,
        container,
        false,
    )

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 0.5 dims the screen behind to half strength; it is set here because the window exists
        // only after the dialog starts.
        dialog?.window?.setDimAmount(0.5f)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false, keeping the dialog modal.
        isCancelable = arguments?.getBoolean("cancelable", false) ?: false
        // The binding wraps the view returned from onCreateView, so it is valid only from this
        // point on.
        binding.loadingImage.setGifResource(tr.com.seldefen.pazarama.resources.R.drawable.pz_loading_gif)
    }
}
