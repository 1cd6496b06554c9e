package tr.com.seldefen.pazarama.composables.appbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R

/**
 * An actions slot that draws nothing, for bars that need no trailing icons.
 */
val centerAlignedTopAppBarLambda1: @Composable RowScope.() -> Unit =
    {}
/**
 * A null content description marks the heart icon as decorative, so accessibility services skip
 * it.
 */
val centerAlignedTopAppBarLambda2 =
    @Composable {
        Icon(painter = painterResource(R.drawable.pz_ic_heart_outlined_gray), contentDescription = null)
    }

/**
 * The IconButton gives the heart icon a touch target, but the click does nothing.
 */
val centerAlignedTopAppBarLambda3: @Composable RowScope.() -> Unit =
    { IconButton(onClick = {}, content = centerAlignedTopAppBarLambda2) }

/**
 * The back action does nothing, and the title is a fixed string.
 */
val centerAlignedTopAppBarLambda4 =
     @Composable {
         PzCenterAlignedTopAppBar(
             onBackClick = {},
             title = "Şifremi Değiştir",
             actions = centerAlignedTopAppBarLambda3
         )
     }
