package tr.com.seldefen.pazarama.components.pointandmileview

/**
 * Duration for animating the expand icon.
 */
private const val EXPAND_ICON_DURATION = 300L
/**
 * A half turn, so the icon points the opposite way when expanded.
 */
private const val EXPAND_ICON_ROTATION_UP = 180f
