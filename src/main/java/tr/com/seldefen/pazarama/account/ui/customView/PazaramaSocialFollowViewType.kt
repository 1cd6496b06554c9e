/*
 * Names the four social networks and the code strings sent on click.
 */
package tr.com.seldefen.pazarama.account.ui.customView

enum class PazaramaSocialFollowViewType(val value: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    LINKEDIN("linkedin"),
    WHATSAPP("whatsapp")
}
