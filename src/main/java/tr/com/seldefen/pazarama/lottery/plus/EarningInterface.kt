package tr.com.seldefen.pazarama.lottery.plus

/**
 * Told when a row of the earnings list is tapped, with the row's position.
 */
interface EarningInterface {
    fun onItemClicked(positionDetail: Int)
}
