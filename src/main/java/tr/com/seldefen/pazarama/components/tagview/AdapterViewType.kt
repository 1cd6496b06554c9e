/*
 * Maps the integer view-type codes 0 and 1 to item and button kinds, and returns null for any
 * other code.
 */
package tr.com.seldefen.pazarama.components.tagview

private enum class AdapterViewType(val value: Int) {
    ITEM(0),
    BUTTON(1);

    companion object {
        fun fromInt(value: Int): AdapterViewType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
