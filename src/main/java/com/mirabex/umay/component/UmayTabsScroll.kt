/*
 * Suspends while animating the list to the selected tab.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.scrollToSelectedTab(selectedIndex: Int) {
    animateScrollToItem(index = selectedIndex)
}
