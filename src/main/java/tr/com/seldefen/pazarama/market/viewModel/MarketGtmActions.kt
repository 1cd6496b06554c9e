/*
 * Declares one callback, onDoneListener, taking no arguments and returning nothing.
 */
package tr.com.seldefen.pazarama.market.viewModel

interface MarketGtmActions {

    fun onDoneListener()
}
