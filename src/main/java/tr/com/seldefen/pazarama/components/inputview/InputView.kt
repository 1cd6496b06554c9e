/*
 * A text-input component built on ConstraintLayout that wraps a Material TextInputLayout and an
 * EditText. It adds a hint, a helper or error line, an optional character counter, an end icon and
 * a password mode. The init block reads the PzInputView attributes, installs the text and focus
 * listeners, and then applies the default (non-error) styling. Setting isErrorActivated switches
 * between activateError and initDefaultResources, which swap the background, the end-icon tint,
 * and the text and appearance of the helper line. Each focus change re-runs
 * updateInputViewTextColor and updatePasswordIcon. onSaveInstanceState and onRestoreInstanceState
 * carry the text and hint through SavedState.
 */
package tr.com.seldefen.pazarama.components.inputview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import tr.com.seldefen.pazarama.components.databinding.PzComponentInputviewBinding
import tr.com.seldefen.pazarama.extensions.colorFromAttr
import tr.com.seldefen.pazarama.extensions.colorResFromAttr
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.setPaddingEnd
import tr.com.seldefen.pazarama.extensions.setPaddingTop
import tr.com.seldefen.pazarama.extensions.setTextSizeInPx
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.logErr
import tr.com.seldefen.pazarama.utils.runSafely

open class InputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view,
     * and every view field below is taken from this binding.
     */
    private var binding: PzComponentInputviewBinding =
        PzComponentInputviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the listener passed to the overridden setOnFocusChangeListener. The EditText's own
     * internal focus listener calls it after refreshing the icon and colors, so a caller never
     * replaces the internal handling.
     */
    private var focusListener: OnFocusChangeListener? = null

    /**
     * Set to true only by setPasswordMode. It gates the show/hide click handler in both setEndIcon
     * overloads and the icon swapping in updatePasswordIcon.
     */
    private var isPasswordModeEnabled = false
    /**
     * Built on first use without synchronization, since it is only touched from the view's thread.
     * The same instance is reapplied each time the password is hidden again.
     */
    private val passwordTransformationMethod: TransformationMethod by lazy(LazyThreadSafetyMode.NONE) {
        BiggerDotPasswordTransformationMethod()
    }

    /**
     * The JvmName keeps this setter from clashing with the setEditable function below; the value
     * only toggles the enabled state of the TextInputLayout.
     */
    var isEditable = true
        @JvmName("putEditable") set(value) {
            field = value
            binding.inputViewTextInputLayout.isEnabled = value
        }

    val endIconView: AppCompatImageView = binding.componentInputViewImageView
    val editText: AppCompatEditText = binding.inputViewEditText
    val editTextLayout: TextInputLayout = binding.inputViewTextInputLayout

    /**
     * Pixel sizes; the text watcher applies the hint size while the field is empty and the text
     * size otherwise. A value of -1 leaves the size untouched.
     */
    private var hintTextSize: Int = getDp(16)
    private var textSize: Int = getDp(16)

    /**
     * These three hold color resource IDs rather than color ints; they are resolved with
     * ContextCompat.getColor or AppCompatResources when used.
     */
    @ColorRes
    private var errorHintColor: Int = context.colorResFromAttr(R.attr.pzColorError)

    @ColorRes
    private var hintColor: Int = context.colorResFromAttr(R.attr.pzColorPlaceHolder)

    @ColorRes
    private var focusedHintColor: Int = R.color.pzColorSecondary

    /**
     * While no error is shown the value is only stored, and activateError picks it up on the next
     * activation. The password icon is refreshed on every assignment.
     */
    var errorText = ""
        @JvmName("putErrorText") set(value) {
            field = value
            if (isErrorActivated) {
                activateError()
                // Set after activateError has written the text, so an empty error message hides
                // the helper/error line instead of showing a blank row.
                binding.inputViewTextviewErrorHelper.isVisible = value.isNotEmpty()
            }
            updatePasswordIcon()
        }

    /**
     * Shown only while no error is active; during an error it is stored and written back by
     * initDefaultResources when the error clears.
     */
    var helperText = ""
        set(value) {
            field = value
            if (!isErrorActivated) {
                binding.inputViewTextviewErrorHelper.apply {
                    setText(value)
                    isVisible = helperText.isNotEmpty()
                }
            }
        }

    /**
     * Prefix of the counter line; for example "Chars" with 3 of 10 characters renders as "Chars
     * (3/10) ".
     */
    var counterText = ""
    private var counterPosition: InputCounterPosition = InputCounterPosition.CENTER
    /**
     * Read only by setMaxLines, where false together with a single line makes the field read-only
     * and ellipsized.
     */
    private var isUserInputEnabled = true
    /**
     * ColorStateList takes the first matching state set, so the focused color wins over the
     * enabled color whenever both apply.
     */
    private val endIconColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_enabled)
        ), intArrayOf(
            context.colorFromAttr(com.google.android.material.R.attr.colorSecondary),
            Color.parseColor("#c6c6cb")
        )
    )
    private var counterEnabled: Boolean = false
    /**
     * The text watcher stops refreshing the counter once length exceeds this value; with the
     * default 0, typing the first character already stops the updates.
     */
    private var counterMaxLength: Int = 0

    /**
     * A value of 0 draws no start icon, because setCompoundDrawablesWithIntrinsicBounds treats 0
     * as no drawable.
     */
    @DrawableRes
    private var customErrorImageRes: Int = 0

    @DrawableRes
    private var defaultBackgroundDrawableRes: Int = 0

    @DrawableRes
    private var errorBackgroundDrawableRes: Int = 0

    @StyleRes
    private var errorTextAppearance: Int = 0

    @StyleRes
    private var helperTextAppearance: Int = 0

    /**
     * The styling swap runs only when the value actually changes, while the password icon is
     * refreshed on every assignment. The JvmName annotations avoid clashes with the
     * isErrorActivated() and setErrorActivated functions.
     */
    var isErrorActivated: Boolean = false
        @JvmName("errorActivatedValue") get
        @JvmName("putErrorActivated") set(value) {
            if (field != value) {
                field = value
                if (value) {
                    activateError()
                    errorText.apply {
                        binding.inputViewTextviewErrorHelper.isVisible = isNotEmpty()
                    }
                } else {
                    initDefaultResources()
                    helperText.apply {
                        binding.inputViewTextviewErrorHelper.isVisible = isNotEmpty()
                    }
                }
            }
            updatePasswordIcon()
        }

    /**
     * Only the end-icon click handler assigns this, and each assignment redraws the password icon.
     */
    var isPasswordVisible: Boolean = false
        private set(value) {
            field = value
            updatePasswordIcon()
        }

    /**
     * The order of steps matters: the text is set before the listeners are added at the end, so
     * the initial value does not run the text watcher, and styling is applied last once all
     * resources are known.
     */
    init {

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PzInputView, 0, 0
        )

        setHint(typedArray.getString(R.styleable.PzInputView_pzHint) ?: "")
        setText(typedArray.getString(R.styleable.PzInputView_pzText) ?: "")
        // Runs before android:inputType is read, so an explicit inputType attribute later
        // overrides the password input type set here.
        if (typedArray.getBoolean(R.styleable.PzInputView_pzPasswordEnabled, false)) {
            setPasswordMode()
        }
        // This flag only drives focusability and cursor visibility below; the view's own enabled
        // state is not changed.
        val isEnabled = typedArray.getBoolean(R.styleable.PzInputView_android_enabled, true)
        counterEnabled = typedArray.getBoolean(R.styleable.PzInputView_pzCounterEnabled, false)
        isUserInputEnabled = typedArray.getBoolean(R.styleable.PzInputView_pzUserInputEnabled, true)
        counterMaxLength = typedArray.getInt(R.styleable.PzInputView_pzCounterMaxLength, 0)
        binding.inputViewCounter.isVisible = counterEnabled

        editText.isFocusable = isEnabled
        isFocusable = isEnabled
        editText.isCursorVisible = isEnabled
        if (typedArray.getBoolean(
            R.styleable.PzInputView_pzAllCapsEnabled, false
        )
        ) editText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // A value of -1 means the attribute is absent, and only a present value calls setLines.
        typedArray.getInteger(R.styleable.PzInputView_android_lines, -1).apply {
            if (this != -1) {
                editText.setLines(this)
            }
        }
        editText.minLines = typedArray.getInteger(R.styleable.PzInputView_android_minLines, 0)
        editText.maxLines = typedArray.getInteger(R.styleable.PzInputView_android_maxLines, Int.MAX_VALUE)

        // When the attribute is missing, the current 16dp default is passed back as the fallback.
        textSize = typedArray.getDimensionPixelSize(R.styleable.PzInputView_pzTextSize, textSize)
        hintTextSize = typedArray.getDimensionPixelSize(R.styleable.PzInputView_pzHintTextSize, hintTextSize)
        errorHintColor = typedArray.getResourceId(
            R.styleable.PzInputView_pzErrorHintColor, errorHintColor
        )
        hintColor = typedArray.getResourceId(R.styleable.PzInputView_pzHintColor, hintColor)
        focusedHintColor =
            typedArray.getResourceId(R.styleable.PzInputView_pzFocusedHintColor, focusedHintColor)

        // These assignments run through the setters while isErrorActivated is still false, so
        // errorText is only stored and helperText writes the helper line; its appearance is
        // applied later by initDefaultResources.
        errorText = typedArray.getString(R.styleable.PzInputView_pzErrorText) ?: ""
        helperText = typedArray.getString(R.styleable.PzInputView_pzHelperText) ?: ""
        counterText = typedArray.getString(R.styleable.PzInputView_pzCounterText) ?: ""
        // fromIndex maps the XML enum integer; an absent attribute yields index 0.
        counterPosition = InputCounterPosition.fromIndex(
            typedArray.getInt(R.styleable.PzInputView_pzCounterPosition, 0)
        )
        customErrorImageRes = typedArray.getResourceId(
            R.styleable.PzInputView_pzCustomErrorImage, customErrorImageRes
        )
        // When no attribute is given, the component's own default and error backgrounds are used.
        defaultBackgroundDrawableRes = typedArray.getResourceId(
            R.styleable.PzInputView_pzDefaultBackgroundRes, R.drawable.pz_bg_input_view
        )
        errorBackgroundDrawableRes = typedArray.getResourceId(
            R.styleable.PzInputView_pzErrorBackgroundRes, R.drawable.pz_bg_input_view_error
        )
        errorTextAppearance = typedArray.getResourceId(
            R.styleable.PzInputView_pzCustomErrorTextAppearance,
            R.style.PzTextAppearance_InputError
        )
        helperTextAppearance = typedArray.getResourceId(
            R.styleable.PzInputView_pzCustomHelperTextAppearance,
            R.style.PzTextAppearance_InputHelper
        )

        // Appended with += so that filters added earlier, such as AllCaps or the password length
        // limit, stay active.
        val maxLength = typedArray.getInt(R.styleable.PzInputView_android_maxLength, 0)
        if (maxLength > 0) editText.apply {
            filters += InputFilter.LengthFilter(maxLength)
        }

        // A resource ID of 0 means no pzEndIcon was given.
        if (typedArray.getResourceId(R.styleable.PzInputView_pzEndIcon, 0) != 0) setEndIcon(typedArray.getResourceId(
            R.styleable.PzInputView_pzEndIcon, 0
        ))

        // For example, an email field with the no-suggestions flag gives 0x80021. Masking it with
        // 0xF or 0xFF0 yields 0x21, which equals TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_EMAIL_ADDRESS, so extra flags do not stop the match.
        val inputType = typedArray.getInt(R.styleable.PzInputView_android_inputType, 0)
        if (inputType != 0 ) {
            editText.inputType = inputType
            // Masked test: only a text class input type with the email variation gets
            // noSpaceCharFilter.
            if ((inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) setFilter(noSpaceCharFilter)
        }

        // Above Android O, a DigitsKeyListener subclass limits typing to the given characters,
        // with getInstance as the fallback on NoSuchMethodError. On O and below, an InputFilter is
        // used instead, and it is assigned as a new array, so it becomes the only filter.
        typedArray.getString(R.styleable.PzInputView_android_digits).let {
            val digits = it ?: ""
            // Restrict the accepted characters to the given digits
            if (digits.isNotEmpty()) runSafely {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    try {
                        editText.keyListener =
                            object : DigitsKeyListener(Locale.getDefault()) {
                                override fun getAcceptedChars(): CharArray {
                                    return digits.toCharArray()
                                }

                                // Returns the XML inputType when one was given, so the listener
                                // does not impose its own input class over it.
                                override fun getInputType(): Int {
                                    if (inputType == 0) {
                                        return super.getInputType()
                                    } else {
                                        return inputType
                                    }
                                }
                            }
                    } catch (e: NoSuchMethodError) {
                        logErr(e)
                        editText.keyListener = DigitsKeyListener.getInstance(digits)
                    }
                } else {
                    // Rejects the whole inserted chunk if any character is not listed; for
                    // example, pasting "12a" with digits "0123456789" inserts nothing. Returning
                    // null keeps the source unchanged.
                    val filter = InputFilter { source, _, _, _, _, _ ->
                        for (i in 0 until source.length) {
                            if (!digits.contains(source[i])) return@InputFilter ""
                        }
                        null
                    }
                    editText.filters = arrayOf(filter)
                }
            }
        }

        // IME options are applied only when the attribute is present; 0 means absent.
        val imeOption = typedArray.getInt(R.styleable.PzInputView_android_imeOptions, 0)
        if (imeOption != 0) {
            editText.imeOptions = imeOption
            if (imeOption== EditorInfo.IME_ACTION_DONE) {
                doOnImeActionDone {
                    false
                }
            }
        }

        // Recycled once every attribute has been read, so the TypedArray must not be touched after
        // this point.
        typedArray.recycle()
        addRelatedListeners()
        initDefaultResources()

        // Generated IDs give each instance unique IDs for its inner views, so several InputViews
        // in one hierarchy do not share the layout's IDs.
        binding.inputViewTextInputLayout.id = ViewCompat.generateViewId()
        binding.inputViewEditText.id = ViewCompat.generateViewId()
        // Shows the counter for any initial text and anchors it according to the XML position.
        if (counterEnabled) {
            setCounterText(editText.text?.length.or(0))
            setCounterPosition(counterPosition)
        }
    }

    /**
     * The internal focus handler; when the field is empty, the layout's top padding is reset to 0
     * before the icon and colors refresh.
     */
    private fun addOnFocusChangeListener() {
        editText.setOnFocusChangeListener { view, focused ->
            if (editText.text.isNullOrEmpty()) binding.inputViewTextInputLayout.setPaddingTop(0)
            updatePasswordIcon()
            updateInputViewTextColor()
            focusListener?.onFocusChange(view, focused)
        }
    }

    private fun addRelatedListeners() {

        setTextSizeByText()
        addTextChangedListener()
        addOnFocusChangeListener()
    }

    /**
     * On each change the watcher switches between the hint and text sizes and refreshes the
     * counter. For example, with counterMaxLength 10, reaching length 11 gives 10-11 < 0, so it
     * returns early, leaving the counter and hint color as they were.
     */
    private fun addTextChangedListener() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    if (hintTextSize != -1) editText.setTextSizeInPx(hintTextSize)
                } else {
                    if (textSize != -1) editText.setTextSizeInPx(textSize)
                }
                if (counterEnabled) {
                    if (counterMaxLength - editText.text?.length.or(0) >= 0) {
                        setCounterText(editText.text?.length.or(0))
                    } else {
                        return
                    }

                }
                updateInputViewTextColor()
            }
        })
    }

    /**
     * Adds an extra watcher and returns it so the caller can remove it. The threshold is
     * inclusive: with 50, a length of 50 already shows the error. It calls activateError and
     * initDefaultResources directly, so isErrorActivated itself is not changed.
     */
    fun addTextOverFlowError(textOverFlow: Int = 50): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // pass
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length >= textOverFlow) {
                        activateError()
                        binding.inputViewTextviewErrorHelper.apply {
                            isVisible = errorText.isNotEmpty()
                            text =
                                context.getString(tr.com.seldefen.pazarama.components.R.string.pz_inputview_textoverflow_error_str, textOverFlow.toString())
                            isVisible = true
                        }

                        // Overrides the hint colors that activateError just set through
                        // updateInputViewTextColor.
                        val errorColor = R.color.pzColorError
                        updateHintColor(errorColor, errorColor)
                    } else {
                        // Below the threshold the default styling returns and the helper line is
                        // emptied and hidden, even if helperText is set.
                        initDefaultResources()
                        binding.inputViewTextviewErrorHelper.apply {
                            isVisible = helperText.isNotEmpty()
                            text = ""
                            isVisible = false
                        }

                        val borderDefaultColor = R.color.pzBlue500
                        updateHintColor(borderDefaultColor, borderDefaultColor)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // pass
            }
        }
        editText.addTextChangedListener(textWatcher)
        return textWatcher
    }

    open fun clearText() {
        editText.setText("")
    }

    /**
     * With counterText "Chars", a length of 3 and a maximum of 10, the result is "Chars (3/10) ".
     */
    @SuppressLint("SetTextI18n")
    private fun setCounterText(counterLength: Int) {
        binding.inputViewCounter.text = "$counterText ($counterLength/$counterMaxLength) "
    }

    /**
     * Never null; the result is empty when the EditText has no Editable.
     */
    fun getText() = binding.inputViewEditText.text?.toString() ?: ""
    /**
     * The JvmName annotations let these Kotlin properties coexist with the getText, setText,
     * setErrorActivated and isErrorActivated functions of the same JVM signatures.
     */
    var text: String @JvmName("textValue") get() = getText()
        @JvmName("textValueSet") set(value) = setText(value)
    fun setErrorText(value: String) { errorText = value }
    fun setErrorActivated(value: Boolean) { isErrorActivated = value }
    var errorActivated: Boolean
        @JvmName("errorActivatedGet") get() = isErrorActivated
        @JvmName("errorActivatedSet") set(value) { isErrorActivated = value }
    fun isErrorActivated(): Boolean = isErrorActivated
    fun setEditable(value: Boolean) { isEditable = value }
    /**
     * Despite its name, this toggles whether the TextInputLayout shows its hint; the view's
     * visibility is not changed.
     */
    fun isVisible(isVisible: Boolean){
        binding.inputViewTextInputLayout.isHintEnabled = isVisible
    }

    /**
     * State that is not a SavedState goes straight to the superclass. Otherwise the superclass
     * gets the inner super state first, then the text and hint are applied through setText and
     * setHint.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setText(state.text ?: "")
        setHint(state.hint ?: "")
    }

    /**
     * Wraps the superclass state and adds the current text and floating hint of the layout.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            text = getText()
            hint = binding.inputViewTextInputLayout.hint.toString()
        }
    }

    /**
     * START constrains only the start edge and END only the end edge. CENTER constrains both edges
     * to the frame, which ConstraintLayout centers between them.
     */
    private fun setCounterPosition(position: InputCounterPosition) {
        (binding.inputViewCounter.layoutParams as ConstraintLayout.LayoutParams).run {
            when (position) {
                InputCounterPosition.START -> {
                    startToStart = binding.componentInputViewFrameLayout.id
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }
                InputCounterPosition.CENTER -> {
                    startToStart = binding.componentInputViewFrameLayout.id
                    endToEnd = binding.componentInputViewFrameLayout.id
                }
                InputCounterPosition.END -> {
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = binding.componentInputViewFrameLayout.id
                }
            }
        }
        // The layout params were changed in place, so requestLayout is needed for the new
        // constraints to take effect.
        binding.inputViewCounter.requestLayout()
    }

    /**
     * isPasswordModeEnabled is set before setEndIcon runs, so the icon gets its show/hide click
     * handler. Input is capped at 25 characters by an appended LengthFilter.
     */
    private fun setPasswordMode() {
        isPasswordModeEnabled = true
        setEndIcon(R.drawable.pz_ic_password_off)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.filters += InputFilter.LengthFilter(25)
        editText.transformationMethod = passwordTransformationMethod
    }

    /**
     * Glide is tied to this view's lifecycle. The loaded bitmap goes through the Bitmap overload;
     * on clear, nothing is changed, so the last bitmap stays shown.
     */
    fun setEndIcon(url: String) {
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap?>?
            ) {
                setEndIcon(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // pass
            }
        })
    }

    /**
     * Sets the hint on the EditText itself rather than the floating label, and removes the
     * layout's padding.
     */
    fun setEditTextHint(text: String) {
        binding.inputViewEditText.hint = text
        binding.inputViewTextInputLayout.setPadding(getDp(0))
    }

    /**
     * Appends to the existing filters rather than replacing them.
     */
    fun setFilter(filter: InputFilter) {
        editText.filters += filter
    }
    /** The last filter added; setting one adds it to the edit text's filters, as setFilter does. */
    var filter: InputFilter? @JvmName("filterValue") get() = editText.filters.lastOrNull()
        @JvmName("filterValueSet") set(value) { if (value != null) setFilter(value) }

    fun setHint(text: String) {
        binding.inputViewTextInputLayout.hint = text
    }
    var hint: String @JvmName("hintValue") get() = binding.inputViewTextInputLayout.hint?.toString().orEmpty()
        @JvmName("hintValueSet") set(value) = setHint(value)

    /**
     * Replaces every existing filter, including AllCaps, digit and password filters, with a single
     * LengthFilter.
     */
    fun setMaxLength(length: Int) {
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    /**
     * With one line and isUserInputEnabled false, removing the key listener makes the field
     * read-only, and long text is ellipsized at the end.
     */
    fun setMaxLines(line: Int, isHorizontalScrollable: Boolean = false) {
        binding.apply {
            inputViewEditText.maxLines = line
            if (isHorizontalScrollable){
                inputViewEditText.canScrollHorizontally(1)
                this.inputViewEditText.setHorizontallyScrolling(true)
            }
            if (line == 1 && !isUserInputEnabled) {
                inputViewEditText.keyListener = null
                inputViewEditText.setSingleLine(true)
                inputViewEditText.ellipsize = TextUtils.TruncateAt.END
            }
        }

    }

    /**
     * Does not register on this view itself; the listener is only stored, and the EditText's
     * internal focus handler calls it.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        focusListener = l
    }

    fun setText(value: String) {
        binding.inputViewEditText.setText(value)
    }

    /**
     * Colors the EditText's own hint, not the floating label. An active error or isButton takes
     * priority, then focus; otherwise the plain hint color is used.
     */
    fun updateHintColor(isFocus: Boolean, isButton: Boolean = false) = with(binding) {
        with(inputViewEditText) {
            if (isErrorActivated || isButton) {
                setHintTextColor(
                    ContextCompat.getColor(
                        context, errorHintColor
                    )
                )
            } else {
                if (isFocus) {
                    setHintTextColor(
                        ContextCompat.getColor(
                            context, focusedHintColor
                        )
                    )
                } else {
                    setHintTextColor(
                        ContextCompat.getColor(
                            context, hintColor
                        )
                    )
                }
            }
        }
    }

    /**
     * Null hides the icon and clears the end padding; otherwise the end padding reserves room so
     * text does not run under the icon. In password mode, a click toggles between dots and plain
     * text and moves the cursor to the end of the text.
     */
    fun setEndIcon(@DrawableRes drawableRes: Int?) {
        if (drawableRes == null) {
            endIconView.isVisible = false
            binding.inputViewEditText.setPaddingEnd(0)
        } else {
            endIconView.isVisible = true
            endIconView.setImageResource(drawableRes)
            binding.inputViewEditText.setPaddingEnd(getEndIconViewTotalWidth())
        }

        if (isPasswordModeEnabled) {
            endIconView.setOnClickListener {
                editText.requestFocus()
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    editText.transformationMethod = passwordTransformationMethod
                    editText.setSelection(editText.text.toString().length)
                } else {
                    isPasswordVisible = true
                    editText.transformationMethod = null
                    editText.setSelection(editText.text.toString().length)
                }
            }
        }
    }
    /**
     * Same as the resource overload, but for a bitmap, such as the one loaded by the URL overload.
     */
    fun setEndIcon(bitmap: Bitmap) {
        endIconView.isVisible = true
        endIconView.setImageBitmap(bitmap)
        binding.inputViewEditText.setPaddingEnd(getEndIconViewTotalWidth())

        if (isPasswordModeEnabled) {
            endIconView.setOnClickListener {
                editText.requestFocus()
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    editText.transformationMethod = passwordTransformationMethod
                    editText.setSelection(editText.text.toString().length)
                } else {
                    isPasswordVisible = true
                    editText.transformationMethod = null
                    editText.setSelection(editText.text.toString().length)
                }
            }
        }
    }

    /**
     * Both the focused and default hint colors of the layout get the same two-state list, so the
     * given colors apply whether or not the label has floated.
     */
    fun updateHintColor(@ColorRes colorRes: Int, @ColorRes focusedColorRes: Int) {
        val focusedColor = ContextCompat.getColor(context, focusedColorRes)
        val color = ContextCompat.getColor(context, colorRes)
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_enabled)
            ), intArrayOf(focusedColor, color)
        )
        binding.inputViewTextInputLayout.hintTextColor = colorStateList
        binding.inputViewTextInputLayout.defaultHintTextColor = colorStateList
    }

    /**
     * Applies the same size choice at setup that the text watcher makes on each change.
     */
    private fun setTextSizeByText() {
        if (getText().isEmpty()) {
            if (hintTextSize != -1) editText.setTextSizeInPx(hintTextSize)
        } else {
            if (textSize != -1) editText.setTextSizeInPx(textSize)
        }
    }

    /**
     * When unfocused without an error, the fixed pzColorPlaceHolder resource is used rather than
     * the hintColor field. Both states get the same color, so the list acts as a single color.
     */
    private fun updateInputViewTextColor() {
        val id = if (isErrorActivated) errorHintColor
        else {
            if (editText.hasFocus()) focusedHintColor
            else R.color.pzColorPlaceHolder
        }

        val localColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_enabled)
            ), intArrayOf(
                ContextCompat.getColor(context, id), ContextCompat.getColor(context, id)
            )
        )
        binding.inputViewTextInputLayout.hintTextColor = localColorStateList
        binding.inputViewTextInputLayout.defaultHintTextColor = localColorStateList
    }

    /**
     * Chooses one of four icons from focus and visibility, for example focused and hidden gives
     * pz_ic_password_off_focused. The end padding is then recomputed for the new icon.
     */
    private fun updatePasswordIcon() {
        if (isPasswordModeEnabled) {
            val iconRes = if (editText.hasFocus()) {
                if (isPasswordVisible) {
                    R.drawable.pz_ic_password_on_focused
                } else {
                    R.drawable.pz_ic_password_off_focused
                }
            } else {
                if (isPasswordVisible) {
                    R.drawable.pz_ic_password_on
                } else {
                    R.drawable.pz_ic_password_off
                }
            }
            endIconView.setImageResource(iconRes)
            binding.inputViewEditText.setPaddingEnd(getEndIconViewTotalWidth())
        }
    }

    /**
     * The measured width is 0 before the first measure pass, so padding computed during init
     * covers only the start padding, end margin and getDp(8). For example, a measured width of
     * 24px, padding of 4 and margin of 8 gives 36 + getDp(8).
     */
    private fun getEndIconViewTotalWidth(): Int {
        val layoutParams = endIconView.layoutParams
        val horizontalLayoutMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginEnd
        } else {
            0
        }
        return endIconView.measuredWidth + ViewCompat.getPaddingStart(endIconView) + horizontalLayoutMargin + getDp(
            8
        )
    }

    /**
     * Mirrors activateError: it restores the default background, end-icon tint, helper text and
     * helper appearance, and removes the error icon from the helper line.
     */
    private fun initDefaultResources() {
        updateInputViewTextColor()
        binding.inputViewTextInputLayout.background =
            AppCompatResources.getDrawable(context, defaultBackgroundDrawableRes)
        binding.inputViewTextInputLayout.setEndIconTintList(endIconColorStateList)
        binding.inputViewTextviewErrorHelper.text = helperText
        TextViewCompat.setTextAppearance(
            binding.inputViewTextviewErrorHelper, helperTextAppearance
        )
        binding.inputViewTextviewErrorHelper.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * The error icon is drawn only when errorText is non-empty. The text appearance is applied
     * after the text so the error style covers it.
     */
    private fun activateError() {
        updateInputViewTextColor()
        binding.inputViewTextInputLayout.background =
            AppCompatResources.getDrawable(context, errorBackgroundDrawableRes)
        binding.inputViewTextInputLayout.setEndIconTintList(
            AppCompatResources.getColorStateList(context, errorHintColor))
        binding.inputViewTextviewErrorHelper.text = errorText
        if (errorText.isNotEmpty()) {
            binding.inputViewTextviewErrorHelper.setCompoundDrawablesWithIntrinsicBounds(customErrorImageRes, 0, 0, 0)
        }
        TextViewCompat.setTextAppearance(
            binding.inputViewTextviewErrorHelper, errorTextAppearance
        )
    }

    /**
     * writeToParcel and the private Parcel constructor must read and write in the same order:
     * super state, then text, then hint. A null string read back becomes "".
     */
    class SavedState : BaseSavedState {
        var text: String? = null
        var hint: String? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            text = parcel.readString() ?: ""
            hint = parcel.readString() ?: ""
        }

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            destination.writeString(text)
            destination.writeString(hint)
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
