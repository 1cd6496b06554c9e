/*
 * Three follow states for a seller, each carrying an integer code.
 */
package tr.com.seldefen.pazarama.network.response

enum class SellerFollowType(val type: Int) {
    ALREADY_FOLLOWED(0),
    FOLLOW(1),
    FOLLOW_TO_WIN(2)
}
