package tr.com.seldefen.pazarama.components.expandablePointView

/**
 * Rows call this after flipping their own checkbox, so the value is the new state.
 */
interface ICheckBoxCheckListener {
    /**
     * Function for user if checkbox selected or not.
     * @param isChecked If checked in view it is true otherwise it is false.
     */
    fun check(isChecked: Boolean)
}
