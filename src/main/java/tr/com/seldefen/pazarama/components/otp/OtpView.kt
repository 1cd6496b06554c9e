/*
 * A ConstraintLayout that wraps an OTP input from the inflated binding and shows an error text
 * under it. Setting errorText raises hasError and shows the message, and typing into the last cell
 * hides it again; both go through updateView. Focus changes on the input go to the listener given
 * through setOnFocusChangeListener. Both completion and the IME done action hide the keyboard and
 * clear focus.
 */
package tr.com.seldefen.pazarama.components.otp

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.mukeshsolanki.OnOtpCompletionListener
import tr.com.seldefen.pazarama.components.databinding.PzBaseOtpViewBinding
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.showKeyboard

@SuppressLint("ClickableViewAccessibility")
open class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PzBaseOtpViewBinding.inflate(LayoutInflater.from(context), this, true)

    val otpInputView = binding.otpInputView

    var isEditable = true
        set(value) {
            field = value
            otpInputView.isEnabled = isEditable
        }

    internal var hasError = false

    /**
     * Any assignment, even an empty string, marks an error and makes the error text visible.
     */
    var errorText: String = ""
        set(value) {
            field = value
            hasError = true
            updateView()
        }

    private var hasFocus: Boolean = false
        set(value) {
            field = value
            updateView()
        }
    private var focusListener: OnFocusChangeListener? = null
    private var onOtpCompletionListener: OnOtpCompletionListener? = null

    private fun addRelatedListeners(): TextWatcher? = with(otpInputView) {
        // This listener stays on the input, and an outside listener is only called from here,
        // because setOnFocusChangeListener below only stores it.
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            focusListener?.onFocusChange(v, hasFocus)
            this@OtpView.hasFocus = hasFocus
        }

        // During init this field is still null, so a working completion listener is only installed
        // later by onOtpTextCompleted.
        setOtpCompletionListener(onOtpCompletionListener)

        var textWatcher: TextWatcher? = null
        textWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*** NOT USED ***/ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error is cleared only when the edit starts at the last cell. For example,
                // with six cells the edit must start at 5, so the error stays until input reaches
                // the final digit.
                if (start == itemCount - 1) {
                    hasError = false
                    updateView()
                }
            }

            override fun afterTextChanged(s: Editable?) { /*** NOT USED ***/ }
        }
        addTextChangedListener(textWatcher)

        textWatcher
    }

    init {
        addRelatedListeners()

        // With selection, long click and context click turned off, the selection and context menus
        // are kept off the input.
        otpInputView.setTextIsSelectable(false)
        otpInputView.isLongClickable = false
        otpInputView.isContextClickable = false


        otpInputView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    otpInputView.hideKeyboard()
                    otpInputView.clearFocus()
                    return true
                }

                return false
            }
        })

        // Returning true consumes every touch, so the input's default touch handling never runs,
        // and focus and the keyboard are handled here instead.
        otpInputView.setOnTouchListener { view, motionEvent ->
            otpInputView.requestFocus()
            otpInputView.showKeyboard()
            true
        }
    }

    private fun updateErrorView() {
        with (binding.otpErrorText) {
            if (hasError) {
                text = errorText
                isVisible = true
            } else {
                isVisible = false
            }
        }
    }

    internal fun updateView() {
        updateErrorView()
    }

    var text: String
        get() = binding.otpInputView.text?.toString().orEmpty()
        /**
         * The setter gets a different JVM name because it would otherwise have the same signature
         * as setText(String) below.
         */
        @JvmName("putText") set(value) {
            binding.otpInputView.setText(value)
        }

    fun setText(value: String) { text = value }

    fun onOtpTextCompleted(listener: OnOtpCompletionListener) {
        // The caller's listener is wrapped so that the keyboard closes and focus clears before the
        // caller receives the code.
        onOtpCompletionListener = OnOtpCompletionListener {
            otpInputView.hideKeyboard()
            otpInputView.clearFocus()
            listener.onOtpCompleted(it)
        }
        otpInputView.setOtpCompletionListener(onOtpCompletionListener)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        focusListener = l
    }
}
