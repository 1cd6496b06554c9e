/*
 * Wraps the Material 3 TextField in two overloads, one taking a plain String and one a
 * TextFieldValue, which differ only in how they pass the text on. Each overload draws its
 * background through a modifier. It tracks focus in remembered state to call onFocus and onBlur,
 * and fills the placeholder, icon, prefix and suffix slots through private helpers. A helper
 * returns null when there is nothing to show, so TextField leaves that slot out. All colors come
 * from one helper that makes nearly every TextField color transparent, so what shows is set by the
 * caller's background color, cursor colors and text styles.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.mirabex.umay.component.extensions.applyIf
import com.mirabex.umay.component.extensions.noRippleClickable
import com.mirabex.umay.core.extensions.isNullOrEmptyAny

/**
 * The field keeps no copy of the text: the caller must hold value and write back what
 * onValueChange reports, or typed input is dropped on the next recomposition.
 */
@Composable
fun UmayBasicTextField(
	value: String,
	onValueChange: (String) -> Unit,
	containerColor: Color = transparentColor.value,
	focusedColor: Color = transparentColor.value,
	unfocusedColor: Color = transparentColor.value,
	enabled: Boolean = true,
	readOnly: Boolean = false,
	textStyle: TextStyle,
	placeholder: TextDefaults? = null,
	leadingIcon: IconModel? = null,
	onLeadingIconClick: (() -> Unit)? = null,
	trailingIcon: IconModel? = null,
	onTrailingIconClick: (() -> Unit)? = null,
	prefix: TextDefaults? = null,
	suffix: TextDefaults? = null,
	visualTransformation: VisualTransformation = VisualTransformation.None,
	keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
	keyboardActions: KeyboardActions = KeyboardActions.Default,
	minLines: Int = 1,
	maxLines: Int = 1,
	onFocus: (() -> Unit)? = null,
	onBlur: (() -> Unit)? = null,
) {
	// Remembered per call site so it survives recomposition; it records whether this field last
	// reported focus, which lets a real blur be told apart from an unfocused event that follows no
	// focus.
	var isFocused by remember { mutableStateOf(false) }
	TextField(
		value = value,
		onValueChange = onValueChange,
		modifier = Modifier
			.fillMaxWidth()
			.background(containerColor)
			.onFocusChanged {
				// onFocusChanged also reports the starting unfocused state when the field is first
				// attached; with isFocused still false that lands in the last branch, so onBlur
				// never fires before the field was ever focused.
				if(it.isFocused)
				{
					isFocused = true
					onFocus?.invoke()
				}
				// onBlur only fires when the field actually had focus before
				else if(isFocused)
				{
					isFocused = false
					// The flag is cleared before the callback, so a second unfocused event in a
					// row goes to the last branch and does not repeat onBlur.
					onBlur?.invoke()
				}
				else
					isFocused = false
			},
		enabled = enabled,
		readOnly = readOnly,
		textStyle = textStyle,
		placeholder = placeholderSlot(placeholder),
		leadingIcon = leadingIconSlot(leadingIcon, onLeadingIconClick),
		trailingIcon = trailingIconSlot(trailingIcon, onTrailingIconClick),
		prefix = prefixSlot(prefix, value),
		suffix = suffixSlot(suffix, value),
		visualTransformation = visualTransformation,
		keyboardOptions = keyboardOptions,
		keyboardActions = keyboardActions,
		maxLines = maxLines,
		minLines = minLines,
		colors = umayTextFieldColors(focusedColor, unfocusedColor),
	)
}

/**
 * Same behaviour as the String overload, but the caller also owns the selection and composition
 * carried in TextFieldValue.
 */
@Composable
fun UmayBasicTextField(
	value: TextFieldValue,
	onValueChange: (TextFieldValue) -> Unit,
	containerColor: Color = transparentColor.value,
	focusedColor: Color = transparentColor.value,
	unfocusedColor: Color = transparentColor.value,
	enabled: Boolean = true,
	readOnly: Boolean = false,
	textStyle: TextStyle,
	placeholder: TextDefaults? = null,
	leadingIcon: IconModel? = null,
	onLeadingIconClick: (() -> Unit)? = null,
	trailingIcon: IconModel? = null,
	onTrailingIconClick: (() -> Unit)? = null,
	prefix: TextDefaults? = null,
	suffix: TextDefaults? = null,
	visualTransformation: VisualTransformation = VisualTransformation.None,
	keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
	keyboardActions: KeyboardActions = KeyboardActions.Default,
	minLines: Int = 1,
	maxLines: Int = 1,
	onFocus: (() -> Unit)? = null,
	onBlur: (() -> Unit)? = null,
) {
	var isFocused by remember { mutableStateOf(false) }
	// Apart from handing value.text to the prefix and suffix helpers, this call matches the String
	// overload, so a change to one should be mirrored in the other.
	TextField(
		value = value,
		onValueChange = onValueChange,
		modifier = Modifier
			.fillMaxWidth()
			.background(containerColor)
			.onFocusChanged {
				if(it.isFocused)
				{
					isFocused = true
					onFocus?.invoke()
				}
				// onBlur only fires when the field actually had focus before
				else if(isFocused)
				{
					isFocused = false
					onBlur?.invoke()
				}
				else
					isFocused = false
			},
		enabled = enabled,
		readOnly = readOnly,
		textStyle = textStyle,
		placeholder = placeholderSlot(placeholder),
		leadingIcon = leadingIconSlot(leadingIcon, onLeadingIconClick),
		trailingIcon = trailingIconSlot(trailingIcon, onTrailingIconClick),
		prefix = prefixSlot(prefix, value.text),
		suffix = suffixSlot(suffix, value.text),
		visualTransformation = visualTransformation,
		keyboardOptions = keyboardOptions,
		keyboardActions = keyboardActions,
		maxLines = maxLines,
		minLines = minLines,
		colors = umayTextFieldColors(focusedColor, unfocusedColor),
	)
}

/**
 * Returns null rather than an empty lambda, so TextField reserves no leading-icon space; otherwise
 * the image takes exactly the model's width and height and is fitted and centred inside them.
 */
@Composable
private fun leadingIconSlot(leadingIcon: IconModel?, onLeadingIconClick: (() -> Unit)?): (@Composable () -> Unit)? =
	if (leadingIcon == null)
		null
	else {
		{
			Image.Drawable(
				leadingIcon.resId,
				Modifier
					.width(leadingIcon.width)
					.height(leadingIcon.height)
					.applyIf({ onLeadingIconClick != null }) {
						// The click modifier is added only through applyIf with a predicate on
						// onLeadingIconClick, and the safe call keeps the handler from failing on
						// a null callback.
						noRippleClickable { onLeadingIconClick?.invoke() }
					},
				alignment = Alignment.Center,
				contentScale = ContentScale.Fit,
				colorFilter = leadingIcon.colorFilter
			)
		}
	}

/**
 * An empty placeholder text counts as none: a TextDefaults whose text is empty yields null and no
 * placeholder is shown.
 */
@Composable
private fun placeholderSlot(placeholder: TextDefaults?): (@Composable () -> Unit)? =
	if (placeholder == null || placeholder.text.isEmpty())
		null
	else {
		{
			Text(text = placeholder.text, style = placeholder.style)
		}
	}

@Composable
private fun prefixSlot(prefix: TextDefaults?, text: String): (@Composable () -> Unit)? {
	prefix.isNullOrEmptyAny()
	// The prefix appears only once the field holds text: with prefix "$", value "" gives null,
	// while value "12" shows "$" beside it.
	return if (prefix == null || prefix.text.isEmpty() || text.isEmpty())
		null
	else {
		{
			Text(text = prefix.text, style = prefix.style)
		}
	}
}

/**
 * Applies the same rule as prefixSlot, so the suffix is hidden while the field is empty, but also
 * rejects the model whenever isNullOrEmptyAny reports true.
 */
@Composable
private fun suffixSlot(suffix: TextDefaults?, text: String): (@Composable () -> Unit)? =
	if (suffix.isNullOrEmptyAny() || suffix?.text?.isEmpty() == true || text.isEmpty())
		null
	else
		{
			{
				// The !! depends on the condition above having rejected a null suffix before this
				// lambda is built.
				Text(text = suffix!!.text, style = suffix.style)
			}
		}

/**
 * Built the same way as leadingIconSlot, with the click modifier added through applyIf only when
 * onTrailingIconClick is given.
 */
@Composable
private fun trailingIconSlot(trailingIcon: IconModel?, onTrailingIconClick: (() -> Unit)?): (@Composable () -> Unit)? =
	if (trailingIcon == null)
		null
	else {
		{
			Image.Drawable(
				trailingIcon.resId,
				Modifier
					.width(trailingIcon.width)
					.height(trailingIcon.height)
					.applyIf({ onTrailingIconClick != null }) {
						noRippleClickable { onTrailingIconClick?.invoke() }
					},
				alignment = Alignment.Center,
				contentScale = ContentScale.Fit,
				colorFilter = trailingIcon.colorFilter
			)
		}
	}

/**
 * The container is transparent because the background is drawn by the caller's modifier instead.
 * The indicator lines are transparent as well, so no underline is drawn. Text, placeholder, prefix
 * and suffix colors are transparent too, so these show only in colors set in the passed
 * TextStyles.
 */
@Composable
private fun umayTextFieldColors(focusedColor: Color, unfocusedColor: Color): TextFieldColors {
	// Color(0) is ARGB 0x00000000, a fully transparent color.
	val transparent = Color(0)
	// focusedColor sets the normal cursor; unfocusedColor reaches only the cursor used in the
	// error state.
	return TextFieldDefaults.colors(
		focusedTextColor = transparent,
		unfocusedTextColor = transparent,
		disabledTextColor = transparent,
		errorTextColor = transparent,
		focusedContainerColor = transparent,
		unfocusedContainerColor = transparent,
		disabledContainerColor = transparent,
		errorContainerColor = transparent,
		cursorColor = focusedColor,
		errorCursorColor = unfocusedColor,
		selectionColors = null,
		focusedIndicatorColor = transparent,
		unfocusedIndicatorColor = transparent,
		disabledIndicatorColor = transparent,
		errorIndicatorColor = transparent,
		focusedLeadingIconColor = transparent,
		unfocusedLeadingIconColor = transparent,
		disabledLeadingIconColor = transparent,
		errorLeadingIconColor = transparent,
		focusedTrailingIconColor = transparent,
		unfocusedTrailingIconColor = transparent,
		disabledTrailingIconColor = transparent,
		errorTrailingIconColor = transparent,
		focusedLabelColor = transparent,
		unfocusedLabelColor = transparent,
		disabledLabelColor = transparent,
		errorLabelColor = transparent,
		focusedPlaceholderColor = transparent,
		unfocusedPlaceholderColor = transparent,
		disabledPlaceholderColor = transparent,
		errorPlaceholderColor = transparent,
		focusedSupportingTextColor = transparent,
		unfocusedSupportingTextColor = transparent,
		disabledSupportingTextColor = transparent,
		errorSupportingTextColor = transparent,
		focusedPrefixColor = transparent,
		unfocusedPrefixColor = transparent,
		disabledPrefixColor = transparent,
		errorPrefixColor = transparent,
		focusedSuffixColor = transparent,
		unfocusedSuffixColor = transparent,
		disabledSuffixColor = transparent,
		errorSuffixColor = transparent,
	)
}
