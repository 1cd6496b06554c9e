/*
 * Two-option radio picker with an optional question title. XML attributes set the texts, and a tap
 * on either side calls setSelectedPosition, which updates both radio buttons and notifies
 * twoOptionSelectListener, also for calls made from code.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ComponentTwoOptionsBinding
import com.mirabex.hub.util.applyTitleStyle

class TwoOptions @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means nothing is chosen, 0 means left and 1 means right.
     */
    private var selectedPosition: Int = -1
    private val binding: ComponentTwoOptionsBinding =
        ComponentTwoOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    var twoOptionSelectListener: TwoOptionSelectListener? = null

    init {
        // Missing text attributes become empty strings; the question text is set only when isTitle
        // is true, after applyTitleStyle has been applied to its view.
        context.obtainStyledAttributes(attrs, R.styleable.TwoOptions).apply {

            setLeftText(getString(R.styleable.TwoOptions_leftText) ?: "")
            setRightText(getString(R.styleable.TwoOptions_rightText) ?: "")
            if (getBoolean(R.styleable.TwoOptions_isTitle, false)) {
                binding.tvTwoOption.applyTitleStyle()
                setQuestionText(getString(R.styleable.TwoOptions_questionText) ?: "")
            }
            recycle()
        }

        binding.layoutLeft.setOnClickListener {
            setSelectedPosition(0)
        }
        binding.layoutRight.setOnClickListener {
            setSelectedPosition(1)
        }


    }

    fun setLeftText(text: String) {
        binding.tvLeft.text = text
    }

    fun setQuestionText(text: String) {
        binding.tvTwoOption.text = text
    }

    fun setRightText(text: String) {
        binding.tvRight.text = text
    }

    /**
     * Any value other than 0 or 1, such as -1, clears both radios; the value is stored as given
     * and the listener still fires with it.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        when (selectedPosition) {
            0 -> {
                binding.rbLeft.isChecked = true
                binding.rbRight.isChecked = false
            }

            1 -> {
                binding.rbLeft.isChecked = false
                binding.rbRight.isChecked = true
            }

            else -> {
                binding.rbLeft.isChecked = false
                binding.rbRight.isChecked = false
            }
        }
        twoOptionSelectListener?.onOptionSelected(this.selectedPosition)
    }

    /**
     * Returns false both when right is chosen and when nothing is chosen, as with -1.
     */
    fun isLeftSelected(): Boolean = selectedPosition == 0

    interface TwoOptionSelectListener {
        fun onOptionSelected(position: Int)
    }
}
