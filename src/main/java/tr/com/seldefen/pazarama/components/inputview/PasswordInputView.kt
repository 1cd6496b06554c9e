/*
 * Turns an inner input view into a password field with three rule labels, each colored by whether
 * the current text passes that rule. The init block reads imeOptions from the PzInputView
 * attributes. It then hooks the inner view's focus changes and the EditText's text changes, and
 * both paths end in updateUI. updateUI rebuilds helper visibility, the error state and the label
 * colors from the current text alone, so repeated calls give the same result.
 */
package tr.com.seldefen.pazarama.components.inputview

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.components.databinding.PzComponentInputviewPasswordBinding
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isValidAlphaNumeric
import tr.com.seldefen.pazarama.extensions.isValidMax25Length
import tr.com.seldefen.pazarama.extensions.isValidMin8Length
import tr.com.seldefen.pazarama.extensions.isValidPassword
import tr.com.seldefen.pazarama.resources.R

class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the caller's listener. It is never attached to this layout itself; the inner view's
     * focus callback calls it before updateUI.
     */
    private var focusListener: OnFocusChangeListener? = null
    internal var binding =
        PzComponentInputviewPasswordBinding.inflate(LayoutInflater.from(context), this, true)

    val endIconView: AppCompatImageView = binding.inputView.endIconView
    val editText: AppCompatEditText get() = binding.inputView.editText

    val text: String get() = binding.inputView.text
    val isValid: Boolean get() = text.isValidPassword()

    @ColorRes
    private var errorColor: Int = R.color.pzColorError

    @ColorRes
    private var successColor: Int = R.color.pzBlue500

    @ColorRes
    private var defaultColor: Int = R.color.pz_grayscale_700

    init {
        // The TypedArray is used only for imeOptions and is recycled before the block ends. A zero
        // value leaves the EditText's own imeOptions untouched.
        with(context.obtainStyledAttributes(attrs, R.styleable.PzInputView, 0, 0)) {
            val imeOptions = getInt(R.styleable.PzInputView_android_imeOptions, 0)
            if (imeOptions != 0) {
                binding.inputView.editText.imeOptions = imeOptions
                when (imeOptions) {
                    EditorInfo.IME_ACTION_DONE -> binding.inputView.doOnImeActionDone { false }
                }
            }
            recycle()
        }

        binding.inputView.setOnFocusChangeListener { view, hasFocus ->
            focusListener?.onFocusChange(view, hasFocus)
            updateUI()
        }
        binding.inputView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                updateUI()
            }
        })
        // This runs only after both listeners are registered, so any change it makes to the
        // EditText reaches the text watcher.
        binding.inputView.text = ""
        binding.inputView.setFilter(noSpaceCharFilter)
    }

    private fun setColor(textView: MaterialTextView, @ColorRes colorRes: Int) {
        // The same color list tints both the label text and its compound drawables, so an icon
        // beside a rule label follows that rule's color.
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(context, colorRes)
        textView.setTextColor(colorStateList)
        TextViewCompat.setCompoundDrawableTintList(textView, colorStateList)
    }

    private fun updateUI() {
        // && binds tighter than ||, so the helper area shows while the field is focused, or when
        // it is unfocused with non-empty text that fails isValidPassword. For example, an
        // unfocused empty field hides it.
        binding.helperArea.visibility =
            if (binding.inputView.hasFocus() || text.isNotEmpty() && !text.isValidPassword()) VISIBLE else GONE

        if (text.isNotEmpty()) {
            binding.inputView.setErrorActivated(!isValid)


            // Each label gets successColor when its own check passes and errorColor when it fails.
            // This is independent of the overall isValid that drives the error state.
            text.isValidMin8Length().validColor(errorColor).also {
                setColor(binding.textMinLength, it)
            }
            text.isValidAlphaNumeric().validColor(errorColor).also {
                setColor(binding.textAlphaNumeric, it)
            }
            text.isValidMax25Length().validColor(errorColor).also {
                setColor(binding.textMaxLength, it)
            }

        } else {
            // Empty text clears the error and resets all three labels to defaultColor, so a
            // cleared field shows no failed rules.
            binding.inputView.setErrorActivated(false)
            setColor(binding.textMinLength, defaultColor)
            setColor(binding.textAlphaNumeric, defaultColor)
            setColor(binding.textMaxLength, defaultColor)
        }
    }

    /**
     * Maps a check result to a color resource: true gives successColor and false gives the
     * passed-in resource. For example, false.validColor(errorColor) returns R.color.pzColorError.
     */
    private fun Boolean.validColor(@ColorRes colorResourceId: Int): Int {
        return if (this) successColor else colorResourceId
    }

    fun setHint(text: String) {
        binding.inputView.setHint(text)
    }

    override fun setOnFocusChangeListener(focusChangeListener: OnFocusChangeListener?) {
        this.focusListener = focusChangeListener
    }

    fun setText(value: String) {
        binding.inputView.setText(value)
    }
}
