package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.models.market.MarketFilter

/**
 * Defines the behaviour to get data which is influenced by market filters. [T]: Request type and [K]: Response type.
 */
interface FilterRepositoryStrategy<T, K> {

    /**
     * Each implementation decides how a null or empty selectedFilters is handled.
     */
    suspend fun getProducts(
        request: T,
        selectedFilters: List<MarketFilter>?
    ): K

}
