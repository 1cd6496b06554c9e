/*
 * Renders a single-line search box whose text is owned by the caller: it shows `tfValue` and
 * reports edits, focus changes, search submissions and clear clicks back through optional
 * callbacks. Typed edits go to `onValueChange`, and the keyboard's Search action sends the trimmed
 * current text to `onSearch`. The leading slot shows a spinner while `isLoading` is true and the
 * left icon otherwise. A clear button appears only while the text is non-empty.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSurface
import tr.com.seldefen.pazarama.theme.pzLightSurfaceDim
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * Because the field is controlled, passing null for `onValueChange` means keystrokes are dropped
 * and the shown text stays at `tfValue`. A caller-supplied `modifier` replaces the default, so the
 * 52.dp height is lost unless the caller includes it again.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier.height(52.dp),
    tfValue: TextFieldValue,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    onSearch: ((String) -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    placeholder: String,
    @DrawableRes leftIcon: Int = R.drawable.pz_ic_search,
    @DrawableRes rightIcon: Int = R.drawable.pz_search_clear,
    onRightIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // `fillMaxWidth` comes before the horizontal padding, so the 12.dp inset is taken from inside
    // the full width. The Search key action reads `tfValue.text` and trims it, so "  shoes "
    // reaches `onSearch` as "shoes". Whitespace-only text reaches it as an empty string.
    OutlinedTextField(
        value = tfValue,
        onValueChange = { onValueChange?.invoke(it) },
        modifier = modifier.fillMaxWidth()
            .onFocusChanged { onFocusChanged?.invoke(it.isFocused) }
            .padding(horizontal = 12.dp),
        enabled = enabled,
        singleLine = true,
        placeholder = {
            Text(
                text = placeholder,
                color = pzLightOnSurfaceVariant,
                style = pzTypography.bodySmall
            )
        },
        leadingIcon = {
            if (isLoading) {
                // The spinner is sized 16.dp, the same as the icon it replaces, so toggling
                // `isLoading` keeps the leading slot's size.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colorScheme.surfaceTint,
                    strokeWidth = 1.dp
                )
            } else {
                // `contentDescription` stays "Search icon" whatever drawable `leftIcon` points to.
                Icon(
                    painter = painterResource(leftIcon),
                    contentDescription = "Search icon",
                    modifier = Modifier.size(16.dp)
                )
            }
        },
        trailingIcon = {
            if (tfValue.text.isNotEmpty()) {
                // Without a custom handler the clear icon empties the field
                IconButton(onClick = { onRightIconClick?.invoke() ?: onValueChange?.invoke(TextFieldValue("")) }) {
                    // When `onRightIconClick` is set, its call returns Unit, which is not null, so
                    // the elvis fallback that empties the field is skipped.
                    Icon(
                        painter = painterResource(rightIcon),
                        contentDescription = "Clear",
                        modifier = Modifier.size(16.dp),
                        tint = pzLightOnSurface
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                onSearch?.invoke(tfValue.text.trim())
            }
        ),
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = pzLightOnSurface,
            unfocusedTextColor = pzLightOnSurfaceVariant,
            focusedContainerColor = pzLightSurface,
            unfocusedContainerColor = pzLightSurfaceDim,
            focusedLeadingIconColor = pzLightOnSurface,
            unfocusedLeadingIconColor = pzLightOnSurfaceVariant,
            focusedBorderColor = pzLightOutline,
            unfocusedBorderColor = pzLightOutline,
            focusedLabelColor = pzLightOutline,
            cursorColor = pzLightOutline,
        )
    )
}
