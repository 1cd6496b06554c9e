package com.mirabex.umay.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds content for callers that expect an AnimatedVisibilityScope lambda.
 */
internal class ExpandableContent(
    val content: @Composable (Modifier) -> Unit
) {
    // Shown inside AnimatedVisibility; the content gets a plain Modifier
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        content(Modifier)
    }
}
