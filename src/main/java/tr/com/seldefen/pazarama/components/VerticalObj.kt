package tr.com.seldefen.pazarama.components

/**
 * A row of the vertical list that SyncMultipleRecyclerViews keeps in step with its tabs;
 * [sectionIndex] is the tab position of the section the row belongs to.
 */
data class VerticalObj(val data: Any? = null, val sectionIndex: Int = 0)
