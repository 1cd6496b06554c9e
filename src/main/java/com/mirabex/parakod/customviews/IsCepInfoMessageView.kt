/*
 * A linear layout that inflates its message layout into itself when constructed and offers
 * setMessage as its only way to change the shown text.
 */
package com.mirabex.parakod.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.mirabex.parakod.databinding.IscepInfoMessageViewBinding

class IsCepInfoMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached during construction, so setMessage works as soon as the view exists.
     */
    private val binding = IscepInfoMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    fun setMessage(message: String) {
        binding.message.text = message
    }
}
