package tr.com.seldefen.pazarama.utils

import androidx.lifecycle.MutableLiveData

/**
 * Carries the social-commerce video's picture-in-picture requests and its product links to the
 * activity that handles them.
 */
object SocialCommerceFragmentEventBus {
    /** How many product detail screens are open above the video in picture-in-picture. */
    var pipProductDetailFragment = 0

    val pipClose = MutableLiveData<Boolean>()

    val pipFlow = MutableLiveData<Boolean>()

    val productDetailEventFlow = MutableLiveData<SocialCommerceFragmentEvent?>()
}

sealed class SocialCommerceFragmentEvent {
    data class NavigateToProductDetail(
        val productId: String?,
        val sellerId: String?,
    ) : SocialCommerceFragmentEvent()
}
