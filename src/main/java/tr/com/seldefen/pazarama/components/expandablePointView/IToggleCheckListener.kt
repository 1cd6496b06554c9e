/*
 * ExpandablePointView calls this with the new pay-with-points toggle state.
 */
package tr.com.seldefen.pazarama.components.expandablePointView

interface IToggleCheckListener {
    fun check(isOpen : Boolean)
}
