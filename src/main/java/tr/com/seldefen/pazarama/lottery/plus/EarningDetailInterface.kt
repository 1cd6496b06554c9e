package tr.com.seldefen.pazarama.lottery.plus

/**
 * Told when the earnings sheet asks for the full earning detail.
 */
interface EarningDetailInterface {
    fun onItemDetailClicked()
}
