/*
 * Stops long-press tooltips on bottom navigation items, tab views and toolbar menu items by
 * finding each item's view and applying the View-level helper.
 */
package tr.com.seldefen.pazarama.extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.forEach
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

fun BottomNavigationView.disableTooltips() {
    // Each menu item's id is used to look up its view; items with no matching view are skipped.
    menu.forEach { item ->
        this.findViewById<View>(item.itemId)?.disableTooltips()
    }
}

fun TabLayout.disableTooltips() {
    (0..tabCount).forEach {
        // A missing tab or tab view is skipped.
        getTabAt(it)?.view?.disableTooltips()
    }
}

fun Toolbar.disableTooltips() {
    menu.forEach { item ->
        this.findViewById<View>(item.itemId)?.disableTooltips()
    }
}

/**
 * Consumes long clicks and clears the tooltip text so no tooltip is shown.
 */
fun View.disableTooltips() {
    setOnLongClickListener { true }
    TooltipCompat.setTooltipText(this, null)
}
