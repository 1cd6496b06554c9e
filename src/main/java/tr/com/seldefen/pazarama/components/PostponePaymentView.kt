/*
 * Wraps an inflated layout with a postpone-payment checkbox and two text views, so callers can
 * show or hide the block, set its texts (plain or span-styled), set the checkbox and read it back.
 * The checkbox starts unchecked, and the click callback reports its state through
 * getCbPostponePaymentStatus.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.components.databinding.PzComponentPostponePaymentViewBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.network.response.SpanStyledText

class PostponePaymentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
	
	/**
	 * Inflated with attachToParent true, so the layout's views become children of this
	 * LinearLayout.
	 */
	private val binding = PzComponentPostponePaymentViewBinding
		.inflate(LayoutInflater.from(context), this, true)
	
	init {
		updateCbPostponeState(false)
		isSaveEnabled = true
	}
	
	fun changePostponeViewVisibility(isVisible: Boolean) {
		binding.apply {
			postponeViewRoot.isVisible = isVisible
		}
	}
	
	fun setCbPostponedListener(action: (isChecked: Boolean) -> Unit) {
		binding.apply {
			cbPostponePayment.setOnSingleClickListener {
				// The state is read when the click fires, not when the listener is registered, so
				// the callback gets the checkbox's current value.
				action(getCbPostponePaymentStatus())
			}
		}
	}
	
	fun updateCbPostponeState(isChecked: Boolean) {
		binding.cbPostponePayment.isChecked = isChecked
	}
	
	fun updatePostponeOptionsText(str: String?) {
		binding.tvPostponeOptions.text = str
	}
	
	fun updatePostponePaymentText(str: String?) {
		binding.tvPostponePayment.text = str
	}
	
	fun updatePostponePaymentText(styledText: SpanStyledText?) {
		binding.apply {
			tvPostponePayment.text =
				styledText?.text?.run {
					SpannableString.valueOf(this).apply {
						setStyle(root.context, styledText.styles)
					}
				}
		}
	}
	
	fun getCbPostponePaymentStatus() = binding.cbPostponePayment.isChecked
	
}
