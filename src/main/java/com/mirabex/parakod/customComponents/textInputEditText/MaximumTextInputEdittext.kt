/*
 * A compound view that inflates a data-bound layout holding a title, an edit text and a link row,
 * and gives the layout its own MaximumTextInputEdittextViewModel. Inflation runs from init only
 * outside the layout editor, so in edit mode binding stays uninitialized and configure,
 * setInputType and setMaxLength must not be called there. Callers build the view, then call
 * configure to set the texts and wire the link row, whose clicks reach the callback only through
 * handleLinkClick's checks.
 */
package com.mirabex.parakod.customComponents.textInputEditText

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MaximumTextInputEdittextBinding

class MaximumTextInputEdittext @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: MaximumTextInputEdittextBinding
    /**
     * A plain holder created once per view and handed to the layout binding in initView.
     */
    var viewModel = MaximumTextInputEdittextViewModel()

    init {
        if (!isInEditMode) {
            initView(attributeSet)
        }
    }

    fun initView(attributeSet: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.maximum_text_input_edittext,
            this,
            true
        )
        binding.setViewModel(viewModel)
    }

    fun configure(title: String, hint: String, link: String?, onLinkClick: (() -> Unit)?, linkText: String?) {
        binding.apply {
            textViewTitle.text = title
            maxEditText.hint = hint
            // Visibility depends only on linkText: with link "x" and linkText null the row stays
            // hidden, even though the styled prompt below is still set.
            linkContainer.visibility = if (linkText?.isNotBlank() == true) View.VISIBLE else View.GONE
            // With a link, the text becomes a highlighted, underlined prompt instead of linkText
            textViewLink.text = if (link?.isNullOrBlank() == false) {
                // Both spans cover indexes 0 to 16, the characters "Önemli Bilgilere", so "
                // Gözatınız." keeps the default style.
                val spannableString = SpannableString("Önemli Bilgilere Gözatınız.")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff0d86")),
                    0,
                    16,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    16,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else linkText

            // The listener is always attached; whether a click does anything is decided later, in
            // handleLinkClick.
            textViewLink.setOnClickListener {
                handleLinkClick(link, onLinkClick)
            }
        }

    }

    /**
     * Runs the callback only when link is non-blank and a callback was given, so a row with only
     * linkText ignores taps.
     */
    private fun handleLinkClick(link: String?, onLinkClick: (() -> Unit)?) {
        if (!link.isNullOrBlank() && onLinkClick != null) {
            onLinkClick()
        }
    }

    fun setInputType(inputType: Int) {
        binding.maxEditText.inputType = inputType
    }

    fun setMaxLength(maxLength: Int) {
        binding.maxEditText.setMaxLength(maxLength)
    }
}
