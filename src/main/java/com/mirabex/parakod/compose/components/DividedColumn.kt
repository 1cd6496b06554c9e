/*
 * Stacks list items in a column, giving each a full-width wrapper whose background alternates
 * between the even and odd colors by index, with horizontal dividers between neighbours and
 * optional dividers above the first and below the last item.
 */
package com.mirabex.parakod.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.mirabex.parakod.compose.theme.colors
import com.mirabex.umay.core.extensions.isEven

@Composable
fun <T> DividedColumn(
    modifier: Modifier,
    items: List<T>,
    evenColor: Color = colors.transparent,
    oddColor: Color = colors.transparent,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    itemContent: @Composable (T, Int) -> Unit,
) {
    Column(modifier) {
        if (showTopDivider) {
            Divider.Horizontal()
        }

        // Each index gets its own wrapper so the stripe color covers both the item and its
        // trailing divider; an empty list draws only the optional top divider.
        items.indices.forEach { index ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (index.isEven()) evenColor else oddColor)
            ) {
                itemContent(items[index], index)

                // Three items give two inner dividers, and the last item gets one only when
                // showBottomDivider is set.
                if (index != items.lastIndex) {
                    Divider.Horizontal()
                } else if (showBottomDivider) Divider.Horizontal()
            }
        }
    }
}
