package tr.com.seldefen.pazarama.contracts

interface FeatureOnlineShoppingNavigation {
    fun launch()
}
