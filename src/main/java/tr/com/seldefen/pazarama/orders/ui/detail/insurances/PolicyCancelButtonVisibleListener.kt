package tr.com.seldefen.pazarama.orders.ui.detail.insurances

/**
 * What the policy cancel list tells its screen: that a field changed (so the cancel button is
 * checked again), and that a policy row was ticked or unticked.
 */
interface PolicyCancelButtonVisibleListener {
    fun checkButton()

    fun checkItem(index: Int, isChecked: Boolean)
}
