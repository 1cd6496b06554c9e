/*
 * Draws a single-line search field in a rounded, surface-colored row, with a search icon in front
 * and a clear icon at the end that shows only while there is text. The typed text lives in local
 * remembered state, so callers cannot set it. They learn about edits through onValueChange and
 * about clearing through onClear. Clearing empties the state, reports the empty string through
 * onValueChange, then calls onClear.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzTextFieldColors

@Composable
fun PzSearchBar(
    modifier: Modifier = Modifier,
    hintText: String? = null,
    onValueChange: (String) -> Unit = {},
    onClear: (() -> Unit)? = null
) {

    // Remembered per composition, so the text survives recomposition, but nothing outside this
    // function can read or reset it.
    var text by remember { mutableStateOf("") }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(6.dp))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.pz_ic_search_icon),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // weight(1f) gives the field all the row width left after the icons and padding.
        TextField(
            modifier = Modifier.weight(1f),
            value = text,
            onValueChange = {
                text = it
                onValueChange(text)
            },
            placeholder = {
                Text(text = hintText.orEmpty())
            },
            textStyle = MaterialTheme.typography.bodyMedium,
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = pzTextFieldColors().focusedContainerColor,
                unfocusedContainerColor = pzTextFieldColors().unfocusedContainerColor,
                focusedIndicatorColor = pzTextFieldColors().focusedContainerColor,
                unfocusedIndicatorColor = pzTextFieldColors().unfocusedContainerColor
            )
        )
        // The clear icon is composed only for non-empty text: typing "a" adds it, and clearing
        // removes it on the next recomposition.
        if(text.isNotEmpty()) {
            Icon(
                modifier = Modifier
                    .clickable {
                        // Resetting first means onValueChange is passed "" before onClear runs.
                        // onClear is skipped when it is null.
                        text = ""
                        onValueChange(text)
                        onClear?.invoke()
                    }
                    .padding(4.dp),
                painter = painterResource(R.drawable.pz_search_clear),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Uses every default: the placeholder shows an empty string and both callbacks do nothing.
 */
@Preview
@Composable
private fun PzSearchBarPreview() {
    PazaramaTheme {
        PzSearchBar()
    }
}
