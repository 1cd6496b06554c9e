/*
 * Shows a rounded bottom sheet with an image, title, subtitle and up to two buttons, configured
 * entirely through newInstance. The factory copies its arguments into private fields, and
 * onViewCreated reads them once in initView to fill the views before listeners wires the buttons.
 * Each button click runs its stored action and then dismisses the sheet. Button visibility is set
 * first by buttonCount and then adjusted for the vertical layout, which swaps the horizontal
 * negative button for a separate vertical one.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import tr.com.seldefen.pazarama.components.R
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.ifNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setTextSizeInDp
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as Rs
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedBottomSheetImageWithTwoButtonsBinding
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BaseBottomSheetImageWithTwoButtons :
    RoundedBottomSheetDialogFragment(tr.com.seldefen.pazarama.sharedPlatform.R.layout.pz_shared_bottom_sheet_image_with_two_buttons) {

    /**
     * Built with the generated bind function over the layout passed to the superclass constructor.
     */
    private val binding by viewBinding(PzSharedBottomSheetImageWithTwoButtonsBinding::bind)

    /**
     * Null actions are allowed; a click then only dismisses the sheet.
     */
    private var onPositiveButtonClick: (() -> Unit)? = null
    private var onNegativeButtonClick: (() -> Unit)? = null

    private var title: String? = null
    private var subTitle: String? = null
    private var subTitleBoldPart: String? = null
    /**
     * Default icon, replaced by iconUrl when that is set.
     */
    private var iconResId: Int = R.drawable.pz_info
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var buttonCount: ButtonCountEnum = ButtonCountEnum.TWO_BUTTON
    /**
     * Null leaves the button row's top margin as inflated; a value is converted with getDp.
     */
    private var marginOfButtonTop: Int? = null
    private var buttonLayoutType: BottomLayoutType = BottomLayoutType.Horizontal
    private var titleTextSize: Int? = null
    private var subTitleTextSize: Int? = null
    private var iconUrl: String? = null
    private var isHtmlContent: Boolean = false

    /**
     * NO_BUTTON hides the whole button row, SINGLE_BUTTON hides only the horizontal negative
     * button, and TWO_BUTTON leaves the views as inflated.
     */
    private fun buttonVisibility() {
        when (buttonCount) {
            ButtonCountEnum.SINGLE_BUTTON -> {
                binding.btnPositive.visibility = View.VISIBLE
                binding.btnNegative.visibility = View.GONE
            }

            ButtonCountEnum.NO_BUTTON -> {
                binding.buttonLayout.visibility = View.GONE
            }

            ButtonCountEnum.TWO_BUTTON -> {}
        }
    }


    private fun initView() {
        with(binding) {
            ivImage.setBackgroundResource(iconResId)
            tvTitle.showTextOrGone(title)
            // With isHtmlContent set, the subtitle goes through fromHtml before it is shown.
            tvSubtitle.showTextOrGone(if (isHtmlContent) subTitle.fromHtml() else subTitle)


            // When a bold part is given, this replaces the text set above with a SpannableString
            // of the raw subtitle. In that case the fromHtml result is not used, and bold
            // emphasizes subTitleBoldPart within the text.
            if (subTitleBoldPart.isNotNullOrBlank() && subTitle.isNotNullOrBlank()) {
                tvSubtitle.visibility = View.VISIBLE
                tvSubtitle.text =
                    subTitle?.let { SpannableString.valueOf(it) }?.bold(
                        root.context,
                        subTitleBoldPart ?: ""
                    )
            }
            titleTextSize?.let {
                tvTitle.setTextSizeInDp(it)
            }
            subTitleTextSize?.let {
                tvSubtitle.setTextSizeInDp(it)
            }

            // A null or blank custom label falls back to getLocaleText for the yes key, with the
            // pz_yes string as its second argument.
            btnPositive.text = positiveButtonText.ifNullOrBlank(
                getLocaleText(appTextKeys.YES, str(Rs.string.pz_yes))
            )

            btnNegative.text = negativeButtonText.ifNullOrBlank(
                getLocaleText(appTextKeys.NO, str(Rs.string.pz_no))
            )

            // Runs before the vertical-layout block below, which can override btnNegative's
            // visibility.
            buttonVisibility()
            // A URL takes priority over iconResId. The background drawable is cleared so the
            // resource does not show behind the loaded image.
            iconUrl?.let {
                ivImage.setBackgroundDrawable(null)
                ivImage.loadUrl(it)
            }
            // For example, marginOfButtonTop = 16 sets topMargin to getDp(16) truncated to Int.
            // The getDp(0) fallback is never reached inside this check. Reassigning layoutParams
            // makes the view apply the new margin.
            if (marginOfButtonTop.isNotNull()) {
                (buttonLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin =
                        (marginOfButtonTop?.let { getDp(it) } ?: getDp(0)).toInt()
                    buttonLayout.layoutParams = this
                }
            }
            // Hides the horizontal negative button and shows btnVerticalNegative in its place,
            // except with SINGLE_BUTTON. Its label uses the same fallback as btnNegative.
            if (buttonLayoutType == BottomLayoutType.Vertical) {
                btnNegative.visibility = View.GONE
                btnVerticalNegative.visibility =
                    if (buttonCount == ButtonCountEnum.SINGLE_BUTTON) View.GONE else View.VISIBLE
                btnVerticalNegative.text = negativeButtonText.ifNullOrBlank(
                    getLocaleText(appTextKeys.NO, str(Rs.string.pz_no))
                )
            }
        }
    }

    /**
     * Each handler calls its stored action before dismiss. Both negative buttons share
     * onNegativeButtonClick.
     */
    private fun listeners() {
        binding.btnPositive.setOnSingleClickListener {
            onPositiveButtonClick?.invoke()
            dismiss()
        }

        binding.btnNegative.setOnSingleClickListener {
            onNegativeButtonClick?.invoke()
            dismiss()
        }

        binding.btnVerticalNegative.setOnSingleClickListener {
            onNegativeButtonClick?.invoke()
            dismiss()
        }
    }

    /**
     * Views are filled from fields that newInstance sets, so those fields must be set before the
     * view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listeners()
    }

    companion object {
        /**
         * Only the two actions have no default and must be passed, even as null. Every other
         * default matches the field's initial value.
         */
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            subTitleBoldPart: String? = null,
            iconResId: Int = R.drawable.pz_info,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            buttonCount: ButtonCountEnum = ButtonCountEnum.TWO_BUTTON,
            marginOfButtonTop: Int? = null,
            buttonLayoutType: BottomLayoutType = BottomLayoutType.Horizontal,
            titleTextSize: Int? = null,
            subTitleTextSize: Int? = null,
            onPositiveButtonAction: (() -> Unit)?,
            onNegativeButtonAction: (() -> Unit)?,
            iconUrl: String? = null,
            isHtmlContent: Boolean = false
        ): BaseBottomSheetImageWithTwoButtons {
            return BaseBottomSheetImageWithTwoButtons().apply {
                this.onPositiveButtonClick = onPositiveButtonAction
                this.onNegativeButtonClick = onNegativeButtonAction
                this.title = title
                this.subTitle = subTitle
                this.subTitleBoldPart = subTitleBoldPart
                this.iconResId = iconResId
                this.positiveButtonText = positiveButtonText
                this.negativeButtonText = negativeButtonText
                this.buttonCount = buttonCount
                this.marginOfButtonTop = marginOfButtonTop
                this.buttonLayoutType = buttonLayoutType
                this.titleTextSize = titleTextSize
                this.subTitleTextSize = subTitleTextSize
                this.iconUrl = iconUrl
                this.isHtmlContent = isHtmlContent
            }
        }
    }

}
