/*
 * Sets up a titled EditText from a Component, choosing its input type, filters and an optional
 * description by the component's type, input type and format. The default is a phone-style
 * keyboard with a 100-character limit. Each matching block after it replaces the filters array
 * outright rather than adding to it. One text watcher then writes every edit back into
 * component.value and passes that value to valueChanged, so callers can read the input from the
 * component or through the callback.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhTextBinding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InputType
import com.mirabex.hub.model.Component
import com.mirabex.hub.util.InputFilterMinMax
import com.mirabex.hub.util.InputFilterRegex
import com.mirabex.hub.util.MoneyTextWatcher
import android.text.InputType as TextInputType

class PHTextComponent @JvmOverloads constructor(
    context: Context, component: Component, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * An optional listener that the owner sets after construction. After each edit it receives the
     * stored value, or an empty string when that value is null.
     */
    var valueChanged: ((String) -> Unit)? = null

    /**
     * Passed to MoneyTextWatcher as the limit for amount fields.
     */
    val MAX_PAYMENT_LIMIT = 1000000

    private lateinit var binding: TemplatePhTextBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.template_ph_text, this, true)
        orientation = VERTICAL
        tag = component.id
        component.attachTo(this)
        binding.tvTitle.text = component.label
        binding.etText.hint = component.text
        binding.etText.inputType = TextInputType.TYPE_CLASS_PHONE
        // Assigning filters replaces any earlier array, so this 100-character limit stays in force
        // only when no later block matches.
        binding.etText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(100)
        )

        if (component.type == ComponentType.QUANTITY) {
            binding.etText.inputType = TextInputType.TYPE_CLASS_NUMBER
            // Bounds of 0 and component.max are handed to InputFilterMinMax for quantity input.
            binding.etText.filters = arrayOf<InputFilter>(
                InputFilterMinMax(
                    0, component.max
                )
            )

            // The description row is made visible only when there is text for it; otherwise it
            // keeps the visibility set in the layout.
            if (component.description.isNullOrEmpty() == false) {
                binding.tvDescription.visibility = View.VISIBLE
            }

            binding.tvDescription.text = component.description
        }

        if (component.type == ComponentType.QUANTITY) {
            binding.etText.inputType = TextInputType.TYPE_CLASS_NUMBER
            binding.etText.filters = arrayOf<InputFilter>(
                InputFilterMinMax(
                    0, component.max
                )
            )

            if (component.description.isNullOrEmpty() == false) {
                binding.tvDescription.visibility = View.VISIBLE
            }

            binding.tvDescription.text = component.description
        }

        if (component.type == ComponentType.AMOUNT) {
            binding.etText.inputType = TextInputType.TYPE_CLASS_NUMBER
            // The money watcher is registered before the generic watcher below, so it is notified
            // of each change first.
            binding.etText.addTextChangedListener(MoneyTextWatcher(binding.etText, MAX_PAYMENT_LIMIT))
            if (component.description.isNullOrEmpty() == false) {
                binding.tvDescription.visibility = View.VISIBLE
            }

            binding.tvDescription.text = component.description
        }

        if (component.type == ComponentType.TEXT && component.inputType == InputType.Numeric) {
            binding.etText.inputType = TextInputType.TYPE_CLASS_NUMBER
            binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(component.maxLength))
        }

        if (component.type == ComponentType.TEXT && component.inputType == InputType.Alphanumeric && component.format != "LicencePlate") {
            binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(component.maxLength))
        }

        if (component.type == ComponentType.TEXT &&
            component.inputType == InputType.Alphanumeric &&
            component.format == "LicencePlate"
        ) {
            binding.etText.filters = arrayOf<InputFilter>()
            // For licence plates, the regex filter, upper-casing and length limit are applied
            // together, in that order.
            binding.etText.filters = arrayOf<InputFilter>(
                InputFilterRegex(component.regex),
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(component.maxLength)
            )
        }

        if (component.type == ComponentType.TEXT) {
            binding.etText.inputType = TextInputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            binding.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(component.maxLength))
        }

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                if (component.type == ComponentType.AMOUNT) {
                    // Amount fields store a number, not the display text. The text is cleaned
                    // first, and an empty result or "₺0" clears the value.
                    val str = Utility.cleanAmountString(binding.etText.text?.trim().toString())
                    if (str == "" || str == "₺0")
                        component.value = ""
                    else
                        component.value = str?.toDouble().toString()
                }
                else
                    component.value = binding.etText.text?.trim().toString()

                valueChanged?.invoke(component.value ?: "")
            }
        })

    }

    /**
     * Clearing the text triggers afterTextChanged, so component.value and valueChanged are updated
     * as well.
     */
    fun clearText() {
        binding.etText.text?.clear()
    }
}
