package com.mirabex.parakod.customComponents.maximumRadioGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.MaximumRadioGroupBinding

/**
 * A titled group of radio buttons (a questionnaire's radio question): checking a button puts its
 * key into viewModel.inputValue.
 */
class MaximumRadioGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    var viewModel = MaximumRadioGroupViewModel()
    lateinit var binding: MaximumRadioGroupBinding

    init {
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.maximum_radio_group, this, true)
            binding.setViewModel(viewModel)
        }
    }

    /** The title, then one button per (key, text) pair, in list order. */
    fun setItems(title: String, items: List<Pair<String, String>>?) {
        val group = binding.root as RadioGroup
        group.removeAllViews()
        group.addView(MaksimumTextView(context).apply { text = title })
        items?.forEach { (key, text) ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                this.text = text
                setOnCheckedChangeListener { _, isChecked -> if (isChecked) viewModel.inputValue.value = key }
            })
        }
    }

    /** Keeps the group at least as tall as its title and buttons need. */
    fun updateMinimumHeight() {
        binding.root.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        minimumHeight = binding.root.measuredHeight
    }
}
