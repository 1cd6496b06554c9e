package tr.com.seldefen.pazarama.network.request

/**
 * Both entries set tranType, so it is never null despite its nullable type.
 */
enum class FavoriteStatusType(val tranType: Int?) {
    // Favorilere ekleme
    ADD_TO_FAVORITES(1),

    // Favorilerden çıkarma
    REMOVE_FROM_FAVORITES(2);
}
