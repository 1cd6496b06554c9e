/*
 * A LinearLayout that inflates a data-bound label layout into itself and binds a LabelViewModel,
 * whose labelText LiveData supplies the shown label.
 */
package com.mirabex.parakod.customComponents.labelView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MaximumLabelViewBinding

class LabelView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet? =null, defStyleAttr: Int = 0): LinearLayout(context, attributeSet, defStyleAttr) {
    
    var viewModel: LabelViewModel = LabelViewModel()
    var requestCode: Int  = 0;
    lateinit var binding: MaximumLabelViewBinding

    init {
        // The layout editor preview skips inflation, so binding stays uninitialized there.
        if (!isInEditMode) {
            inflateBinding(attributeSet)
        }
    }

    fun inflateBinding(attributeSet: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.maximum_label_view, this, true
        )
        // Binds the model held now; replacing viewModel afterwards does not rebind it.
        binding.setViewModel(viewModel)
    }

}
