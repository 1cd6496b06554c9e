package com.mirabex.parakod.customComponents.summaryItemView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MaximumSummaryItemBinding

/**
 * One label/value row of a summary screen. Its callers set viewModel.title and viewModel.value
 * before adding it; the row shows them once attached.
 */
class SummaryItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    var viewModel = SummaryItemViewModel()
    lateinit var binding: MaximumSummaryItemBinding

    init {
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.maximum_summary_item, this, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.b.text = "${viewModel.title.value ?: ""}\n${viewModel.value.value ?: ""}"
    }
}
