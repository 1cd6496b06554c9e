/*
 * Shows a rounded bottom-sheet alert built from an AlertUIModel that newInstance stores in the
 * fragment arguments. onViewCreated calls setupUI, which reads the model, fills in the title,
 * image, description and custom content, and adds up to two buttons. Button callbacks live in
 * fields, not in arguments, so callers must register them before the view is created.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentAlertBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.extensions.catchError

class AlertFragment : RoundedBottomSheetDialogFragment(R.layout.pz_shared_fragment_alert) {

    private val binding: PzSharedFragmentAlertBinding by viewBinding(PzSharedFragmentAlertBinding::bind)
    /**
     * This is first read in setupUI on the main thread, so no locking is used, and the arguments
     * value passes through catchError before the cast.
     */
    private val uiModel: AlertUIModel by lazy(LazyThreadSafetyMode.NONE) {
        catchError(null, arguments?.get(UI_MODEL)) as AlertUIModel
    }
    private var firstButtonCallback: (() -> Unit)? = null
    private var secondButtonCallback: (() -> Unit)? = null
    private var customView: View? = null

    /**
     * The container is picked by the visibility setupUI has just set. In the horizontal row, width
     * 0 with weight 1 makes two buttons share the row equally. If neither layout is visible, the
     * button goes to the horizontal one.
     */
    private fun addAlertButton(pzAlertButtonStyle: PzAlertButtonStyle, action: (() -> Unit)?) {
        val pzButton = createAlertButton(pzAlertButtonStyle)
        binding.run {
            if (bottomVerticalLayout.isVisible) {
                bottomVerticalLayout.addView(pzButton)
            } else {
                pzButton.layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                bottomHorizontalLayout.addView(pzButton)
            }
        }
        // A null action leaves the button clickable but doing nothing.
        pzButton.setOnClickListener { action?.invoke() }
    }

    private fun createAlertButton(pzAlertButtonStyle: PzAlertButtonStyle): View {
        return pzAlertButtonStyle.buttonType.inflate(layoutInflater).apply {
            text = pzAlertButtonStyle.title
        }
    }

    private fun setupUI() {
        binding.run {
            alertTextViewTitle.text = uiModel.title
            customView?.let {
                customContentLayout.show(0L)
                customContentLayout.addView(it)
            }
            // This must run before the buttons are added, because addAlertButton picks its
            // container from it.
            bottomVerticalLayout.isVisible = uiModel.bottomLayoutType == BottomLayoutType.Vertical
            bottomHorizontalLayout.isVisible = uiModel.bottomLayoutType == BottomLayoutType.Horizontal
            uiModel.firstButton?.let { addAlertButton(pzAlertButtonStyle = it, action = firstButtonCallback) }
            uiModel.secondButton?.let { addAlertButton(pzAlertButtonStyle = it, action = secondButtonCallback) }
            uiModel.imageResource?.let {
                alertImageView.isVisible = true
                alertImageView.setImageResource(it)
            }
            if (uiModel.description.isNotNullOrBlank()) {
                alertTextViewDescription.isVisible = true
                alertTextViewDescription.text = uiModel.description
            }
        }
    }

    /**
     * The callback is captured when setupUI wires the button, so setting it after the view is
     * created has no effect.
     */
    fun firstButtonListener(listener: () -> Unit) {
        firstButtonCallback = listener
    }

    fun secondButtonListener(listener: () -> Unit) {
        secondButtonCallback = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    companion object {
        private const val UI_MODEL = "ALERT_UI_MODEL"

        /**
         * bundleOf throws for value types a Bundle cannot hold, so the model must be one it
         * accepts, such as Parcelable or Serializable.
         */
        fun newInstance(alertUIModel: AlertUIModel): AlertFragment {
            return AlertFragment().apply {
                arguments = bundleOf(UI_MODEL to alertUIModel)
            }
        }
    }
}
