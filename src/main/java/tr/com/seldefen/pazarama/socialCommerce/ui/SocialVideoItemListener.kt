/*
 * Callbacks a social video item sends to its host: basket, product, collection, share and like
 * taps, back navigation, playback start and end, and player size changes.
 */
package tr.com.seldefen.pazarama.socialCommerce.ui

import tr.com.seldefen.pazarama.network.response.ProductModel

interface SocialVideoItemListener {

    fun onAddBasketClick(item: ProductModel, position: Int)
    fun onBackClick()
    fun onShowCollectionClick(collectionUrl: String?)
    fun onBasketClick()
    fun onProductClick(item: ProductModel, videoTitle: String)
    fun onVideoStarted()
    fun onVideoEnded()
    /**
     * Width and height are both nullable.
     */
    fun onPlayerVideoSizeChanged(width: Int? , height: Int?)
    fun onShareClick(shareUrl: String?)
    fun onLikeClick(videoId: String?)

}
