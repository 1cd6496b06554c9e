/*
 * Shows a rounded bottom sheet that reports information or success with an icon, an optional
 * title, HTML body text and an optional close button. The companion newInstance stores every
 * setting in fields, onCreate applies the style and cancelability, and onViewCreated binds those
 * fields to the views before wiring the clicks. Listeners are read only when an event fires, so
 * closeClickListener may be set at any time before the tap.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible

import tr.com.seldefen.pazarama.components.R
import tr.com.seldefen.pazarama.components.databinding.PzBaseInfoAndSuccessBottomSheetDialogBinding
import tr.com.seldefen.pazarama.constants.InfoBottomSheetEnums
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class InfoAndSuccessBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_base_info_and_success_bottom_sheet_dialog) {
    private val binding by viewBinding(PzBaseInfoAndSuccessBottomSheetDialogBinding::bind)

    /**
     * Runs after dismiss() when the close button is tapped, before closeListener.
     */
    private var startShoppingListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    /**
     * Nullable, but only an exact true shows the close button, so null hides it just like false.
     */
    private var showButton: Boolean? = false
    private var title: String? = null
    private var text: String? = null
    private var buttonText: String? = null
    private var sheetType: InfoBottomSheetEnums? = null
    /**
     * The false default matters only when the fragment is built without newInstance, which
     * defaults it to true; null skips setCancelable in onCreate.
     */
    private var isCancelable: Boolean? = false
    /**
     * A Gravity constant applied to the body text; it defaults to centred.
     */
    private var textGravityInt = Gravity.CENTER
    private var iconUrl: String? = null

    private fun setupUI() {
        binding.apply {
            // A non-blank URL takes priority over the sheet type; otherwise INFORMATION picks the
            // info drawable, and any other type, null included, picks the done drawable.
            if (iconUrl.isNotNullOrBlank())
                icon.loadUrl(iconUrl)
            else
                icon.setImageDrawable(
                    drawable(
                        if (sheetType == InfoBottomSheetEnums.INFORMATION)
                            R.drawable.pz_info
                        else
                            R.drawable.pz_info_done
                    )
                )
            infoBottomSheetTitle.isVisible = !title.isEmpty()
            infoBottomSheetTitle.text = title
            // The body goes through fromHtml, so markup in text is rendered rather than shown
            // literally.
            infoBottomSheetText.text = text.fromHtml()
            infoBottomSheetClose.isVisible = showButton == true
            infoBottomSheetText.gravity = textGravityInt
            // The default buttonText of "" keeps the label from the layout; any other value, null
            // included, is assigned.
            if (buttonText != "")
                infoBottomSheetClose.text = buttonText
        }
    }

    fun closeClickListener(listener: (() -> Unit)?) {
        closeListener = listener
    }

    private fun setClickListeners() {
        binding.apply {
            // Dismisses first, then runs startShoppingListener and closeListener in that order; if
            // both are set, both run.
            infoBottomSheetClose.setOnSingleClickListener {
                dismiss()
                startShoppingListener?.invoke()
                closeListener?.invoke()
            }
            // Passes to the inherited dismissListener function a lambda that forwards to the
            // dismissListener field given to newInstance.
            dismissListener {
                dismissListener?.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // overlay takes effect.
        setStyle(
            STYLE_NORMAL,
            com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
        )
        isCancelable?.let { setCancelable(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    companion object {

        /**
         * Only title and text are required; the defaults give an info icon, keep the layout's
         * button label and hide the button because showButton is false.
         */
        fun newInstance(
            title: String,
            text: String,
            showButton: Boolean? = false,
            buttonText: String? = "",
            sheetType: InfoBottomSheetEnums? = InfoBottomSheetEnums.INFORMATION,
            isCancelable: Boolean? = true,
            textGravityInt: Int = Gravity.CENTER,
            startShoppingListener: (() -> Unit)? = null,
            dismissListener: (() -> Unit)? = null,
            iconUrl: String? = null
        ) =
            InfoAndSuccessBottomSheetFragment().apply {
                this.title = title
                this.text = text
                this.buttonText = buttonText
                this.showButton = showButton
                this.sheetType = sheetType
                this.isCancelable = isCancelable
                this.startShoppingListener = startShoppingListener
                this.dismissListener = dismissListener
                this.textGravityInt = textGravityInt
                this.iconUrl = iconUrl
            }
    }
}
