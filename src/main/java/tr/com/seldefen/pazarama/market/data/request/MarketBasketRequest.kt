/*
 * Reduces an add argument to basket, branch and address, dropping stock, slot, quantity and
 * product.
 */
package tr.com.seldefen.pazarama.market.data.request

import tr.com.seldefen.pazarama.network.request.MarketBasketArg

fun MarketBasketAddArg.toMarketBasketArgs() : MarketBasketArg {
    return MarketBasketArg(basketId, branchId, addressId)
}
