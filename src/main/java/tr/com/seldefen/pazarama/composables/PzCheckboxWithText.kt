/*
 * Shows a PzCheckbox, an optional image and a text label in one clickable row. It keeps its own
 * checked state, seeded from the checked argument. A tap on the row or on the inner checkbox first
 * writes that state. Then it calls onCheckedChange with the value just written.
 */
package tr.com.seldefen.pazarama.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun PzCheckboxWithText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    @DrawableRes icon: Int? = null,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The state is remembered without a key, so it takes checked only on first composition. Later
    // changes to the checked argument do not reach it.
    val mIsChecked = remember { mutableStateOf(checked) }

    // This handles a row tap by flipping the stored value. If the value is false, it becomes true
    // and onCheckedChange(true) is called.
    val onClick = {
        mIsChecked.value = !mIsChecked.value
        onCheckedChange(mIsChecked.value)
    }

    // PzCheckbox already passes the negated value, so this stores it as given instead of flipping
    // it a second time.
    val onValueChange = { newValue: Boolean ->
        mIsChecked.value = newValue
        onCheckedChange(mIsChecked.value)
    }

    Row(
        modifier = modifier
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The inner checkbox has its own clickable, so its taps go to onValueChange. Taps on the
        // rest of the row go to onClick.
        PzCheckbox(
            checked = mIsChecked.value,
            onCheckedChange = onValueChange,
        )
        // When an icon resource is given, it sits between the checkbox and the text, 5dp from the
        // checkbox.
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 6.dp),
            style = style,
        )
    }
}

@Preview
@Composable
private fun PzCheckboxWithTextPreview() {
    PazaramaTheme {

    }
}
