/*
 * A ConstraintLayout that inflates a data-bound help text layout into itself and binds a
 * HelpTextViewModel to it, so the view's content comes from that model's title and text LiveData.
 */
package com.mirabex.parakod.customComponents.helpTextView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MaximumHelptextItemBinding

class HelpTextView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet? =null, defStyleAttr: Int = 0): ConstraintLayout(context, attributeSet, defStyleAttr) {
    
    var viewModel: HelpTextViewModel = HelpTextViewModel()
    var requestCode: Int  = 0;
    lateinit var binding: MaximumHelptextItemBinding

    init {
        // In the layout editor preview nothing is inflated, so binding stays uninitialized there.
        if (!isInEditMode) {
            inflateBinding(attributeSet)
        }
    }

    fun inflateBinding(attributeSet: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.maximum_helptext_item, this, true
        )
        // Binds the model held at inflation time; assigning a new viewModel later does not rebind
        // it.
        binding.setViewModel(viewModel)
    }

}
