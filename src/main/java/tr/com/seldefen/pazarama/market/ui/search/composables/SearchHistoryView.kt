/*
 * Provides a RowScope composable lambda that shows a centered clear label in the theme's primary
 * color and label-large style.
 */
package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * As a RowScope extension it can only be placed inside a Row; its label is looked up by the CLEAR
 * key with a bundled resource as the second argument.
 */
private val SearHistoryTrailingIcon: @Composable RowScope.() -> Unit = {
    PzDataManager.pazaramaAppTextKeys
    Text(
        text = dynamicStringResource("CLEAR", R.string.pz_clear),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
        style = pzTypography.labelLarge
    )
}
