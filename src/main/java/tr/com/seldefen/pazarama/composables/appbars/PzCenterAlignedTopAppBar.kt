/*
 * Lays out a top app bar inside a full-width Box with 8dp padding, stacking an optional back
 * button at the start, a titleLarge title in the exact center and caller-supplied actions at the
 * end. The title is aligned to the Box's center, so its position does not shift when the back
 * button or actions are absent.
 */
package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzBackButton
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * Empty actions content, the same as the default value of the actions parameter.
 */
val centerAlignedTopAppBarNoActions: @Composable RowScope.() -> Unit =
    {}
val centerAlignedTopAppBarHeartIcon =
    @Composable {
        Icon(painter = painterResource(R.drawable.pz_ic_heart_outlined_gray), contentDescription = null)
    }

/**
 * Wraps the heart icon in an IconButton whose onClick does nothing.
 */
val centerAlignedTopAppBarHeartAction: @Composable RowScope.() -> Unit =
    { IconButton(onClick = {}, content = centerAlignedTopAppBarHeartIcon) }

/**
 * Sample bar with a no-op navigation handler, a fixed title and the heart action.
 */
val centerAlignedTopAppBarSample =
     @Composable {
         PzCenterAlignedTopAppBar(
             onNavigationClick = {},
             title = "Şifremi Değiştir",
             actions = centerAlignedTopAppBarHeartAction
         )
     }

@Composable
fun PzCenterAlignedTopAppBar(
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    title: String,
    @DrawableRes navigationIcon: Int = R.drawable.pz_ic_arrow_left_gray,
    actions: @Composable() (RowScope.() -> Unit) = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        // The back button is only shown when a navigation handler is given
        if (onNavigationClick != null) {
            PzBackButton(
                modifier = Modifier.align(Alignment.CenterStart),
                iconResource = navigationIcon,
                onNavigationClick
            )
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleLarge
        )
        // Actions are placed in a Row so that several items lay out side by side at the end, as
        // the preview does with a plain Icon and an IconButton.
        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
            actions()
        }
    }
}

/**
 * Preview with the blue arrow icon and two mail icons as actions.
 */
@Preview
@Composable
private fun PzTopAppBarPreview() {
    PazaramaTheme {
        PzCenterAlignedTopAppBar(
            navigationIcon = R.drawable.pz_ic_arrow_left_blue,
            title = "Title",
            onNavigationClick = {},
            actions = {
                Icon(modifier = Modifier, painter = painterResource(id = R.drawable.pz_ic_mail), contentDescription = null)
                IconButton(onClick = { }) {
                    Icon(modifier = Modifier, painter = painterResource(id = R.drawable.pz_ic_mail), contentDescription = null)
                }
            }
        )
    }
}
