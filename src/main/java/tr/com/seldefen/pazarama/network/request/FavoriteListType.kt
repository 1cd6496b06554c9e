/*
 * Pairs each list kind with a fixed integer code from 0 to 4.
 */
package tr.com.seldefen.pazarama.network.request

enum class FavoriteListType(val listType: Int) {
    ALL(0), FAVORITE(1), WISH_LIST(2), OUT_OF_THE_BASKET(3), CUSTOM_LIST(4)
}
