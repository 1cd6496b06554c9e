package tr.com.seldefen.pazarama.components

/**
 * A section header of the vertical list that SyncMultipleRecyclerViews keeps in step with its tabs;
 * [index] is the position of the section's tab in the horizontal list.
 */
data class VerticalSectionObj<K>(val data: K? = null, val index: Int = 0)
