/*
 * Title and description text for one SelectableGroupView row.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

interface SelectableGroupViewItem {
    val title: String
    val description: String
}
