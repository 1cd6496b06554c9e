/*
 * Draws a top app bar as a single Row: an optional back button, a title that fills the remaining
 * width, and caller-supplied actions at the end. The title is first extended with the item count
 * when one is given. The Row's horizontal padding depends on whether a back button is shown.
 */
package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzBackButton
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

val startAlignedTopAppBarNoActions: @Composable RowScope.() -> Unit =
    {}
val startAlignedTopAppBarHeartIcon =
    @Composable {
        Icon(painter = painterResource(R.drawable.pz_ic_heart_outlined_gray),
            contentDescription = null
        )
    }

/**
 * Heart icon inside an IconButton whose onClick does nothing.
 */
val startAlignedTopAppBarHeartAction: @Composable RowScope.() -> Unit =
    { IconButton(onClick = {}, content = startAlignedTopAppBarHeartIcon) }

val startAlignedTopAppBarSample =
    @Composable {
        PzStartAlignedTopAppBar(
            onBackClick = {},
            title = "Hesabım",
            actions = startAlignedTopAppBarHeartAction
        )
    }

@Composable
fun PzStartAlignedTopAppBar(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    title: String,
    count: Int? = null,
    actions: @Composable RowScope.() -> Unit = {},
    @DrawableRes backIcon: Int = R.drawable.pz_ic_arrow_left_gray
) {
    // The count suffix is added when count passes isNotNull and is not 0, so negative values are
    // appended too. Example: title "Hesabım" with count 3 becomes "Hesabım (3 ürün)", and with
    // count 0 or null it stays "Hesabım".
    val updatedTitle = if (count.isNotNull() && count != 0) {
        "$title ($count ürün)"
    } else {
        title
    }
    // Horizontal padding is 0dp when a back button is present and Padding.medium otherwise;
    // vertical padding is always Padding.small.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (onBackClick != null) 0.dp else Padding.medium,
                vertical = Padding.small
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (onBackClick != null) {
            PzBackButton(
                Modifier.wrapContentSize(),
                iconResource = backIcon,
                onClick = onBackClick
            )
        }

        // weight(1f) gives the title all the width that the back button and actions leave, which
        // keeps the actions pinned to the end.
        Text(
            text = updatedTitle,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            content = actions
        )
    }
}

@Preview
@Composable
private fun PzStartAlignedTopAppBarPreview() {
    PazaramaTheme {
    }
}
