package tr.com.seldefen.pazarama.seller.ui.sellerdetail

/**
 * Carries the "scroll the product list to the top" request from the seller view model to the
 * product list page, which clears it once handled.
 */
object SellerDataHolder {
    var scrollPage: Boolean? = null

    fun reset() {
        scrollPage = null
    }
}
